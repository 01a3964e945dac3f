package app.bookmarks.collection.sheet

import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import okhttp3.FormBody
import java.util.SortedSet

/**
 * The form state of the save-to-collection sheet: the values picked per post key
 * (selectionsByKey), the ones the sheet opened with (defaultSelections, filled by the page
 * observer) and the form body built from them.
 */
internal class BookmarkSelectionStore {
    val selectionsByKey: HashMap<String, MutableSet<String>> = HashMap()

    val selections: Map<String, Set<String>>
        get() = selectionsByKey

    val defaultSelections: Map<String, SortedSet<String>> = HashMap<String, SortedSet<String>>()

    /** The input's text is the one value of its key; no text clears the key. */
    fun updateTextInputSnippet(
        selections: MutableMap<String, MutableSet<String>> = selectionsByKey,
        textInputSnippetData: BookmarkCollectionTextInputSnippetData
    ) {
        val key = textInputSnippetData.key ?: return
        val value = textInputSnippetData.value
        if (value == null) selections.remove(key) else selections[key] = mutableSetOf(value)
    }

    /** A picked row puts its values under their selected keys, a cleared row under the unselected ones. */
    fun updateSelectionSnippet(
        selections: MutableMap<String, MutableSet<String>> = selectionsByKey,
        selectionSnippetData: BookmarkCollectionSelectionSnippetData
    ) {
        selectionSnippetData.postbackParams?.forEach {
            val value = it.value ?: return@forEach
            val addKey = if (selectionSnippetData.isSelected) it.selectedKey else it.unselectedKey
            val removeKey = if (selectionSnippetData.isSelected) it.unselectedKey else it.selectedKey
            removeKey?.let { key ->
                selections[key]?.let { set ->
                    set.remove(value)
                    if (set.isEmpty()) selections.remove(key)
                }
            }
            addKey?.let { key -> selections.getOrPut(key) { mutableSetOf() }.add(value) }
        }
    }

    /** The private toggle posts "1" when on and "0" when off under its key. */
    fun updatePrivateSnippet(
        selections: MutableMap<String, MutableSet<String>> = selectionsByKey,
        privateSnippetData: BookmarkCollectionPrivateSnippetData
    ) {
        val key = privateSnippetData.key ?: return
        selections[key] = mutableSetOf(if (privateSnippetData.isSelected) "1" else "0")
    }

    /** Every picked value under its key, plus the action's postback params when there are any. */
    fun buildFormBody(postBackParams: String?): FormBody =
        FormBody.Builder().apply {
            for ((key, values) in selectionsByKey) {
                values.forEach { add(key, it) }
            }
            postBackParams?.let { add("postback_params", it) }
        }.build()
}
