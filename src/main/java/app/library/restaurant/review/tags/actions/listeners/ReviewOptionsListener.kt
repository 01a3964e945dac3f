package app.library.restaurant.review.tags.actions.listeners

/** What the options sheet of the user's own review reports: the sheet closed, delete or edit was chosen. */
interface ReviewOptionsListener {
    fun onDismiss()
    fun onDeleteSelected()
    fun onEditSelected()
}
