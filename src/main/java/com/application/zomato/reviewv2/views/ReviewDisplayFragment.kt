/*
 * Hosts a restaurant's review tab: a top list holding a search bar and filter pills, a child
 * ReviewListFragment that shows the review feed, and the empty-state containers. onCreate builds
 * the ReviewDisplayViewModel from the "res_id" argument and this fragment. onViewCreated then
 * wires the click listeners, observes the view model's LiveData, adds the child list once, and
 * starts the first fetch. Tag choices go both ways: search taps hand the view model's
 * searchableTags to the hosting activity, and applySearchTags takes new tags back and refetches
 * only when the set really changed. The child list asks for further pages through
 * LoadMoreListener.
 */
package com.application.zomato.reviewv2.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.event.AnalyticsEvent
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.menu.adapters.SearchBarRenderer
import app.menucart.holders.SearchBarHolder
import app.nav.ComponentProvider
import app.obp.view.ItemsListener
import app.rv.anim.SpacingItemDecoration
import app.search.v14.filter.PillDiffCallback
import com.application.zomato.R
import app.review.search.SearchFilterView as ReviewPageInteraction
import com.application.zomato.review.display.model.SearchableTag
import com.application.zomato.review.display.viewmodel.ReviewDisplayViewModel
import com.library.zomato.ordering.searchv14.FilterPillSpacingProvider
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import restaurant.tracking.RestaurantEvents
import review.display.observer.PillsObserver
import unnamed.ReviewRequestObserver
import review.display.observer.ReviewStatusObserver
import review.display.observer.ReviewVisibilityObserver

