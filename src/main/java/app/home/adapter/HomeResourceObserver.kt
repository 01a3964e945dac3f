package app.home.adapter

import androidx.lifecycle.Observer
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer

/**
 * Routes each home-feed Resource update to the fragment, branching on the ordinal of the view
 * model's current request type.
 */
class HomeResourceObserver<T>(private val fragment: HomeListFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        // The unchecked cast means a value that is not a Resource fails here; a null value is
        // ignored.
        when (val value = t as Resource<List<UniversalRvData>>?) {
            null -> {
                /* no-op */
            }

            else -> when (value.status) {

                Resource.Status.LOADING -> {
                    // Ordinal 0 starts from a blank feed, 1 keeps items under an overlay, and 2
                    // and 3 report progress through the adapter's load-more state.
                    when (fragment.viewModel.requestType.ordinal) {
                        0 -> {
                            fragment.stopRefreshing()
                            // Clearing the stored list hash along with the items means the next
                            // success is not treated as unchanged.
                            fragment.lastListHash = null
                            fragment.stickyAdapter?.clearItems()
                            fragment.adapter.clearItems()
                            fragment.homeCyraVio.setOverlayType(3)
                        }

                        2 -> {
                            fragment.stopRefreshing()
                            fragment.adapter.updateLoadMoreState(
                                UniversalAdapter.LoadMoreRequestState.STARTED
                            )
                        }

                        1 -> {
                            fragment.homeCyraVio.setOverlayType(0)
                        }

                        // Unlike ordinal 2, this load-more start carries a shimmer payload for the
                        // adapter to show.
                        3 -> {
                            fragment.stopRefreshing()
                            fragment.adapter.updateLoadMoreState(
                                UniversalAdapter.LoadMoreRequestState.STARTED,
                                OverlayPayload.ShimmerPayload(),
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorMessage = value.message
                    when (fragment.viewModel.requestType.ordinal) {

                        0 -> {
                            val overlay = fragment.homeCyraVio
                            // If the overlay holds no data, apply is skipped and setItem receives
                            // null.
                            overlay.setItem(overlay.data?.apply {
                                setOverlayType(1)
                                setNoContentViewData(fragment.getNoContentViewData(errorMessage))
                            })
                        }

                        2 -> {
                            fragment.adapter.updateLoadMoreState(
                                UniversalAdapter.LoadMoreRequestState.ERROR
                            )
                        }

                        1 -> {
                            fragment.stopRefreshing()
                            val overlay = fragment.homeCyraVio
                            overlay.setItem(overlay.data?.apply {
                                setOverlayType(1)
                                setNoContentViewData(fragment.getNoContentViewData(errorMessage))
                            })
                        }

                        // The error message travels in the payload so the adapter can show it with
                        // the failed load-more state.
                        3 -> {
                            fragment.adapter.updateLoadMoreState(
                                UniversalAdapter.LoadMoreRequestState.ERROR,
                                OverlayPayload.FilterErrorPayload(errorMessage)
                            )
                        }
                    }
                }

                Resource.Status.SUCCESS -> {
                    // A SUCCESS without data throws here.
                    val items = value.data!!
                    fragment.homeCyraVio.setOverlayType(0)
                    // Load-more is marked finished before the branch, so every request type leaves
                    // the footer in a final state.
                    fragment.adapter.updateLoadMoreState(
                        UniversalAdapter.LoadMoreRequestState.FINISHED
                    )
                    when (fragment.viewModel.requestType.ordinal) {

                        0 -> {
                            val callbacks =
                                fragment.getFromParent(HomeListFragment.HostCallbacks::class.java)
                            // The parent is asked to refresh before the new items are set.
                            callbacks?.onTabRefreshRequested()
                            if (items.size <= 2) {
                                // A short list may hold an error snippet; pass its title to the parent
                                val errorData = items.find { it is ErrorType1Renderer.ErrorType1RVData } as? ErrorType1Renderer.ErrorType1RVData
                                errorData?.let {
                                    fragment.getFromParent(HomeListFragment.HostCallbacks::class.java)
                                        ?.onPageTypeSelected(errorData.errorData?.title?.text.orEmpty())
                                }
                            }
                            fragment.adapter.setItems(items)
                        }

                        1 -> {
                            fragment.stopRefreshing()
                            fragment.adapter.setItems(items)
                        }

                        2 -> {
                            // Only ordinal 2 appends; the others replace the whole list.
                            fragment.adapter.insertAllAt(items)
                        }

                        3 -> {
                            fragment.adapter.setItems(items)
                        }
                    }
                    // Runs after the list is set or appended so the pills see the new items.
                    fragment.updateMixedPills(true)
                }
            }
        }
    }
}
