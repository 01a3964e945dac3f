/*
 * Shows a user's paged been-here list in a RecyclerView, with an overlay for loading, error and
 * empty states. The view is inflated in onCreateView and the adapter is built in onViewCreated.
 * onActivityCreated then creates a BeenHereProvider and observes its load state and paged list, so
 * both observers can count on binding and adapter already existing. Paged lists go to the adapter,
 * while load states drive the overlay when the list is empty and go to the adapter once rows are
 * shown.
 */
package com.application.zomato.user.profile.beenhere

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.ui.binding3.RecyclerOverlayBinding as RecyclerviewOverlayContainerBinding
import app.feed.RestaurantSnippetData
import app.recyclerview.list.ListAdapterBase.AdapterItem
import app.resources.text.TextConfig
import app.ui.color.EmptyStateImages
import app.bootstrap.AppPrefs
import app.network.util.NetworkUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.zomato.commons.network.LoadState
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVioData
import user.beenhere.BeenHereAdapter
import user.beenhere.BeenHereEmptyListener
import user.beenhere.BeenHereProvider
import user.beenhere.BeenHereReloadListener
import user.beenhere.BeenHereRetryListener
import user.beenhere.item.BeenHereItemViewModel

class BeenHereFragment : Fragment(), BeenHereItemViewModel.BeenHereItemInteraction {

    /**
     * Null until onActivityCreated builds it for the resolved user id.
     */
    var viewModel: BeenHereProvider? = null
    private lateinit var binding: RecyclerviewOverlayContainerBinding
    private var adapter: BeenHereAdapter? = null

    /**
     * Opens the write-review screen for the tapped restaurant; nothing happens while the fragment
     * has no activity.
     */
    override fun onRestaurantClicked(restaurant: RestaurantSnippetData?) {
        activity?.let {
            WriteReviewActivity.startWriteReviewFromBrowser(
                    it,
                    restaurant,
                    "res_page_other")
        }
    }

    /**
     * Passes the clicked position under the res_id extra; skipped when the fragment has no
     * context.
     */
    override fun onPositionClicked(position: Int) {
        context?.let {
            val intent = Intent(it, TabbedRestaurantActivity::class.java).apply {
                putExtra("res_id", position)
            }
            startActivity(intent)
        }
    }

    private val pagedListObserver = object : Observer<PagedList<AdapterItem>> {
        override fun onChanged(t: PagedList<AdapterItem>?) {
            if (t != null) {
                adapter?.submitList(t)
            } else {
                // A null list is reported to the adapter as FAILED when a network is available,
                // otherwise as INTERNET_NOT_AVBL.
                adapter?.setNetworkState(
                        if (NetworkUtils.isNetworkAvailable()) LoadState.FAILED else LoadState.INTERNET_NOT_AVBL)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to the logged-in uid both when there is no arguments bundle and when the
        // bundle lacks the key.
        val userId: Int = arguments?.getInt(USER_ID_BUNDLE_KEY, AppPrefs.getUid2()) ?: AppPrefs.getUid2()

        viewModel = BeenHereProvider(userId).apply {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
            loadState?.observe(viewLifecycleOwner, loadStateObserver)
        }

        viewModel?.run {
            // The built LiveData loads pages from the provider's source factory on its executor,
            // and the boundary callback hears when loaded data runs out.
            LivePagedListBuilder(sourceFactory, pagedListConfig)
                    .setBoundaryCallback(boundaryCallback)
                    .setFetchExecutor(executor)
                    .build()
                    .observe(viewLifecycleOwner, pagedListObserver)
        }
    }

    private val loadStateObserver = Observer<LoadState> {
        if (it != null) {
            // LOADED always resets the overlay and reaches the adapter, whether or not rows exist.
            if (it == LoadState.LOADED) {
                showDefaultOverlay()
                adapter?.setNetworkState(it)
            } else if (adapter?.itemCount == 0) {
                when (it) {
                    LoadState.LOADING -> {
                        binding.overlay.setItem(CyraVioData().apply {
                            sizeType = 3
                            overlayType = 2
                            progressBarType = 0
                        })
                    }

                    LoadState.FAILED -> {
                        // 1 with a network, 0 without; the reload listener lets the user retry
                        // from this fragment.
                        val ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                        val data = CyraVioData().apply {
                            sizeType = 3
                            overlayType = 1
                        }
                        data.ncvRefreshClickListener = BeenHereReloadListener(this)
                        data.ncvType = ncvType
                        binding.overlay.setItem(data)
                    }

                    LoadState.EMPTY_LIST -> {
                        val data = CyraVioData().apply {
                            sizeType = 2
                            overlayType = 1
                        }
                        data.ncvRefreshClickListener = BeenHereEmptyListener(this)
                        // The empty state sets its own title and image instead of the
                        // connectivity-based type used for FAILED.
                        data.ncvType = -1
                        data.noContentViewData = TextConfig().apply {
                            styleValue = -1
                            setTitleRes(R.string.ncv_empty_been_there)
                            titleStyle = EmptyStateImages.noActivityImage
                        }
                        binding.overlay.setItem(data)
                    }

                    LoadState.LOADED ->
                        showDefaultOverlay()

                    else -> {
                        // DO NOTHING
                    }
                }
            } else {
                // With rows on screen, the state goes to the adapter rather than covering the
                // list.
                adapter?.setNetworkState(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerviewOverlayContainerBinding.inflate(inflater, container, false).let {
            // Later uses of the lateinit binding assume this has already run.
            binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BeenHereAdapter(this).apply {
            // Inside apply, this is the adapter, so the fragment is named explicitly for the retry
            // listener.
            overlayData.ncvRefreshClickListener = BeenHereRetryListener(this@BeenHereFragment)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BeenHereFragment.context)
            adapter = this@BeenHereFragment.adapter
        }
    }

    /**
     * Called on LOADED to replace whichever loading, error or empty overlay was set.
     */
    private fun showDefaultOverlay() {
        binding.overlay.setItem(CyraVioData().apply {
            sizeType = 3
            overlayType = 0
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key read in onActivityCreated to pick whose list to load.
         */
        const val USER_ID_BUNDLE_KEY = "USER_ID_BUNDLE_KEY"
    }
}
