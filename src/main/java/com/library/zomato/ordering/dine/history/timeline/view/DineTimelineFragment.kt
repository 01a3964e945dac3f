/*
 * Shows the dine timeline as a list. On view creation it builds a view model from the "init_model"
 * argument, sets up the RecyclerView with spacing and colour decorations and a load-more hook,
 * observes the view model's page model, and starts the first request. applyPageModel applies a
 * page model in parts, each guarded by its own update flag, to the overlay, the adapter items, the
 * header listener, the stored request type and the load-more state. The header listener is taken
 * from the host in onAttach, which runs before onViewCreated.
 */
package com.library.zomato.ordering.dine.history.timeline.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.R
import app.view.ids.LayoutIds
import app.dine.timeline.listeners.TimelineBackgroundColorProvider
import app.dine.timeline.listeners.TimelineCallback
import app.dine.timeline.listeners.TimelineChangeObserver
import app.dine.timeline.listeners.TimelineHeaderActionListener
import app.dine.timeline.listeners.TimelineSpacingProvider
import app.dine.timeline.listeners.TimelineViewModelFactory
import app.dine.history.timeline.state.TimelineContract
import dine.snippet.timelineheader.TimelineHeaderSnippet
import app.analytics2.MessageListener
import app.snippet.support.ColorItemDecoration
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelinePageModel
import com.library.zomato.ordering.dine.history.timeline.domain.DineTimelineViewModelImpl
import com.library.zomato.ordering.home.RequestType
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import kotlinx.android.synthetic.main.fragment_dine_timeline.*

class DineTimelineFragment : BaseFragment() {

    // Replaced only by a page model that sets updateRequestType, and read only by the startRequest
    // call in onViewCreated.
    private var requestType = RequestType.NORMAL
    // Stays null when the host provides no HeaderListener, and title updates are then skipped.
    private var headerListener: HeaderListener? = null
    var viewModel: TimelineContract? = null

    // Lazy, so one adapter, with the timeline header snippet as its only renderer, belongs to the
    // fragment instance and outlives onDestroyView.
    private val adapter by lazy { UniversalAdapter(listOf(TimelineHeaderSnippet(TimelineHeaderActionListener(this)))) }
    val adapterOf: UniversalAdapter get() = adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        headerListener = get(HeaderListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_dine_timeline, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initModel = arguments?.getSerializable("init_model") as? DineTimelineInitModel

        // With no init model, or with the activity not alive, no view model is created and the
        // observe and startRequest calls below do nothing, but the list is still set up empty.
        if (initModel != null) {
            if (isActivityAlive()) {
                // The provider is scoped to this fragment and returns an existing instance if one
                // is already stored, so the factory and its init model apply only when the view
                // model is first created.
                viewModel = ViewModelProvider(
                    this@DineTimelineFragment, TimelineViewModelFactory(initModel)
                )[DineTimelineViewModelImpl::class.java]
            }
        } else if (isActivityAlive()) {
            get(MessageListener::class.java)?.onMessage("Init model is missing")
        }

        rv.layoutManager = LinearLayoutManager(context)
        rv.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        rv.addItemDecoration(SpacingItemDecoration(TimelineSpacingProvider(this)))
        rv.addItemDecoration(ColorItemDecoration(TimelineBackgroundColorProvider(this)))
        adapter.setLoadMoreListener(TimelineCallback(this))
        // Load more starts as FINISHED, and only a page model with updateLoadMoreRequestStatus
        // changes it.
        adapter.updateLoadMoreState(LoadMoreRequestState.FINISHED)
        rv.adapter = adapter

        viewModel?.pageModel?.observe(viewLifecycleOwner, TimelineChangeObserver(this))
        // The first argument is 0, and the request type is NORMAL unless an earlier page model on
        // this instance changed it.
        viewModel?.startRequest(0, requestType)
    }

    // True while the fragment is added and its activity is neither finishing nor destroyed
    private fun isActivityAlive(): Boolean {
        if (!isAdded) return false
        val hostActivity = activity ?: return false
        return !hostActivity.isFinishing && !hostActivity.isDestroyed
    }

    interface HeaderListener {
        fun setPageTitle(data: ZTextData?)
    }

    companion object {
        fun applyPageModel(fragment: DineTimelineFragment, model: DineTimelinePageModel) {
            if (model.updateCyraVioData) {
                (fragment.overlay as CyraVio<CyraVioData>).setItem(model.cyraVioData)
            }
            if (model.updateRvItems) {
                fragment.adapter.setItems(model.rvItems)
            }
            if (model.updatePageHeader) {
                fragment.headerListener?.setPageTitle(model.headerData)
            }
            if (model.updateRequestType) {
                // A null requestType leaves the stored type unchanged even when the flag is set.
                model.requestType?.let {
                    fragment.requestType = it
                }
            }
            if (model.updateLoadMoreRequestStatus) {
                // A null state is ignored, and ordinals above 2 match no branch and change
                // nothing.
                model.loadMoreRequestState?.let { status ->
                    // Matched by declaration order of the load-more states; the third one also appends the items
                    when (status.ordinal) {
                        0 -> fragment.adapter.updateLoadMoreState(status)
                        1 -> fragment.adapter.updateLoadMoreState(status)
                        2 -> {
                            fragment.adapter.updateLoadMoreState(status)
                            fragment.adapter.insertAllAt(model.rvItems)
                        }
                    }
                }
            }
        }
    }

}
