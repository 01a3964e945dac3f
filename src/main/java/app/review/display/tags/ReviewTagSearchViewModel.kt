/*
 * Drives a review tag search with selectable tag chips. Typed text passes through onQueryChanged
 * and startSearch, which either shows cached default tags or sends a request through
 * tagSearchManager; that manager's callback returns here through onSearchSuccess or
 * onSearchFailed. Search results become unselected TagItemViewModels in tagItems, while tags in
 * selectedTags become selected ones. The shared tagListener moves tags into or out of
 * selectedTags, and the first successful response is kept as the default tag list.
 */
package app.review.display.tags

import app.network.util.NetworkUtils
import app.review.search.SearchActionListener
import app.review.search.presenter.TagSearchCallback
import app.review.search.presenter.TagSearchManager
import app.review.tags.actions.ReviewTagBinder
import com.application.zomato.review.display.model.SearchableTag
import com.zomato.ui.lib.utils.rv.ViewModel

class ReviewTagSearchViewModel(private val interaction: SearchActionListener): ViewModel(), TagSearchManager.Listener {
    @JvmField
    var tagItems: MutableList<TagItemViewModel>? = null

    @JvmField
    var suggestionItems: MutableList<TagItemViewModel>? = null

    @JvmField
    var count: Int = 0

    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(633)
        }

    @JvmField
    var hasSelectedTags: Boolean = false

    var isSearchComplete: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(643)
        }

    @JvmField
    var isInitialLoad: Boolean = true

    private val defaultTags = ArrayList<SearchableTag>()

    /**
     * Stays null until a caller assigns it; while null, selecting or removing a tag changes
     * nothing and no suggestion is filtered out.
     */
    var selectedTags: ArrayList<SearchableTag>? = null

    private var query: String = ""

    val tagSearchManager = TagSearchManager().apply {
        listener = this@ReviewTagSearchViewModel
    }

    private val tagListener = object : TagItemViewModel.Listener {

        override fun onTagSelected(item: TagItemViewModel) {
            // Only unselected chips can be selected; the lists are not rebuilt here, and the
            // search is cleared through interaction instead.
            if (item.selected) return
            selectedTags?.add(item.tag)
            interaction.clearSearch()
        }

        override fun onTagRemoved(item: TagItemViewModel) {
            if (!item.selected) return
            selectedTags?.remove(item.tag)
            // Suggestions are rebuilt from the manager's last response, so the removed tag shows
            // up among them again if that response contained it.
            rebuildSelectedItems()
            rebuildSuggestionItems(tagSearchManager.getSearchableTags())
        }
    }

    init {
        notifyPropertyChanged(363)
    }

    fun startSearch(q: String) {
        tagSearchManager.cancelSearch()

        // After the first load, queries shorter than two characters show the default tags
        if (!isInitialLoad && q.length < 2) {
            // For example, after the first load "a" shows defaultTags with no request, while "ab"
            // is sent to the server.
            isLoading = false
            isSearchComplete = true
            rebuildSuggestionItems(defaultTags)
        } else {
            isLoading = true
            hasSelectedTags = false
            notifyPropertyChanged(672)
            isSearchComplete = false
            tagSearchManager.cancelSearch()
            // The call is kept in pendingCall so that the next startSearch can cancel it before it
            // completes.
            tagSearchManager.pendingCall = tagSearchManager.searchService.fetchTags(tagSearchManager.resId, q, NetworkUtils.getQueryParams())
            tagSearchManager.pendingCall?.enqueue(TagSearchCallback(tagSearchManager))
        }
    }

    fun onQueryChanged(newQuery: String) {
        if (query == newQuery) return
        // Every character must pass isAllowedTagChar; an empty query passes trivially.
        val allCharsValid = newQuery.all { ReviewTagBinder.actions.isAllowedTagChar(it) }

        if (!allCharsValid) {
            // On an invalid character the stored query stays unchanged and the previous value is
            // handed back to interaction.
            interaction.onQueryChanged(query)
            return
        }

       query = newQuery
       startSearch(newQuery)
    }

    fun rebuildSelectedItems() {
        val selected = mutableListOf<TagItemViewModel>()
        selectedTags?.forEach { tag ->
            selected.add(TagItemViewModel(true, tag, tagListener))
        }

        // Selected chips are placed in suggestionItems, and hasSelectedTags follows whether any
        // chips were built.
        suggestionItems = selected
        notifyPropertyChanged(614)
        hasSelectedTags = selected.size > 0
        notifyPropertyChanged(672)
    }

    fun rebuildSuggestionItems(suggestions: MutableList<SearchableTag>) {
        val items = mutableListOf<TagItemViewModel>()
        val filtered = mutableListOf<SearchableTag>()

        // Tags already in selectedTags are skipped: with selectedTags [A] and suggestions [A, B],
        // tagItems holds only an unselected B.
        suggestions.forEach { suggestion ->
            if (selectedTags?.contains(suggestion) == true) return@forEach
            filtered.add(suggestion)
        }

        filtered.forEach { tag ->
            items.add(TagItemViewModel(false, tag, tagListener))
        }

        tagItems = items
        notifyPropertyChanged(748)
    }

    override fun onSearchSuccess(items: MutableList<SearchableTag>?) {
        isLoading = false
        isSearchComplete = true
        // Only the first successful response fills defaultTags; a null item list at that point
        // leaves them empty.
        if (isInitialLoad) {
            isInitialLoad = false
            notifyPropertyChanged(363)
            defaultTags.clear()
            items?.let { nonNull -> defaultTags.addAll(nonNull) }
        }

        items?.let { nonNull ->
            rebuildSuggestionItems(nonNull)
        }
        // Selected chips are rebuilt even when items is null.
        rebuildSelectedItems()
    }

    override fun onSearchFailed() {
        // A failed search only clears the loading state; the existing tag lists stay as they were.
        isLoading = false
        isSearchComplete = true
    }
}
