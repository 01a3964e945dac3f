/*
 * Callbacks through which pill rows query their selection state and report taps.
 */
package pill

interface PillActionListener {
    fun isPillSelected(key: String?): Boolean

    fun onPillTapped(pillId: String)
}
