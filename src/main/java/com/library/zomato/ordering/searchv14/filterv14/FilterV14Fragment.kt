package com.library.zomato.ordering.searchv14.filterv14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.search.v14.filter.ApplyClickListener
import app.search.v14.filter.ClearAllClickListener
import app.search.v14.filter.FilterCloseClickListener
import app.search.v14.filter.FilterDialogCallbacks
import app.search.v14.filter.FilterDialogCallbacksImpl
import app.search.v14.filter.FilterSheetLayoutRunnable
import app.search.v14.filter.SearchQueryListener
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterCheckBoxItemRenderer
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterContainerItemRenderer
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterRadioButtonItemRenderer
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import search.filter.contract.FilterPresenter
import search.filter.contract.FilterPresenterImpl
import search.filter.holder.ContainerViewHolder

/**
 * The search filter sheet: the filter containers of the host's dialog object on one side and the
 * chosen container's options on the other; apply hands the chosen keys to the host
 * ([filterConfig]), clear all and close dismiss it. Written from its callers in
 * app.search.v14.filter (their listeners, range listeners and sheet-height runnable).
 */
class FilterV14Fragment : BottomSheetDialogFragment(), ContainerViewHolder.ContainerClickListener {

    /** The host that supplies the dialog object and hears the applied filters. */
    var filterConfig: FilterDialogCallbacks? = null

    /** Keeps the chosen keys; made from the dialog object when the view is created. */
    var filterController: FilterPresenter? = null

    val containerAdapter = UniversalAdapter(listOf(FilterContainerItemRenderer(this)))

    lateinit var paramDataAdapter: UniversalAdapter

    /** Positions of the first range bar (slider filters). */
    var savedRangeStart = 0
    var savedRangeEnd = 0

    /** Positions of the second range bar (rating filters). */
    var rangeStart = 0
    var rangeEnd = 0

    var selectedFilterItem: FilterObject.FilterItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.fragment_filter_v14, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a dialog object there is nothing to show.
        val dialogObject = filterConfig?.getFilterDialogObject()
        if (dialogObject == null) {
            dismissAllowingStateLoss()
            return
        }
        val controller = FilterPresenterImpl(dialogObject, FilterDialogCallbacksImpl(this))
        filterController = controller
        paramDataAdapter = UniversalAdapter(listOf(FilterCheckBoxItemRenderer(controller), FilterRadioButtonItemRenderer(controller)))

        view.findViewById<RecyclerView>(ViewIds.containerRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = containerAdapter
        }
        view.findViewById<RecyclerView>(ViewIds.paramDataRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paramDataAdapter
        }
        view.findViewById<View>(ViewIds.filterDialogApplyButton).setOnClickListener(ApplyClickListener(this))
        view.findViewById<View>(ViewIds.filterDialogClearButton).setOnClickListener(ClearAllClickListener(this))
        view.findViewById<View>(ViewIds.closeButton).setOnClickListener(FilterCloseClickListener(this))

        val containers = dialogObject.filterContainerList.orEmpty()
        // The first container starts selected unless the dialog object marks one.
        if (containers.none { it.isSelectedByUser }) {
            containers.firstOrNull()?.isSelectedByUser = true
        }
        containerAdapter.setItems(containers.map { FilterContainerItemRenderer.Data(it) })
        containers.firstOrNull { it.isSelectedByUser }?.let { showContainer(view, it) }

