/*
 * Callbacks for tag selection: add and remove events carry the selection title and type with the
 * tag's id and name, and onTagsChanged signals any change to the selection.
 */
package app.reviews.tags.ui.listeners

import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView

interface ReviewTagListener {
    fun bindSelectionItem(item: ReviewTagSelectionItemView)
    fun onTagAdded(selectionTitle: String?, tagName: String?, isEntered: Boolean, searchQuery: String?, tagId: Int, selectionType: String?)
    fun onTagRemoved(selectionTitle: String?, selectionType: String?, tagId: Int, tagName: String?)
    fun onTagsChanged()
    fun showMessage(message: String?)
}
