/*
 * Shows one menu tab as a recycler list with sticky headers, driven by a tab view model whose
 * events change the list in place. onViewCreated builds the view model from the menu tab id and an
 * interactor, fills a UniversalAdapter from the filter state, and attaches the layout manager,
 * scroll listener and decorations. It then registers observers that insert, remove, replace or
 * scroll to rows. The sticky container reports which row is pinned, and stickyHeadCallback copies
 * that header or filter row into separate sticky views. A bus subscription keeps the bookmark
 * state on the action bar row current until onDetach.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.MenuFpaActions as MenuTabViewModel
import app.menu.combo.viewmodel.MenuTabViewModelImpl
import app.menucart.adapter.MenuItemDecoration
import app.menucart.adapter.StickyHeadFinder
import app.menucart.holders.ExpandableHeaderHolder2
import app.menucart.holders.FilterViewHolder
import app.menucart.listeners.CollapsibleItemRunnable
import app.menucart.listeners.FabListObserver
import app.menucart.listeners.MenuAdObserver
import app.menucart.listeners.MenuFilterObserver
import app.menucart.listeners.MenuTabColorObserver
import app.menucart.listeners.MenuTabColorProvider
import app.menucart.listeners.MenuTabListObserver
import app.menucart.listeners.MenuTabPairObserver
import app.menucart.listeners.MenuTabScrollListener
import app.menucart.listeners.MenuTabSecondaryObserver
import app.menucart.listeners.MenuTabUpdateObserver
import app.menucart.listeners.PairArgsObserver
import app.menucart.listeners.SearchQueryObserver
import app.menucart.listeners.TabLoadingObserver
import app.menucart.listeners.TabSmoothScroller
import app.menucart.listeners.ToggleObserver
import app.menucart.listeners.UniversalItemProvider
import app.menucart.tracking.MenuAnalytics
import app.analytics2.CrystalPopupKey
import app.events.BusEvent
import app.events.EventBus
import app.rv.anim.SpacingItemDecoration
import app.snippet.support.ColorItemDecoration
import app.ui.binding.ViewBindings
import com.zomato.ui.android.utils.ScrollListeners as TouchWrapper
import app.ui.util.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import com.library.zomato.ordering.data.BookmarkClickActionData
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.rv.MenuSpacingConfigurationProvider
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.data.RecommendedItemScrollData
import com.library.zomato.ordering.views.actionBar.ActionItemsBarData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.android.synthetic.main.fragment_sub_menu.*
import kotlin.Pair
import kotlin.math.abs
import unnamed.RecommendedScrollRunnable

class MenuTabFragment : BaseFragment() {

    /**
     * Row distance beyond which a scroll to a message target first jumps near the target and only
     * smooth-scrolls the last stretch.
     */
    val scrollThreshold = 20
    var stickyHeaderController: ExpandableHeaderHolder2? = null
    /**
     * Stays null when get finds no MenuCustomisationInteractor. Most uses go through null checks,
     * and the adapter is only built when this is set.
     */
    var viewModel: MenuTabViewModel? = null

    /**
     * Assigned in onViewCreated before any observer is registered, so the messageEvents observer
     * can always use it.
     */
    lateinit var smoothScroller: LinearSmoothScroller
    /**
     * Read from the fragment arguments when the view is created; 0 when the key is absent.
     */
    var collapsingToolbarHeight = 0
    var filterController: FilterViewHolder? = null
    val fixedHeaderHeight = 60f
    /**
     * Cap on recycled views kept per view type, applied to each type the filter state reports.
     */
    val recycledViewPoolSize = 20
    var adapter: UniversalAdapter? = null

    /**
     * Handles bus events under CrystalPopupKey; data that is not a Boolean becomes a null status.
     * Both find and indexOfFirst pick the first ActionItemsBarData row, so the index passed to
     * notifyItemChanged is never -1 here. The row is redrawn once per matching bookmark action.
     */
    val bookmarkStatusObserver = Observer<BusEvent> {
        val bookmarkStatus = it?.data as? Boolean
        adapter?.apply {
            val actionItem =
                items?.find { item -> item is ActionItemsBarData } as? ActionItemsBarData
            actionItem?.actionItemsData?.forEachIndexed { index, item ->
                val actionData = item
                // Only bookmark actions are updated, and the action bar row is refreshed by its
                // position in the adapter.
                if (actionData.clickAction?.actionType == "ACTION_ADD_BOOKMARK") {
                    (actionData.clickAction?.actionData as? BookmarkClickActionData)?.status = bookmarkStatus
                    notifyItemChanged(items.indexOfFirst { row -> row is ActionItemsBarData })
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_sub_menu, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with the subscribe call at the end of onViewCreated.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(CrystalPopupKey, bookmarkStatusObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to 0 and an empty tab id.
        collapsingToolbarHeight = arguments?.getInt("collapsing_toolbar_height", 0) ?: 0
        val menuTabID = arguments?.getString("menu_tab_id", "") ?: ""

        get(MenuCustomisationInteractor::class.java)?.let {
            // Built only when get supplies an interactor. Without one, the adapter, recycler setup
            // and all view model observers below are skipped, but the sticky holders are still
            // created.
            viewModel =
                ViewModelProvider(
                    this,
                    MenuTabViewModelImpl.Factory(
                        menuTabID = menuTabID,
                        interactor = it,
                        tracker = MenuAnalytics.instance
                    )
                ).get(MenuTabViewModelImpl::class.java)
        }

        smoothScroller = TabSmoothScroller(this, requireContext())


        // create the adapter
        val data: List<Any?>? =
            viewModel?.filterState?.buildSnippetList(
                viewModel!!,
                object : SnippetInteractionProvider(activity!!, "key_interaction_source_home") {}
            )

        // The snippet list is built once to test for null and again to fill the adapter. With no
        // view model or filter state, the recycler view gets no adapter, layout manager or
        // decorations.
        if (data != null) {
            adapter = UniversalAdapter(
                viewModel!!.filterState!!.buildSnippetList(
                    viewModel!!,
                    SnippetInteractionProvider(activity!!, "key_interaction_source_home")
                )
            )

            val rvMain = recyclerView

            // configure the recycler view
            rvMain.flingVelocityMultiplier = 0.8f
            viewModel?.filterState?.getTypes()?.forEach { type ->
                adapter?.let {
                    // A null type ends the let for that type only, so the other types still get
                    // the pool cap.
                    rvMain.recycledViewPool.setMaxRecycledViews(it.getTypeIndex(type ?: return@let), recycledViewPoolSize)
                }
            }
            rvMain.setHasFixedSize(true)
            rvMain.adapter = adapter
            // Span sizes per row come from UniversalItemProvider over the same recycler view.
            rvMain.layoutManager = SpanLayoutConfigGridLayoutManager(
                rvMain.context,
                spanItemProvider = UniversalItemProvider(rvMain)
            )
            rvMain.addOnScrollListener(TouchWrapper.wrap(MenuTabScrollListener(rvMain, this)))
            rvMain.addItemDecoration(ColorItemDecoration(MenuTabColorProvider(rvMain, this)))
            rvMain.addItemDecoration(SpacingItemDecoration(MenuSpacingConfigurationProvider(ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_page_side), adapter!!)))
            rvMain.addItemDecoration(MenuItemDecoration())
            // Only rows of these three data classes can be pinned in the sticky container.
            // stickyHeadCallback then decides which sticky view shows them.
            rvMain.addItemDecoration(
                StickyHeadFinder(
                    container = sticky_container,
                    stickyViewList = listOf(
                        MenuHeaderData::class.java,
                        MenuFilterSearchData::class.java,
                        MenuExpandableHeaderData::class.java
                    )
                )
            )
            // Without this callback the sticky filter and header views below would stay hidden.
            sticky_container.dataCallback = stickyHeadCallback
        }

        // add filter to sticky head and keep it invisible
        filterController = FilterViewHolder(sticky_filter, viewModel)
        stickyHeaderController = ExpandableHeaderHolder2(sticky_header, viewModel)
        sticky_filter.visibility = View.GONE
        sticky_header.visibility = View.GONE
        filter_header_between_space.visibility = View.GONE
        // The header content gets zero top padding and macro spacing as bottom padding, keeping
        // its start and end padding.
        val collapsedHeight: Int = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_macro)
        stickyHeaderController?.let {
            it.itemView.findViewById<ViewGroup>(ViewIds.content)?.let {
                it.setPadding(it.paddingStart, 0, it.paddingEnd, collapsedHeight)
            }
        }

        viewModel?.let {
            it.cartItemList?.observe(viewLifecycleOwner, MenuTabListObserver(this@MenuTabFragment))
            it.updateItemEvent.observe(viewLifecycleOwner, MenuTabUpdateObserver(this@MenuTabFragment))
            // When isAdded is set, the items are inserted right after the anchor row. For example,
            // with position 5 they start at 6. The first runnable runs at 450 ms only if
            // shouldScroll is set; the second always runs at 550 ms. Otherwise, exactly two rows
            // after the anchor are removed, rows 6 and 7 in the same example.
            it.recommendedScroll.observe(
                viewLifecycleOwner,
                SingleEventObserver<RecommendedItemScrollData> { positionItemsPair ->
                if (positionItemsPair.isAdded) {
                    adapter?.insertAllAt(positionItemsPair.items, positionItemsPair.position + 1)
                    if (positionItemsPair.shouldScroll) {
                        // Handler() binds to the calling thread's looper, here the main thread
                        // where LiveData observers run.
                        Handler().postDelayed(
                            RecommendedScrollRunnable(0, this@MenuTabFragment, positionItemsPair),
                            450L
                        )
                    }
                    Handler().postDelayed(
                        RecommendedScrollRunnable(1, this@MenuTabFragment, positionItemsPair),
                        550L
                    )
                } else {
                    adapter?.removeRange(positionItemsPair.position + 1, 2)
                }
            })
            // The first row the filter state matches to the item id is the target. Indexes outside
            // the adapter, including -1 for no match, are dropped.
            it.messageEvents.observe(
                viewLifecycleOwner,
                SingleEventObserver<String> { itemId ->
                adapter?.items?.indexOfFirst { viewModel?.filterState?.isMatchingItem(itemId, it) == true }
                    ?.takeIf { it >= 0 && it < adapter?.itemCount ?: 0 }?.let { targetItem ->
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                        // Example: with target 100 and first visible 10, the gap 90 exceeds 20, so
                        // the list jumps to 80 and then smooth-scrolls to 100. With target 5 and
                        // first visible 40, it jumps to 25. Gaps of 20 or less only smooth-scroll.
                        if (abs(targetItem - firstVisiblePos) > scrollThreshold) {
                            if (targetItem > firstVisiblePos) {
                                recyclerView.scrollToPosition(targetItem - scrollThreshold)
                            } else {
                                recyclerView.scrollToPosition(targetItem + scrollThreshold)
                            }
                        }
                        // The shared scroller is reused, so only its target position changes per
                        // event.
                        smoothScroller.targetPosition = targetItem
                        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                })
            it.filterSearchData.observe(viewLifecycleOwner, MenuFilterObserver(this@MenuTabFragment))
            // Events without headerData are ignored entirely. The range check guards only the
            // header swap; the insert or removal below still runs for any position.
            it.collapsibleEvents.observe(
                viewLifecycleOwner,
                SingleEventObserver<MenuCollapsibleItemData> {
                    adapter?.let { universalAdapter ->
                        it.takeIf { data -> data.headerData != null }?.let { item ->
                            if (item.position >= 0 && item.position < universalAdapter.itemCount) {
                                (universalAdapter.items?.get(item.position) as? BaseExpandableHeaderData)
                                    ?.expanded = it.expand
                                // The old header gets the new expanded flag before being replaced
                                // by headerData. The change is then sent as a payload so the
                                // holder can rebind in place.
                                universalAdapter.items?.set(item.position, item.headerData!!)
                                universalAdapter.notifyItemChanged(item.position, item.headerData)
                            }
                            // Expanding inserts the child items right after the header. Collapsing
                            // removes as many rows after it as getCollapsibleItemIndex reports, or
                            // none when the view model or filter state is missing.
                            if (item.expand) {
                                adapter?.insertAllAt(item.items, item.position + 1)
                            } else if (item.headerData != null) {
                                adapter?.items?.let { currentItems ->
                                    adapter?.removeRange(
                                        start = item.position + 1,
                                        count = viewModel?.filterState?.
                                                    getCollapsibleItemIndex(
                                                        pdpItems = currentItems,
                                                        collapsibleItemData = item
                                                    ) ?: 0
                                    )
                                }
                            }
                            // Posted 200 ms later on root, after the insert or removal above has
                            // been applied to the adapter.
                            root?.postDelayed(
                                CollapsibleItemRunnable(item, universalAdapter, this@MenuTabFragment, it),
                                200L
                            )
                        }
                    }
                })
            // The first value is the adapter position to redraw, and the Boolean is passed through
            // as the change payload.
            it.quantityEvents.observe(
                viewLifecycleOwner,
                SingleEventObserver<Pair<Int, Boolean>> { pair ->
                adapter?.notifyItemChanged(pair.first, pair.second)
            })
            // These four observers receive the view model rather than the fragment.
            it.fabEvent.observe(viewLifecycleOwner, FabListObserver(it))
            it.stringIntegerEvent.observe(viewLifecycleOwner, PairArgsObserver(it))
            it.stringLive.observe(viewLifecycleOwner, SearchQueryObserver<String>(it))
            it.showLoader.observe(viewLifecycleOwner, ToggleObserver(it))
            it.flagLive.observe(viewLifecycleOwner, TabLoadingObserver(this@MenuTabFragment))
            it.talraTec.observe(viewLifecycleOwner, MenuAdObserver(this@MenuTabFragment))
            it.colorConfig.observe(viewLifecycleOwner, MenuTabColorObserver(this@MenuTabFragment))
            it.itemPairEvents.observe(viewLifecycleOwner, MenuTabPairObserver(this@MenuTabFragment))
            it.itemPairs.observe(viewLifecycleOwner, MenuTabSecondaryObserver(this@MenuTabFragment))
        }
        // Subscribed on every view creation, while the only unsubscribe is in onDetach.
        EventBus.subscribe(CrystalPopupKey, bookmarkStatusObserver)
    }

    val stickyHeadCallback = object : StickyHeadContainer.StickyHeadListener {
        override fun onOffsetChanged(offset: Int) {
            val stickyHeaderHeight = offset

            // The offset is used as an adapter position. getItemOrNull gives null when there is no
            // row there, and then neither branch below runs.
            val model = adapter?.getItemOrNull(stickyHeaderHeight)

            val isHeader = (model is MenuHeaderData)
            if (isHeader) {
                val menuHeaderData = model as MenuHeaderData
                // If the header holder is missing, the separator, colors and visibility stay as
                // they are, but openItem and the filter toggle below still run.
                stickyHeaderController?.let { itVH ->
                    // set data, add color
                    filter_header_between_space.visibility = View.GONE
                    context?.let {
                        // The separator is recolored only when the section config has a color that
                        // prepare resolves.
                        prepareSeparatorColor(
                            this@MenuTabFragment,
                            it,
                            menuHeaderData.sectionHeaderColorConfig?.separatorColor
                        )
                    }
                    adjustStickyHeaderColor(itVH, menuHeaderData)
                    adjustStickyHeaderMinimalVisibilityState(itVH)

                    itVH.itemView.visibility = View.VISIBLE
                }

                // update the highlighted header id
                viewModel?.openItem(menuHeaderData.highlightId)

                // show the sticky filter only while filter data is available
                if (filterController?.data != null && sticky_filter.visibility != View.VISIBLE) {
                    sticky_filter.visibility = View.VISIBLE
                } else if (filterController != null && filterController?.data == null && sticky_filter.visibility != View.GONE) {
                    sticky_filter.visibility = View.GONE
                }
            } else if (model is MenuFilterSearchData) {
                // A pinned filter row replaces the header: the filter is bound and shown, and the
                // header is hidden.
                filterController?.bind(model)
                sticky_filter.visibility = View.VISIBLE
                stickyHeaderController?.itemView?.visibility = View.GONE
            }
        }

        // Pin state changes need no handling here; all work is done per offset.
        override fun onStickyChanged(isSticky: Boolean) {

        }
    }

    companion object {
        private fun adjustStickyHeaderColor(
            itVH: ExpandableHeaderHolder2,
            menuHeaderData: MenuHeaderData
        ) {
            // The title color is left unchanged when prepare yields null for the config color.
            itVH.getTitleView()?.let { titleTextView ->
                ViewUtils.setText(
                    titleTextView,
                    menuHeaderData.title
                )
                ViewUtils.prepare(titleTextView.context, menuHeaderData.sectionHeaderColorConfig?.titleTextColor)
                    ?.let {
                        titleTextView.setTextColor(it)
                    }
            }

            // let returns Unit, so the transparent fallback applies only when prepare yields null,
            // for example when there is no section config or background color.
            ViewUtils.prepare(itVH.itemView.context, menuHeaderData.sectionHeaderColorConfig?.bgColor)
                ?.let {
                    itVH.itemView.setBackgroundColor(it)
                } ?: itVH.itemView.setBackgroundColor(ResourceUtils.getColorById(
                    ColorRes.color_transparent
            ))
        }

        /**
         * Hides the background, offer, separator, shadow and subtitle parts, so the pinned header
         * shows only its title and background.
         */
        private fun adjustStickyHeaderMinimalVisibilityState(itVH: ExpandableHeaderHolder2) {
            itVH.bg1View()?.visibility = View.GONE
            itVH.bg2View()?.visibility = View.GONE
            itVH.offerView()?.visibility = View.GONE
            itVH.separater2View()?.visibility = View.GONE
            itVH.shadowView()?.visibility = View.GONE
            itVH.separater2View()?.visibility = View.GONE
            itVH.subTitleView()?.visibility = View.GONE
        }

        /**
         * sticky_header_separator must be a NitroZSeparator, or the cast throws.
         */
        private fun prepareSeparatorColor(fragment: MenuTabFragment, context: Context, color: ColorData?) {
            val separatorColor = ViewUtils.prepare(context, color)
            separatorColor?.let {
                (fragment.sticky_header_separator as NitroZSeparator).setSeparatorColor(it)
            }
        }

        /**
         * With filter data, the filter is bound and the sticky header sits flush at the top.
         * Without it, the header gets a top margin equal to the page side spacing. Only the margin
         * changes here; visibility is left as it is.
         */
        fun updateStickyHeaderPadding(fragment: MenuTabFragment, filterData: MenuFilterSearchData?) {
            if (filterData != null) {

                fragment.filterController?.bind(filterData)

                ViewBindings.setTopMargin(fragment.sticky_header, 0f)

            } else {
                ViewBindings.setTopMargin(fragment.sticky_header,
                        ResourceUtils.getDimension2(DimenRes.sushi_spacing_page_side))
            }
        }

        /**
         * event.first is an adapter position and event.second the rows to add. When it equals the
         * last index, the rows are appended and the range is reported from the next position. For
         * example, with 10 rows and first 9, the notified range starts at 10. Any other position
         * inserts at event.first itself. With no adapter, the last index reads as -1.
         */
        fun handleItemsAdded(
            fragment: MenuTabFragment,
            event: Pair<Int, List<UniversalRvData>>
        ) {
            try {
                fragment.run {
                    if (event.first == (adapter?.itemCount ?: 0) - 1) {
                        adapter?.items?.addAll(event.second)
                        adapter?.notifyItemRangeInserted(event.first + 1, event.second.size)
                    } else {
                        adapter?.insertAllAt(event.second, event.first)
                    }
                }
            } catch (e: Exception) {
                // Any failure while changing the list is logged and swallowed, so the list keeps
                // its current rows.
                ZCrashLogger.e(e)
            }
        }

        /**
         * Removes the inclusive span from the first occurrence of event.first to the last
         * occurrence of event.second. For example, positions 4 and 7 remove 4 rows. A missing row
         * gives -1 and a missing adapter gives Int.MIN_VALUE; both fail the check, so nothing is
         * removed. The span is also skipped when the end comes before the start.
         */
        fun removeItemRange(
            fragment: MenuTabFragment,
            event: Pair<UniversalRvData, UniversalRvData>
        ) {
            try {
                fragment.run {
                    val firstPos =
                        adapter?.items?.indexOf(event.first) ?: Int.MIN_VALUE
                    val lastPos =
                        adapter?.items?.lastIndexOf(event.second) ?: Int.MIN_VALUE
                    if (firstPos >= 0 && lastPos >= firstPos) {
                        adapter?.removeRange(start = firstPos, count = (lastPos - firstPos) + 1)
                    }
                }
            } catch (e: Exception) {
                ZCrashLogger.e(e)
            }
        }
    }

}
