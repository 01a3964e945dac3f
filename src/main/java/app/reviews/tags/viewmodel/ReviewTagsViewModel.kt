/*
 * Holds a review tag picker's state for data binding: the selected tags, the tags on show, and
 * loading, error and content flags. Suggestions arrive through tagsFetcher, whose listener maps
 * TAG items and refreshes the shown list. Add, remove and restore edit selectedTags, then rebuild
 * displayedTags and the hint and report to viewInteraction.
 */
package app.reviews.tags.viewmodel

import app.core.lib.mediakit.R
import app.review.post.ReviewSectionLoader
import app.reviews.tags.ui.listeners.ReviewTagInteraction
import app.resources3.ResourceUtils
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.ui.lib.utils.rv.ViewModel

class ReviewTagsViewModel(@JvmField val viewInteraction: ReviewTagInteraction) : ViewModel() {
    /**
     * Rebuilt by refreshDisplayedTags from hint or suggested tags, minus any already selected.
     */
    @JvmField val displayedTags = ArrayList<ReviewTagItemData>()
    @JvmField var hintText: String? = null
    @JvmField var title: String? = null
    @JvmField val selectedTags = ArrayList<ReviewTagItemData>()
    /**
     * Filled by the loader, and null until the first load succeeds.
     */
    @JvmField var suggestedTags: ArrayList<ReviewTagItemData>? = null
    @JvmField var searchQuery: String? = null
    @JvmField var selectionData: ReviewTagSelectionData? = null
    @JvmField var isLoading: Boolean = false
    @JvmField var isErrorVisible: Boolean = false
    @JvmField var canAddCustomTag: Boolean = false
    @JvmField var minHintLength = 2
    /**
     * A shorter query shows the selection's hint tags instead of suggestions and rules out custom
     * tags.
     */
    @JvmField var minQueryLength = 2
    @JvmField var maxQueryLength = 24
    /**
     * -1 means no limit, and 0 blocks every addition without showing the limit message.
     */
    @JvmField var maxTags = -1
    @JvmField var isContentVisible: Boolean = true

    /**
     * Keeps only TAG items, copying each one's id, text and post key; null input gives an empty
     * list.
     */
    private fun mapToTagItems(items: List<ReviewSectionItem>?): ArrayList<ReviewTagItemData> {
        val tagList = ArrayList<ReviewTagItemData>()
        if (items != null) {
            for (item in items) {
                if (TAG_TYPE == item.type) {
                    val tag = item.data as ReviewTagItemData
                    tagList.add(ReviewTagItemData(tag.tagId, tag.text, tag.postKey))
                }
            }
        }
        return tagList
    }

    /**
     * While loading, content and error stay hidden and custom tags are off; an error keeps content
     * hidden.
     */
    @JvmField
    val sectionListener: ReviewSectionLoader.ReviewSectionListener = object : ReviewSectionLoader.ReviewSectionListener {
        override fun onStart() {
            setCanAddCustomTag(false)
            setErrorVisible(false)
            setLoading(true)
            setContentVisible(false)
        }

        override fun onError() {
            setLoading(false)
            setErrorVisible(true)
            setContentVisible(false)
        }

        // Suggestions are stored before the refresh so the filter sees them.
        override fun onItemsLoaded(list: List<ReviewSectionItem>?) {
            suggestedTags = mapToTagItems(list)
            refreshDisplayedTags()
            setLoading(false)
            setContentVisible(true)
        }
    }

    /**
     * Declared after sectionListener because property initializers run in order, so the listener
     * already exists here.
     */
    @JvmField
    val tagsFetcher: ReviewSectionLoader = ReviewSectionLoader(sectionListener)

    /**
     * Skips an equal tag but still reports the add, sending null text or id as an empty string or
     * 0; it neither checks the limit nor refreshes.
     */
    fun addTag(data: ReviewTagItemData, isEntered: Boolean) {
        if (!selectedTags.contains(data)) {
            selectedTags.add(data)
        }
        viewInteraction.onTagAdded(
            getSelectionTitle(), data.text ?: "", isEntered,
            searchQuery ?: "",
            data.tagId ?: 0, getSelectionType()
        )
    }

    /**
     * Example: with maxTags 3 and 3 selected, it shows the limit message and returns false; with
     * -1 it returns true.
     */
    fun canAddMoreTags(): Boolean {
        if (maxTags != -1 && selectedTags.size >= maxTags) {
            if (maxTags > 0) {
                viewInteraction.showMaxTagsReached(maxTags)
            }
            return false
        }
        return true
    }

    fun isQueryLongEnough(): Boolean {
        return (searchQuery?.length ?: 0) >= minQueryLength
    }

