/*
 * Extends ReviewTagListener with the input and tag-limit callbacks that ReviewTagsViewModel calls.
 */
package app.reviews.tags.ui.listeners

interface ReviewTagInteraction : ReviewTagListener {
    fun clearSearchInput()
    fun setTagInputEnabled(enabled: Boolean)
    fun showMaxTagsReached(maxTags: Int)
}
