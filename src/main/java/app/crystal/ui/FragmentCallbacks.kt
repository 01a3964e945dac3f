/*
 * Callback contract: refresh data, or show an error for a nullable tag.
 */
package app.crystal.ui

interface FragmentCallbacks {

    fun refreshData()

    fun showError(tag: String?)
}
