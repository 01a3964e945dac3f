/*
 * Reacts to each state of a create-collection request for the bookmark sheet. Loading shows the
 * shimmer. Success first sends tracking for each selection snippet whose first postback key/value
 * pair is found in the view model's collection selections, then posts the toast, a completion
 * event, clears loading and publishes a bus event. Any other status clears loading and posts an
 * error message.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import app.analytics2.CrystalCartKey
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.bookmarks.ui.TrackingEventHandler
import com.application.zomato.R
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.zomato.commons.network.Resource
import app.bookmarks.collection.sheet.BookmarkCollectionViewModel.Companion.showShimmer

internal class CreateCollectionObserver2<T>(private val viewModel: BookmarkCollectionViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<CreateUserCollectionResponse>
        when (resource.status) {
            Resource.Status.LOADING -> showShimmer(viewModel)
            Resource.Status.SUCCESS -> {
                val allData = viewModel.universalRvLiveData.value
                val allCollections = viewModel.collectionState.selections
                allData?.forEach {
                    (it as? BookmarkCollectionSelectionSnippetData)?.let {
                        // The key is chosen against the snippet's current state: a selected
                        // snippet looks up its unselectedKey, an unselected one its selectedKey.
                        // Only the first postback param is used, and a missing one gives a null
                        // key.
                        val key = if (it.isSelected) {
                            it.postbackParams?.getOrNull(0)?.unselectedKey
                        } else {
                            it.postbackParams?.getOrNull(0)?.selectedKey
                        }
                        val value = it.postbackParams?.getOrNull(0)?.value
                        // The `== true` makes a missing key or a null set count as not valid, so
                        // no tracking is sent.
                        val isAnalyticsValid = allCollections[key]?.contains(value) == true
                        if (isAnalyticsValid) {
                            TrackingEventHandler.sendTrackingData(it)
                        }
                    }
                }
                viewModel.toastEvent.value = resource.data?.toastSnippet
                // Assigning null to a LiveData still notifies its observers, so null acts as the
                // completion signal here.
                viewModel.completionEvent.value = null
                viewModel.loadingLiveData.value = false
                EventBus.publish(BusEvent(CrystalCartKey, null))
            }
            else -> {
                viewModel.loadingLiveData.value = false
                // A null or blank server message falls back to the generic string.
                viewModel.errorMessageEvent.value = resource.message?.takeIf { it.isNotBlank() }
                    ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            }
        }
    }
}
