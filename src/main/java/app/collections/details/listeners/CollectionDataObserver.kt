/*
 * Reacts to each loading, success or error state of the collection request by updating the
 * fragment's adapter and its homeCyraVio overlay. The fragment's view model supplies the request
 * type, which picks the path. On success, a normal request sets the list to a header card plus
 * snippets, while a load more adds only the snippets through insertAllAt. Errors on a load more
 * only mark the adapter's load-more state, and errors on a normal request change the overlay.
 * Loading changes the overlay only when the request is not a load more.
 */
package app.collections.details.listeners

import androidx.lifecycle.Observer as s
import com.application.zomato.collections.v14.views.CollectionDetailsFragment
import com.application.zomato.nitro.home.listfragment.rv.data.HomeSmallCardData
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.collection.model.CollectionApiResponseV2

class CollectionDataObserver<T>(private val fragment: CollectionDetailsFragment) : s<T> {
    override fun onChanged(value: T) {
        // Values must be a Resource or null at runtime. A null status, or any status not listed,
        // reaches the empty else branch and changes nothing.
        val resource = value as Resource<*>?
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                fragment.homeCyraVio.setOverlayType(0)
                // A success with null data still finishes the load-more state and sets overlay
                // type 0, but leaves the list untouched.
                val apiResponse = resource?.data as CollectionApiResponseV2?
                apiResponse?.let {
                    when (fragment.collectionDetailsViewModel.requestType) {
                        RequestType.NORMAL -> {
                            val newItems = ArrayList<UniversalRvData>()
                            // The header card takes its name, description and image from the
                            // response. A missing restaurant count becomes 0.
                            val resName = HomeSmallCardData(it.name, it.description, it.numRestaurants
                                    ?: 0, it.imageUrl, null, null, 0)
                            newItems.add(resName)
                            fragment.addSnippetItems(apiResponse, newItems)
                            fragment.adapter.setItems(newItems)
                        }
                        RequestType.LOAD_MORE -> {
                            val newItems = ArrayList<UniversalRvData>()
                            fragment.addSnippetItems(apiResponse, newItems)
                            fragment.adapter.insertAllAt(newItems)
                        }
                        else -> {
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                when (fragment.collectionDetailsViewModel.requestType) {
                    RequestType.LOAD_MORE -> {
                        fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                    }
                    RequestType.NORMAL -> {
                        fragment.homeCyraVio.setSizeType(1)
                        fragment.homeCyraVio.setOverlayType(1)
                    }
                    else -> {
                    }
                }
            }
            Resource.Status.LOADING -> {
                if (fragment.collectionDetailsViewModel.requestType !== RequestType.LOAD_MORE) {
                    fragment.homeCyraVio.setOverlayType(2)
                }
            }
            else -> {
            }
        }
    }
}