        if (filterConfig?.shouldFixSheetHeight() == true) {
            view.post(FilterSheetLayoutRunnable(this, view))
        }
    }

    override fun onContainerClicked(position: Int, container: FilterObject.FilterContainer) {
        containerAdapter.items.forEach {
            (it as? FilterContainerItemRenderer.Data)?.container?.let { c -> c.isSelectedByUser = c == container }
        }
        containerAdapter.notifyDataSetChanged()
        view?.let { showContainer(it, container) }
    }

    /** Rebinds the container row at [index], e.g. after one of its options changed. */
    fun refreshContainerItem(container: FilterObject.FilterContainer, index: Int) {
        containerAdapter.setItemAt(index, FilterContainerItemRenderer.Data(container))
    }

    /**
     * Shows the options of [container]: radio buttons for a radio container, check boxes
     * otherwise; slider containers show the range bar layout instead of the list. A container with
     * search data shows the search bar, which filters the options by title.
     */
    private fun showContainer(view: View, container: FilterObject.FilterContainer) {
        val rows = ArrayList<UniversalRvData>()
        container.filterItemList.orEmpty().forEach {
            rows.add(
                if (container.filterType == FilterObject.FilterContainer.FilterContainerType.RADIO) {
                    FilterRadioButtonItemRenderer.Data(it)
                } else {
                    FilterCheckBoxItemRenderer.Data(it)
                }
            )
        }
        val isRange = container.filterType == FilterObject.FilterContainer.FilterContainerType.SLIDER ||
                container.filterType == FilterObject.FilterContainer.FilterContainerType.RATING_SLIDER ||
                container.filterType == FilterObject.FilterContainer.FilterContainerType.DISCOUNT_SLIDER
        view.findViewById<View>(ViewIds.rangeBarLayout).visibility = if (isRange) View.VISIBLE else View.GONE
        view.findViewById<View>(ViewIds.paramDataRV).visibility = if (isRange) View.GONE else View.VISIBLE
        if (isRange) {
            view.findViewById<ZTextView>(ViewIds.rangeBarHeaderTitle).text = container.textData?.text
        }
        paramDataAdapter.clearItems()
        paramDataAdapter.setItems(rows)
        view.findViewById<VSearchBar>(ViewIds.searchBar).apply {
            visibility = if (container.searchData != null) View.VISIBLE else View.GONE
            setOnTextChangeListener(SearchQueryListener(this@FilterV14Fragment, rows))
        }
    }

    companion object {

        /** Reports a button of the sheet (apply, clear all, close) with the host's tab ids. */
        @JvmStatic
        fun trackFilterAction(fragment: FilterV14Fragment, action: FilterV14Tracker.FilterAction) {
            val builder = AnalyticsEvent.builder()
            builder.eventName = "FilterModalAction"
            builder.firstValue = action.name
            builder.secondValue = fragment.filterConfig?.getFilterTrackingData()?.tabSubTabID
            JumboFacade.track(builder.build(), "")
        }

        @JvmStatic
        fun getParamDataAdapter(fragment: FilterV14Fragment): UniversalAdapter = fragment.paramDataAdapter

        /** The keys of the options between the first range bar's two positions become the slider keys. */
        @JvmStatic
        fun onSliderRangeMoved(fragment: FilterV14Fragment, items: List<FilterObject.FilterItem>) {
            fragment.filterController?.setSliderKeys(keysInRange(items, fragment.savedRangeStart, fragment.savedRangeEnd))
        }

        /** The keys of the options between the second range bar's two positions become the rating keys. */
        @JvmStatic
        fun onRatingRangeMoved(fragment: FilterV14Fragment, items: List<FilterObject.FilterItem>) {
            fragment.filterController?.setRatingKeys(keysInRange(items, fragment.rangeStart, fragment.rangeEnd))
        }

        /** The host's fixed sheet height; without a host, 80% of the screen. */
        @JvmStatic
        fun getSheetMaxHeight(fragment: FilterV14Fragment): Int =
            fragment.filterConfig?.getDialogFixedMaxHeight() ?: (ViewUtils.getScreenHeight() * 0.8f).toInt()

        private fun keysInRange(items: List<FilterObject.FilterItem>, start: Int, end: Int): HashSet<String> {
            val keys = HashSet<String>()
            for (i in minOf(start, end)..maxOf(start, end)) {
                items.getOrNull(i)?.key?.let { keys.add(it) }
            }
            return keys
        }
    }
}