    /**
     * Matches by id unless the probe's id is -1, then by case-insensitive text; a probe (-1,
     * "Spicy") finds a selected (7, "spicy").
     */
    fun findSelectedTag(data: ReviewTagItemData): ReviewTagItemData? {
        for (tag in selectedTags) {
            if (tag.tagId == data.tagId && data.tagId != -1) {
                return tag
            }
            if (tag.text != null && tag.text.equals(data.text, ignoreCase = true)) {
                return tag
            }
        }
        return null
    }

    fun getSelectionTitle(): String {
        return selectionData?.title ?: ""
    }

    fun getSelectionType(): String {
        return selectionData?.type ?: ""
    }

    /**
     * At the limit it disables input and stops; otherwise it needs canAddCustomTag, set by
     * refreshDisplayedTags, and a query, which becomes a tag with id -1.
     */
    fun addCustomTag() {
        if (!canAddMoreTags()) {
            viewInteraction.setTagInputEnabled(false)
            return
        }
        val query = searchQuery
        if (canAddCustomTag && query != null) {
            val tempTag = ReviewTagItemData(-1, query, null)
            addTag(tempTag, false)
            viewInteraction.clearSearchInput()
            notifyPropertyChanged(615)
            refreshDisplayedTags()
            viewInteraction.onTagsChanged()
            hintText = computeHintText()

            notifyPropertyChanged(274)
        }
    }

    /**
     * Removes the stored match rather than data itself, so a probe with equal text removes the
     * tag, but the callback reports the probe's own id and text.
     */
    fun removeTag(data: ReviewTagItemData) {
        val existing = findSelectedTag(data)
        if (existing != null) {
            selectedTags.remove(existing)
            notifyPropertyChanged(615)
            refreshDisplayedTags()
            notifyChange()
            viewInteraction.onTagsChanged()
            hintText = computeHintText()

            notifyPropertyChanged(274)
            viewInteraction.onTagRemoved(
                getSelectionTitle(),
                getSelectionType(),
                data.tagId ?: 0,
                data.text ?: ""
            )
        }
    }

    /**
     * Replaces the selection wholesale without any viewInteraction callback.
     */
    fun restoreSelectedTags(tags: ArrayList<ReviewTagItemData>) {
        selectedTags.clear()
        selectedTags.addAll(tags)
        notifyPropertyChanged(615)
        refreshDisplayedTags()
        hintText = computeHintText()

        notifyPropertyChanged(274)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        notifyPropertyChanged(633)
    }

    fun setErrorVisible(errorVisible: Boolean) {
        isErrorVisible = errorVisible
        notifyPropertyChanged(647)
    }

    fun setCanAddCustomTag(canAddCustomTag: Boolean) {
        this.canAddCustomTag = canAddCustomTag
        notifyPropertyChanged(658)
    }

    fun setContentVisible(visible: Boolean) {
        isContentVisible = visible
        notifyPropertyChanged(676)
    }

    /**
     * The source is hint tags for a short query and suggestions otherwise; selected tags are
     * dropped and an exact case-insensitive match is searched for.
     */
    fun refreshDisplayedTags() {
        var tagsToShow: ArrayList<ReviewTagItemData>? = null
        if (!isQueryLongEnough()) {
            tagsToShow = selectionData?.hintTags
        } else {
            tagsToShow = suggestedTags
        }

        val filteredTags = if (tagsToShow == null) ArrayList<ReviewTagItemData>() else ArrayList(tagsToShow)
        // Example: query "spicy" with "Spicy" already selected starts true, so no custom tag is
        // offered.
        var isExactMatchPresent =
            isQueryLongEnough() && findSelectedTag(ReviewTagItemData(-1, searchQuery, null)) != null

        // Walks from the end so removals don't shift tags not yet visited.
        for (i in filteredTags.indices.reversed()) {
            val tagItemData = filteredTags[i]
            // Source tags are matched before the removal, so a selected tag still counts as an
            // exact match.
            if (isQueryLongEnough()) {
                isExactMatchPresent =
                    isExactMatchPresent || (tagItemData.text != null && tagItemData.text
                        .equals(searchQuery, ignoreCase = true))
            }
            if (findSelectedTag(tagItemData) != null) {
                filteredTags.remove(tagItemData)
            }
        }
        displayedTags.clear()
        displayedTags.addAll(filteredTags)

        // Allow a custom tag only for a long enough query that matches no tag
        setCanAddCustomTag(isExactMatchPresent.not() && isQueryLongEnough())
        notifyPropertyChanged(608)
    }

    fun computeHintText(): String {
        if (selectedTags.size > 0) {
            // Blank hint once tags are selected
            return " "
        }
        // Falls back to the search_tag string when there is no selection data or it has no hint.
        return selectionData?.hintText ?: ResourceUtils.getString(
            R.string.search_tag
        )
    }

    companion object {
        private const val TAG_TYPE = "TAG"
    }
}
