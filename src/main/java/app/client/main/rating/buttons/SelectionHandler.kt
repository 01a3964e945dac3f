package app.client.main.rating.buttons

/**
 * Told when one of its selectable items is tapped: the item's id and the key of its group.
 */
interface SelectionHandler {
    fun onItemSelected(id: Int, key: Int)
}
