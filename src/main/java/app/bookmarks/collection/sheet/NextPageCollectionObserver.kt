/*
 * Turns a paged bookmark-collection response into sheet state. On success it sets the title, maps
 * typed page items into list snippets, fills the footer button, note input and private snippet,
 * then copies each resulting selection into collectionState and starts tracking. Loading shows the
 * shimmer, and any other status shows no-content with the response message. Order matters: the
 * list, private snippet and note input LiveData values are assigned before the collectionState
 * block, because that block reads them back through `.value` instead of using the local values.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import d.b.b.a.cache.CacheStore
import app.tracking.TrackingSource
import com.application.zomato.R
import com.application.zomato.bookmarks.data.NextPageBookmarkActionItem
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionSelectionItem
import com.application.zomato.bookmarks.data.NextPageBookmarkInputTextItem
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import okhttp3.FormBody
import java.util.SortedSet
import app.bookmarks.collection.sheet.BookmarkCollectionViewModel.Companion.showNoContent
import app.bookmarks.collection.sheet.BookmarkCollectionViewModel.Companion.showShimmer

internal class NextPageCollectionObserver<T>(private val viewModel: BookmarkCollectionViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<NextPageBookmarkCollectionData>
        when (resource.status) {
            Resource.Status.LOADING -> showShimmer(viewModel)
            Resource.Status.SUCCESS -> {
                // The title is replaced only when its text is non-blank; otherwise the earlier
                // title stays.
                resource.data?.pageTitle?.takeIf { !it.text.isNullOrBlank() }?.let {
                    viewModel.zTextLiveData.value = ZTextData.Companion.create(26, it)
                }
                val items = mutableListOf<UniversalRvData>()
                resource.data?.pageItems?.let {
                    val curator = viewModel.curator
                    items.addAll(ArrayList<UniversalRvData>().apply {
                        for (item in it) {
                            // Items of an unknown type, and input items without a textInputField,
                            // map to null and are dropped by the add below. For a selection item,
                            // only an isSelected of exactly 1 counts as selected, so 0 or null
                            // both give false.
                            val universalRvData: UniversalRvData? = when (item) {
                                is NextPageBookmarkInputTextItem -> item.textInputField?.let {
                                    curator.createTextInputSnippet(it, ZTextData.Companion.create(24, null, ""))
                                }
                                is NextPageBookmarkActionItem -> BookmarkCollectionActionSnippetData(
                                    ZTextData.Companion.create(25, item.title),
                                    item.imageData,
                                    item.actionItemData
                                )
                                is NextPageBookmarkCollectionSelectionItem -> BookmarkCollectionSelectionSnippetData(
                                    ZTextData.Companion.create(24, item.title),
                                    ZTextData.Companion.create(22, item.subtitle, colorResId = R.color.sushi_grey_700),
                                    item.imageData,
                                    item.postbackParams,
                                    item.isSelected == 1,
                                    curator.getSpacingConfiguration(
                                        R.dimen.sushi_spacing_base,
                                        R.dimen.sushi_spacing_between,
                                        R.dimen.sushi_spacing_base,
                                        null
                                    ),
                                    item.trackingDataList
                                )
                                else -> null
                            }
                            universalRvData?.let { add(it) }
                        }
                    })
                }
                when {
                    // When nothing survives the mapping, showNoContent runs instead of clearing
                    // loading. The footer and the empty list are still posted afterwards.
                    items.isNotEmpty() -> viewModel.loadingLiveData.value = false
                    else -> showNoContent(viewModel, null)
                }
                resource.data?.footerSection?.let {
                    // The response's own button object is changed in place, so whenever a button
                    // is posted its isActionDisabled is 1. A null buttonData posts null.
                    viewModel.buttonLiveData.value = it.buttonData?.apply { isActionDisabled = 1 }
                    // A missing note posts null, which replaces any earlier note input. The
                    // private snippet below follows the same rule.
                    viewModel.textInputLiveData.value = it.note?.let {
                        viewModel.curator.createTextInputSnippet(it, ZTextData.Companion.create(12, null, ""))
                    }
                    viewModel.privateSnippetLiveData.value =
                        it.collectionPrivateSnippet?.run {
                            BookmarkCollectionPrivateSnippetData(
                                ZTextData.Companion.create(23, title, colorResId = R.color.sushi_grey_700),
                                ZTextData.Companion.create(22, subtitle, colorResId = R.color.sushi_grey_500),
                                isSelected == 1,
                                key
                            )
                        }
                }
                // The LiveData value setter updates synchronously, so the reads just below see
                // these items.
                viewModel.universalRvLiveData.value = items
                viewModel.collectionState.apply {
                    val allData = viewModel.universalRvLiveData.value
                    val privateData = viewModel.privateSnippetLiveData.value
                    val textInputData = viewModel.textInputLiveData.value
                    FormBody.Builder().apply {
                        // Only text-input and selection snippets feed selectionsByKey; action
                        // snippets are skipped. The private snippet and the footer note input are
                        // then added on top of them.
                        allData?.forEach {
                            when (it) {
                                is BookmarkCollectionTextInputSnippetData -> updateTextInputSnippet(
                                    selectionsByKey,
                                    it
                                )
                                is BookmarkCollectionSelectionSnippetData -> updateSelectionSnippet(
                                    selectionsByKey,
                                    it
                                )
                            }
                        }
                        privateData?.let {
                            updatePrivateSnippet(selectionsByKey, it)
                        }
                        textInputData?.let {
                            updateTextInputSnippet(selectionsByKey, it)
                        }
                        // Store a sorted copy of every current selection set
                        for ((key, value) in selectionsByKey) {
                            (defaultSelections as HashMap<String, SortedSet<String>>)[key] =
                                sortedSetOf<String>().apply {
                                    // Each entry gets its own new sorted set, so later edits to
                                    // selectionsByKey do not change the stored defaults. Keys are
                                    // only added or overwritten here and never removed, so keys
                                    // from earlier loads remain.
                                    addAll(value)
                                }
                        }
                    }.build()
                }
                (resource.data as? TrackingSource)?.let {
                    // Tracking starts only when the response data implements TrackingSource. A
                    // null communicator or a null listener skips it.
                    CacheStore.getAppCommunicator()?.trackingListener?.onTrackingStart(it.trackingDataList)
                }
            }
            else -> showNoContent(viewModel, resource.message)
        }
    }
}
