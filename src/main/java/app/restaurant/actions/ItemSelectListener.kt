/*
 * Callback that receives a selected position together with its string data.
 */
package app.restaurant.actions

interface ItemSelectListener {
    fun onItemSelected(selectedPosition: Int, selectedData: String)
}
