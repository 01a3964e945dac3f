/*
 * Hosts a table-review screen made of a tab strip bound to a non-swiping pager, an action strip
 * and an overlay, all driven by LiveData on a view model built in onViewCreated. The factory wires
 * an API service into a fetcher, mapper and repository, using the initModel read from arguments in
 * onAttach, so attach must precede view creation. Every observer is constructed with this
 * fragment, and applyPageModel writes a page model onto the overlay, tabs, per-tab adapters and
 * action strip. The action strip is kept off-screen while actionStripHidden is true. It slides in
 * when onReadyForAnimation runs, and item animations are reset on pause and restarted on resume.
 */
package com.library.zomato.ordering.dine.tableReview.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.cart.rv.delegates.CartPaddingDelegate
import app.dine.common.CallServerStateHolder
import app.dine.common.DineApi
import dine.snippet.suborderdish.SuborderDishSnippet
import dine.snippet.suborderheader.SuborderHeaderSnippet
import app.dine.tablereview.mvp.DineTableReviewInteraction
import app.dine.tablereview.mvp.TableReviewMapperImpl
import dine.tablereview.view.ActionObserver
import dine.tablereview.view.ActionStripListener
import dine.tablereview.view.ActionStripObserver
import dine.tablereview.view.AlertObserver
import dine.tablereview.view.BottomSheetObserver
import dine.tablereview.view.CallServerObserver
import dine.tablereview.view.PageChangeListener
import dine.tablereview.view.PageModelObserver
import dine.tablereview.view.TableReviewPagerAdapter
import dine.tablereview.view.TitleObserver
import app.network.call.ApiClients
import app.cart.rvitems.SeparatorRvItem
import app.ui.snippets.ZTextViewRenderer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionStripView
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDish
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeader
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewFetcherImpl
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewRepoImpl
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewViewModelImpl
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.zViewPager.NoSwipeViewPager
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DineTableReviewFragment : BaseFragment(), TableReviewPagerAdapter.TabAdapterHost {

    /**
     * Callbacks supplied by the host; resolved in onAttach, so they are null until the fragment is
     * attached.
     */
    interface Interaction {
        fun showErrorDialog(title: ZTextData?, body: ZTextData?)
        fun onCloseRequested()
    }

    class DishSuborderListener : ZDineMenuSuborderDish.Interaction {
        override fun onActionClick(
            actionItem: ActionItemData?,
            dish: ZDineMenuSuborderDishData?
        ) {
        }
    }

    /**
     * Each read constructs a new UniversalAdapter with these five renderers. Header radio changes
     * are forwarded to the view model with their position and checked state.
     */
    override val adapter
        get() = UniversalAdapter(
            listOf(
                SuborderHeaderSnippet(object : ZDineMenuSubOrderHeader.Interaction {
                    override fun onInteraction(
                        radioButtonData: ZDineMenuSubOrderHeaderData?,
                        position: Int,
                        checked: Boolean
                    ) {
                        // Before onViewCreated assigns viewModel, header clicks are dropped.
                        viewModel?.onSubOrderHeaderClick(radioButtonData, position, checked)
                    }
                }),
                SuborderDishSnippet(DishSuborderListener()),
                SeparatorRvItem(),
                CartPaddingDelegate(DimenRes.sushi_spacing_macro),
                ZTextViewRenderer()
            )
        )

    var interaction: Interaction? = null
    var viewModel: DineTableReviewInteraction? = null
    var initModel: DineTableReviewInitModel? = null
    var pagerAdapter: TableReviewPagerAdapter? = null

    /**
     * Starts true so the first strip data is pushed off-screen; onReadyForAnimation clears it, and
     * an overlay of type 1 sets it again.
     */
    var actionStripHidden = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing "init_model" entry or a value of another type leaves initModel null, and the
        // repository is then built with null.
        initModel = arguments?.getSerializable("init_model") as? DineTableReviewInitModel
        interaction = get(Interaction::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
        = inflater.inflate(LayoutIds.fragment_dine_table_review, container, false)

    override fun onPause() {
        super.onPause()
        // Strip children are matched to data items by index; only children of type
        // ZV2ImageTextSnippetType7 are reset, and onResume restarts them the same way.
        val actionStrip = requireView().findViewById<ZActionStripView>(ViewIds.actionStripView)
        actionStrip.data?.items?.forEachIndexed { index, _ ->
            (actionStrip.itemContainer.getChildAt(index) as? ZV2ImageTextSnippetType7)
                ?.resetAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        val actionStrip = requireView().findViewById<ZActionStripView>(ViewIds.actionStripView)
        actionStrip.data?.items?.forEachIndexed { index, _ ->
            (actionStrip.itemContainer.getChildAt(index) as? ZV2ImageTextSnippetType7)
                ?.onPrimaryAction()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider keeps one instance per owner, so this factory runs only on first
        // creation and captures initModel at that moment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val service = ApiClients.create(DineApi::class.java)
                val fetcher = DineTableReviewFetcherImpl(service)
                val mapper = TableReviewMapperImpl()
                val repo = DineTableReviewRepoImpl(initModel, fetcher, mapper)
                return DineTableReviewViewModelImpl(
                    fetcher,
                    repo,
                    mapper,
                    { interaction?.onCloseRequested() }
                ) as T
            }
        }).get(DineTableReviewViewModelImpl::class.java)

        with (requireView().findViewById<ZTabsLayout>(ViewIds.tabLayout)) {
            // The tab strip takes its tabs from whatever adapter the pager holds.
            setupWithViewPager(requireView().findViewById<NoSwipeViewPager>(ViewIds.viewpager))
        }

        // The pager adapter is created only while the fragment is added and its activity is
        // neither finishing nor destroyed; otherwise pagerAdapter stays null and the pager gets no
        // adapter.
        val safeFragment = if (isAdded) this else null
        val activity = safeFragment?.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            pagerAdapter = TableReviewPagerAdapter(
                this,
                activity.supportFragmentManager
            )
        }

        requireView().findViewById<NoSwipeViewPager>(ViewIds.viewpager).also { vp ->
            vp.adapter = pagerAdapter
        }

        requireView().findViewById<NoSwipeViewPager>(ViewIds.viewpager)
            .addOnPageChangeListener(PageChangeListener(this))

        requireView().findViewById<ZActionStripView>(ViewIds.actionStripView)
            .interaction = ActionStripListener(this)

        // All observers use viewLifecycleOwner, so they stop receiving updates when this view is
        // destroyed.
        CallServerStateHolder.callServerStates.observe(viewLifecycleOwner,
            CallServerObserver(this)
        )

        viewModel?.pageModel?.observe(viewLifecycleOwner,
            PageModelObserver(this)
        )

        viewModel?.titles?.observe(viewLifecycleOwner,
            TitleObserver(this)
        )

        viewModel?.alertData?.observe(viewLifecycleOwner,
            AlertObserver(this)
        )

        viewModel?.bottomSheetData?.observe(viewLifecycleOwner,
            BottomSheetObserver(this)
        )

        viewModel?.actionItems?.observe(viewLifecycleOwner,
            ActionObserver(this)
        )

        viewModel?.actionStripItems?.observe(viewLifecycleOwner,
            ActionStripObserver(this)
        )

        // Loading starts only after every observer above is attached.
        viewModel?.reload()
    }

    /**
     * Clears the hidden flag and animates the strip from its offset back to 0 over 600 ms after a
     * 200 ms delay. If the view is gone, only the flag changes.
     */
    override fun onReadyForAnimation() {
        synchronized(this) {
            actionStripHidden = false
            view?.findViewById<ZActionStripView>(ViewIds.actionStripView)
                ?.animate()
                ?.translationY(0f)
                ?.setDuration(600)
                ?.setStartDelay(200)
                ?.start()
        }
    }

    /**
     * Forwards each alert action and its data to the view model of the observer's fragment;
     * nothing happens while that view model is null.
     */
    class AlertActionListener(
        private val observer: AlertObserver<*>,
        private val alertData: AlertActionData
    ) : (String, AlertActionData) -> Unit {
        override fun invoke(action: String, data: AlertActionData) {
            observer.fragment.viewModel?.showAlert(action, data)
        }
    }

    companion object {
        /**
         * Applies only the parts the model flags as changed, then pushes pending per-tab adapter
         * payloads. It must run while the fragment has a view, since requireView is used for the
         * tabs and the strip.
         */
        @JvmStatic
        fun applyPageModel(
            fragment: DineTableReviewFragment,
            model: DineTableReviewPageModel
        ) {
            // The overlay is updated only if the overlay view casts to CyraVio; an overlay type of
            // 1 also re-hides the strip flag.
            if (model.updateCyraVio) {
                (fragment.view?.findViewById<View>(ViewIds.overlay) as? CyraVio<CyraVioData>)?.let { overlay ->
                    overlay.setItem(model.cyraVioData)
                }

                if (model.cyraVioData.overlayType == 1) {
                    fragment.actionStripHidden = true
                }
            }

            if (model.updateTabDataList) {
                // Example: one tab hides the tab strip (GONE), while three tabs show it.
                val tabsCount = model.tabDataList.size
                fragment.requireView().findViewById<ZTabsLayout>(ViewIds.tabLayout).also { tabs ->
                    tabs.visibility = if (tabsCount > 1) View.VISIBLE else View.GONE
                }

                fragment.pagerAdapter?.also { pagerAdapter ->
                    pagerAdapter.tabs = model.tabDataList.toMutableList()
                    // The position-keyed cache of tab fragments is emptied before the pager
                    // rebuilds, so payloads are not applied to fragments of the old tab list.
                    pagerAdapter.fragments.clear()
                    pagerAdapter.notifyDataSetChanged()
                }
            }

            // Inside the loop, fragment is the tab fragment at that position, shadowing the
            // parameter. Positions with no cached tab fragment skip their payloads, and
            // tabRvPayloadsConsumed is called after each entry.
            model.tabRvPayloads.forEach { (position, rvPayloads) ->
                fragment.pagerAdapter?.also { pagerAdapter ->
                    pagerAdapter.fragments[position]?.also { fragment ->
                        DineUtils.applyRvPayloads(rvPayloads, fragment.adapter)
                    }
                }
                model.tabRvPayloadsConsumed()
            }

            // Example: strip data arriving before any tab is ready lands at translationY 500; a
            // later onReadyForAnimation slides it to 0.
            if (model.updateActionStrip) {
                fragment.requireView().findViewById<ZActionStripView>(ViewIds.actionStripView)
                    .setData(model.actionStripData)
                // Keep the strip off-screen until a tab signals it is ready to animate it in
                if (fragment.actionStripHidden) {
                    fragment.requireView().findViewById<ZActionStripView>(ViewIds.actionStripView)
                        .translationY = 500f
                }
            }
        }
    }

}
