/*
 * Callback with a single onRefresh() hook and no arguments.
 */
package gold.callbacks

interface GoldRefreshListener {
    fun onRefresh()
}
