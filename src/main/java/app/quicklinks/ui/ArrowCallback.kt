/*
 * Callbacks for a back click and for a finished expand.
 */
package app.quicklinks.ui

interface ArrowCallback {
    fun onBackClicked()
    fun onExpandComplete()
}