class ReviewDisplayFragment : BaseFragment(),
        ReviewDisplayViewModel.ReviewDisplayInteraction,
        SearchBarHolder.SearchListener,
        ReviewListFragment.LoadMoreListener, ComponentProvider {

    var viewModel: ReviewDisplayViewModel? = null
    var adapter: UniversalAdapter? = null
    private var resId: Int = 0

    // Shows or hides the "no reviews" container and the "remove all filters" container
    fun setEmptyStateVisibility(showNoReviews: Boolean, showRemoveAllFilters: Boolean) {
        getView()?.findViewById<LinearLayout>(R.id.no_reviews_found_container)?.visibility =
                if (showNoReviews) View.VISIBLE else View.GONE
        getView()?.findViewById<LinearLayout>(R.id.removeAllFiltersContainer)?.visibility =
                if (showRemoveAllFilters) View.VISIBLE else View.GONE
    }

    /**
     * Called by the child list, for example from its retry. It only fetches when the view model
     * reports more pages, and passes true, unlike the fresh fetches below that pass false.
     */
    override fun onLoadMore() {
        if (viewModel?.getHasMore() == true) {
            viewModel?.fetchReviews(true)
        }
    }

    /**
     * Lets callers look up a type this fragment implements. For example,
     * get(LoadMoreListener::class.java) returns this fragment, while a class it doesn't implement
     * returns null.
     */
    override operator fun <T : Any?> get(c: Class<T>): T? {
        return if (c.isInstance(this)) {
            c.cast(this)
        } else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, resId stays 0 and the view model is keyed to that.
        arguments?.let {
            resId = it.getInt("res_id")
        }
        viewModel = ViewModelProvider(this, ReviewDisplayViewModel.ReviewDisplayViewModelFactory(resId, arguments, this))[ReviewDisplayViewModel::class.java]
        if (activity is ReviewPageInteraction) {
            val parent = (activity as ReviewPageInteraction)
            // The tracked source is the activity's search query when it has a selection, otherwise
            // "tab_button". A null query is sent as an empty string.
            val source = if (parent.hasSelection()) parent.getSearchQuery() else "tab_button"
            RestaurantEvents.track(
                    "ResReviewTabLoaded",
                    resId.toString(),
                    source ?: "",
                    "",
                    "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.review_display_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val params = arguments
        // Copies every argument, including "res_id", into the saved state, so the restored bundle
        // carries the same keys.
        params?.let { outState.putAll(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so every listener below works on the view model that exists now.
        val vm = this.viewModel
        getView()?.findViewById<VSearchBar>(R.id.search_bar)?.setDisabledWithClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity is ReviewPageInteraction) {
                    vm?.searchableTags?.let {
                        (activity as ReviewPageInteraction).setSelectedTags(it)
                    }
                }
            }
        })

        // Resets the postback params first, then clears the filters and tags, so the fresh fetch
        // that follows (false) starts from an unfiltered state.
        getView()?.findViewById<ZButton>(R.id.remove_all_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                vm?.let {
                    it.resetPostBackParams()
                    it.clearAllFilters()
                    it.searchableTags.clear()
                    it.fetchReviews(false)
                }
            }
        })

        getView()?.findViewById<NoContentView>(R.id.no_content_view)?.setOnRefreshListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                vm?.let { viewModel ->
                    viewModel.fetchReviews(false)
                }
            }
        })

        // The same observer class serves loading (0) and empty state (1), told apart by its first
        // argument.
        vm?.loadingLiveData?.observe(viewLifecycleOwner, ReviewRequestObserver(0, this))
        vm?.resourceLiveData?.observe(viewLifecycleOwner, ReviewStatusObserver(this))
        vm?.emptyStateLiveData?.observe(viewLifecycleOwner, ReviewRequestObserver(1, this))
        vm?.progressLiveData?.observe(viewLifecycleOwner, ReviewVisibilityObserver(this))
        val arguments = arguments ?: Bundle()

        val childFragmentManager = childFragmentManager
        val reviewListFragmentTag = "ReviewListFragment"

        val storedFragment = childFragmentManager.findFragmentByTag(reviewListFragmentTag)
        // After recreation the child fragment manager restores the tagged list itself. The check
        // keeps a second ReviewListFragment from being stacked into fragment_holder.
        if (storedFragment !is ReviewListFragment) {
            val ft = childFragmentManager.beginTransaction()
            val reviewListFragment = ReviewListFragment()
            // The child gets the same arguments bundle, so it sees the same "res_id".
            reviewListFragment.arguments = arguments
            ft.add(R.id.fragment_holder, reviewListFragment, reviewListFragmentTag)
            ft.commit()
        }
        // The adapter is only built when a view model exists. Its renderers are the search bar and
        // a horizontal list of pills that are bound to the view model.
        vm?.let { vm -> adapter = UniversalAdapter(listOf(SearchBarRenderer(this), HorizontalListRenderer(listOf(PillRenderer(vm))))) }
        adapter?.diffHelper = PillDiffCallback()

        val recyclerView = view.findViewById<ZTouchInterceptRecyclerView>(R.id.pills_recyclerview)
        recyclerView?.apply {
            addItemDecoration(SpacingItemDecoration(FilterPillSpacingProvider()))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ReviewDisplayFragment.adapter
        }
        vm?.filterItemsLiveData?.observe(viewLifecycleOwner, PillsObserver(this))
        vm?.reviewItemsLiveData?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(`object`: Any?) {
                // The payload is read as a pair of items and a flag. Items go to a parent
                // ItemsListener only when the flag is false; without such a parent they are
                // dropped.
                val pair = `object` as Pair<List<Nothing>, Boolean>
                if (!pair.second) {
                    val parent = parentFragment
                    (parent as? ItemsListener)?.onItemsLoaded(pair.first)
                }
            }
        })
        vm?.fetchReviews(false)
    }



    /**
     * Example: previous tags [A,B] and new [B,C] have equal sizes, but their union has 3 > 2, so a
     * fetch happens. New [B,A] gives a union of 2, so nothing changes. Any size difference always
     * refetches.
     */
    fun applySearchTags(tags: ArrayList<SearchableTag>) {
        viewModel?.let {
            val prevTags = it.searchableTags
            var shouldFetchData = prevTags.size != tags.size
            if (!shouldFetchData) {
                val tagsHash = HashSet(prevTags)
                tagsHash.addAll(tags)
                shouldFetchData = tagsHash.size > prevTags.size
            }

            if (shouldFetchData) {
                // prevTags is the same list as searchableTags. The old postKeys must therefore be
                // gathered before clear(), or the matching filters could not be removed. Tags with
                // a null postKey have no filter to remove.
                val keys = HashSet<String>()
                for (searchableTag in it.searchableTags) {
                    val tagPostKey = searchableTag.postKey
                    if (tagPostKey != null) {
                        keys.add(tagPostKey)
                    }
                }
                it.removeAllFilters(keys)
                it.searchableTags.clear()
                // The list's contents are replaced in place, not the list itself, so every holder
                // of searchableTags sees the new tags.
                it.searchableTags.addAll(tags)
                it.fetchReviews(false)
            }
        }

    }

    override fun onSearchClicked() {
        val activity = activity

        if (activity is ReviewPageInteraction) {
            val fragment = activity as ReviewPageInteraction
            // Nothing is sent, and no tags are handed over, unless the view model exists and the
            // activity implements ReviewPageInteraction.
            viewModel?.searchableTags?.let {
                fragment.setSelectedTags(it)
                AnalyticsEvent.newBuilder().setEventName(
                    "review_search_tapped")
                    .setVariable1(resId.toString())
                    .setVariable2("listing")
                    .setVariable3("")
                    .setVariable4("")
                    .setVariable5("")
                    .setVariable6("")
                    .setVariable(7, "")
                    .setVariable(8, "")
                    .send();
            }
        }
    }

    override fun getContext2(): Context {
        // Throws when the fragment is not attached to a context.
        return requireContext()
    }

    companion object
}
