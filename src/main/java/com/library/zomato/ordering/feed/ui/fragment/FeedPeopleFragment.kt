/*
 * Lists people for one of two queries, chosen by a TypeData stored in the fragment arguments. The
 * first load, pull-to-refresh and retry each read that argument and call the view model method for
 * type 2 or type 3. The view model comes from the activity's provider. The adapter's only extra
 * renderer reports to an interactions object built from the activity and that view model. The
 * loading display depends on the request type, and the list's padding is cleared once the view
 * exists.
 */
package com.library.zomato.ordering.feed.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.R
import app.home.adapter.SnippetFactory
import app.feed.snippet2.Type3SnippetAdapter
import com.library.zomato.ordering.feed.ui.fragment.base.BaseFeedFragment
import com.library.zomato.ordering.feed.ui.interactions.FeedPeopleInteractions
import com.library.zomato.ordering.feed.ui.interactions.FeedPeopleInteractionsImpl
import com.library.zomato.ordering.feed.ui.utils.FeedPeopleSpacingConfigProvider
import app.feed.viewmodel.FeedPeopleViewModel
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.rv.anim.SpacingItemDecoration
import java.io.Serializable

class FeedPeopleFragment : BaseFeedFragment<FeedPeopleViewModel>() {

    override val rvAdapter: UniversalAdapter by lazy {
        UniversalAdapter(
            SnippetFactory
                .createAllSnippets(
                    feedPeopleInteractions,
                    listOf(
                        Type3SnippetAdapter(feedPeopleInteractions)
                    )
                )
        )
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for FeedPeopleViewModel
     * gets the same instance and its data.
     */
    override val viewModel: FeedPeopleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FeedPeopleViewModel::class.java)
    }

    private val feedPeopleInteractions: FeedPeopleInteractions by lazy {
        FeedPeopleInteractionsImpl(requireActivity(), viewModel)
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(FeedPeopleSpacingConfigProvider())
    }

    override fun showLoadingState() {
        // Branches on the enum's position, so reordering the request type constants changes which
        // branch runs. Ordinals 0 and 2 also stop the refresh indicator. Ordinal 2 shows load-more
        // progress in the adapter instead of an overlay, and any other ordinal does nothing.
        when (viewModel.requestType.ordinal) {
            0 -> {
                stopRefreshing()
                cyraVio?.setOverlayType(2)
            }

            1 -> {
                cyraVio?.setOverlayType(0)
            }

            2 -> {
                stopRefreshing()
                rvAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }

            else -> {}
        }
    }

    /**
     * Missing arguments, a value that is not a TypeData, or a type other than the two constants
     * all leave the screen with no request. The data string is passed to the view model unchanged.
     */
    override fun onViewsReady() {
        (arguments?.getSerializable(KEY_TYPE_DATA) as? TypeData)?.let { typeVal ->
            when (typeVal.type) {
                FEED_PEOPLE_TOP_FOODIES -> {
                    viewModel.fetchTopFoodies(typeVal.data)
                }

                FEED_PEOPLE_ALL_LIKES -> {
                    viewModel.fetchAllLikes(
                        typeVal.data
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Same dispatch as onViewsReady, but it calls the refresh variants.
     */
    override fun onRefresh() {
        (arguments?.getSerializable(KEY_TYPE_DATA) as? TypeData)?.let { typeVal ->
            when (typeVal.type) {
                FEED_PEOPLE_TOP_FOODIES -> {
                    viewModel.refreshTopFoodies(typeVal.data)
                }

                FEED_PEOPLE_ALL_LIKES -> {
                    viewModel.refreshAllLikes(typeVal.data)
                }

                else -> {}
            }
        }
    }

    /**
     * Retry calls the load-more variant for the chosen type rather than repeating the first fetch.
     */
    override fun onRetry() {
        (arguments?.getSerializable(KEY_TYPE_DATA) as? TypeData)?.let { typeVal ->
            when (typeVal.type) {
                FEED_PEOPLE_TOP_FOODIES -> {
                    viewModel.loadMoreTopFoodies(typeVal.data)
                }

                FEED_PEOPLE_ALL_LIKES -> {
                    viewModel.loadMoreLikes(typeVal.data)
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so any padding set on feedRv there is overridden with zero on every
        // side.
        view.findViewById<ZTouchInterceptRecyclerView>(R.id.feedRv).setPadding(0, 0, 0, 0)
    }

    /**
     * Serializable so it can be stored in the arguments bundle under KEY_TYPE_DATA and read back
     * from it. The type is expected to be one of the two constants below.
     */
    class TypeData(val type: Int, val data: String) : Serializable

    companion object {
        const val KEY_TYPE_DATA = "key_type_data"
        /**
         * These values are matched against TypeData.type, and the dispatch methods ignore any
         * other number.
         */
        const val FEED_PEOPLE_TOP_FOODIES = 2
        const val FEED_PEOPLE_ALL_LIKES = 3
    }

}
