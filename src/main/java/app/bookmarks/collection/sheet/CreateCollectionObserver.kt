/*
 * Handles the repository's create-collection results for one submitted action. Loading shows the
 * shared shimmer. Success publishes a bus event, then emits either the follow-up action item, the
 * new collection's deeplink or the response toast, and then signals completion and hides the
 * loader. Any other status hides the loader and emits an error message.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import app.analytics2.CrystalCartKey
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.bookmarks.data.CreateCollectionActionData
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData

internal class CreateCollectionObserver(
    private val viewModel: BookmarkCollectionViewModel,
    private val actionItemData: ActionItemData
) : Observer<Resource<*>?> {
    override fun onChanged(t: Resource<*>?) {
        when (t?.status) {
            Resource.Status.LOADING -> {
                BookmarkCollectionViewModel.showShimmer(viewModel)
            }
            Resource.Status.SUCCESS -> {
                EventBus.publish(BusEvent(CrystalCartKey, null))

                // When actionData is not a CreateCollectionActionData or has no action item,
                // nothing is emitted here; postValue delivers later on the main thread, unlike the
                // direct value sets below.
                if (actionItemData.actionData != null) {
                    (actionItemData.actionData as? CreateCollectionActionData)
                        ?.actionItemData?.let {
                            viewModel.actionItemEvent.postValue(it)
                        }
                } else {
                    // Only the first returned collection is used; with no deeplink the response's
                    // toastSnippet is sent, null if the response itself is null.
                    val response = t?.data as CreateUserCollectionResponse?
                    val deeplink = response
                        ?.collections
                        ?.getOrNull(0)
                        ?.userCollection
                        ?.deeplink

                    if (deeplink != null) {
                        viewModel.collectionIdEvent.value = deeplink
                    } else {
                        viewModel.toastEvent.value = response?.toastSnippet
                    }
                }
                viewModel.completionEvent.value = null
                viewModel.loadingLiveData.value = false
            }

            else -> {
                viewModel.loadingLiveData.value = false
                // A null or blank message falls back to the generic error string.
                viewModel.errorMessageEvent.value =
                    t!!.message?.takeIf { it.isNotBlank() }
                        ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            }
        }
    }
}
