/*
 * Drives the events home list by observing the view model's event resource and turning each
 * successful result into rows: a collection carousel, a date row, then events. Each result either
 * replaces the adapter's items or appends only the new tail. The same object handles taps from
 * every row type, footer link taps and location callbacks, and passes them to EventsView or the
 * view model. A scroll listener asks for more events near the end of the list and, once none
 * remain, appends the disclaimer footer. Loading and error states become overlay and empty-state
 * calls.
 */
package app.events.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.callback.TextCallback
import app.events.model.DateItem
import app.events.model.DateRange
import app.events.model.EventsData
import app.events.viewmodel.EventsViewModel
import app.grid.SpacingItemDecoration
import app.location.LocationListener
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.DataIdentifiable
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.restaurant.header.ReviewSnippetVM
import app.restaurant.models.ReviewItem as SnippetItem
import app.analytics.event.AnalyticsEvent
import app.resources3.ResourceUtils
import app.tracking2.TrackingHelper
import com.application.zomato.R
import com.application.zomato.search.events.model.EventCtl
import com.application.zomato.search.events.model.EventCtlHorizontalRvData
import com.application.zomato.search.events.model.EventData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.presenter.BasePresenter
import d.b.b.b.e0.binding.TextItemHolder
import d.b.b.b.e0.model.TextData2

/**
 * One instance listens for every row type the adapter builds and for location updates; it is
 * passed as `this` to both the adapter and datePickerViewModel.
 */
class EventsListPresenter(private val view: EventsView?, internal val viewModel: EventsViewModel?) : BasePresenter(), LegacyItemContract, EventItemViewModel.EventClickListener, DatePickerItemViewModel.DatePickerListener, ReviewSnippetVM.ItemListener, TextItemHolder.TextSelectListener, LocationListener {

    private var decorationsAdded: Boolean = false
    /**
     * This is separate from the view models HomeItemAdapter creates for each date-picker row; it
     * is refreshed on each successful result and by updatePicker.
     */
    val datePickerViewModel:DatePickerItemViewModel = DatePickerItemViewModel(this)

    /**
     * SUCCESS rebuilds or extends the list, while ERROR and LOADING only change overlays; a null
     * resource is ignored.
     */
    private val resourceObserver: Observer<Resource<EventsData?>> = object : Observer<Resource<EventsData?>> {
        public override fun onChanged(resource: Resource<EventsData?>?) {
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resetOverlay()
                        clearOverlay()
                        view?.hideLoading()
                        val data = resource.data
                        // Rows are built in a fixed order (carousel, date row, events), and the
                        // position-by-position comparison below depends on that order.
                        val list = ArrayList<TypedItem?>()
                        if (data != null) {
                            val totalResultCount = if (data.eventsList != null) data.eventsList?.size ?: 0 else 0
                            // A null or empty ctls adds no carousel row; otherwise one row is
                            // added with 127, the number HomeItemAdapter maps to its horizontal
                            // list holder.
                            data.ctls.let { if (data.ctls?.isEmpty() == true) null else data.ctls }.let { if (it != null) list.add(EventCtlHorizontalRvData(it, 127)) }
                            viewModel?.let {
                                list.add(DateItem(it.dateRange))
                                // Assigning item directly skips setItem, so notifyChange is called
                                // by hand.
                                datePickerViewModel.item = DateItem(it.dateRange)
                                datePickerViewModel.notifyChange()
                            }
                            data.eventsList?.let { list.addAll(it) }
                        }
                        val adapter = adapter as HomeItemAdapter
                        var dataChanged = false
                        // Only append when every current item is still at its position with the same type and id
                        adapter.items.forEachIndexed({ index, item ->
                            val item2 = list.getOrNull(index)
                            if (item2 != null) {
                                if (item2.getType() == item.getType()) {
                                    // Elvis binds tighter than !=, so a new item without a data id
                                    // counts as -1 and the old one as -2; two same-type items that
                                    // are not DataIdentifiable therefore always mark a change.
                                    if ((item2 as? DataIdentifiable)?.getDataId() ?: -1 != (item as? DataIdentifiable)?.getDataId() ?: -2) {
                                        dataChanged = true
                                    }
                                } else {
                                    dataChanged = true
                                }
                            } else {
                                dataChanged = true
                            }
                        })
                        if (dataChanged) {
                            adapter.setItems(list)
                        } else {
                            // Reaching here means the new list is at least as long as the current
                            // one and matches it position by position, so only the tail is added;
                            // with 5 current items and 8 new rows, rows 5 to 7 are appended.
                            adapter.addItems(list.subList(adapter.items.size, list.size))
                        }
                        // Only an events list that exists but is empty shows the empty state; a
                        // null list does not.
                        if (data?.eventsList?.isEmpty() == true) {
                            showEmpty(2)
                        }
                        data?.ctlTitle?.let { view?.onResult(it) }
                        return
                    }
                    Resource.Status.ERROR -> {
                        val eventsData: EventsData? = resource.data
                        // An error that still carries events calls showEmpty(1) and stops; with no
                        // data or no events it falls through to the error overlay.
                        if (eventsData != null) {
                            if (!eventsData?.eventsList.isNullOrEmpty()) {
                                showEmpty(1)
                                return
                            }
                        }
                        showErrorOverlay(1)
                        return
                    }
                    Resource.Status.LOADING -> {
                        val eventsData: EventsData? = resource.data
                        // With events already present, for example while a further page loads, the
                        // overlay is hidden; only a load with no events yet shows it.
                        if (eventsData != null) {
                            if (!eventsData?.eventsList.isNullOrEmpty()) {
                                hideOverlay()
                                return
                            }
                        }
                        showOverlay()
                        return
                    }
                }
            }
        }
    }

    init {
        // This runs after the property initializers above, so resourceObserver and
        // datePickerViewModel already exist when the view binds; with a null view or view model
        // nothing is observed.
        viewModel?.let { view?.bindViewModel(it, resourceObserver) }
    }

    override fun onEventClicked(event: EventData?) {
        view?.openEvent(event)
    }

    override fun onPickerTap() {
        viewModel?.dateRange?.let { view?.openDetails(it) }
    }

    override fun onOverlayAction(data: CyraVioData?) {
        // Overlay type 1 resets the view model, and any other type loads events again; null data
        // is ignored.
        if (data != null) {
            if (data.overlayType != 1) {
                viewModel?.loadEvents()
            } else {
                viewModel?.reset()
            }
        }
    }

    fun refreshLocation(location: ZomatoLocation?) {
        viewModel?.reset()
    }

    override fun createAdapter(): BaseBindingAdapter<TypedItem> {
        return HomeItemAdapter(this)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView?) {
        super.setupRecyclerView(recyclerView)
        // This is null once decorations were added, which skips the whole block, scroll listener
        // included, on later calls.
        val recyclerView2 = if (decorationsAdded) null else recyclerView
        recyclerView2?.apply({
            val decorations = ArrayList<RecyclerView.ItemDecoration>()
            decorations.add(SpacingItemDecoration())
            // The view supplies one more decoration for 1025, the date-picker view type in
            // HomeItemAdapter.
            view?.let { decorations.add(it.createDecoration(1025)) }
            for (decoration in decorations) {
                addItemDecoration(decoration)
            }
            decorationsAdded = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var isLoadRequested: Boolean = false
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val lm = rv.layoutManager as? LinearLayoutManager
                    if (lm != null) {
                        val totalItemCount = lm.itemCount
                        // Request the next page once the last visible item is within 4 of the end
                        isLoadRequested = if (!isLoadRequested && totalItemCount <= lm.findLastVisibleItemPosition() + 4) {
                            rv.post({
                                viewModel?.let { viewmodel ->
                                    if ((viewmodel.eventsLiveData.value?.status ?: Resource.Status.SUCCESS) == Resource.Status.SUCCESS) {
                                        viewmodel.hasMoreEvents()
                                        if (viewmodel.hasMoreEvents()) viewmodel.loadEvents() else {
                                            viewmodel.currentEvents?.let { currentEvents ->
                                                if (!currentEvents.eventsList.isNullOrEmpty()) {
                                                    val adapter = this@EventsListPresenter.adapter as HomeItemAdapter
                                                    val item = if (adapter.items.isEmpty()) null else adapter.items[adapter.itemCount - 1]
                                                    // The footer is appended only if the last row is not
                                                    // already of type 999, so scrolling at the end again
                                                    // does not add it twice.
                                                    if ((item == null) || (item?.getType() != 999)) {
                                                        adapter.addItem(TextData2(ResourceUtils.getString(R.string.app_home_disclaimer),
                                                            ResourceUtils.getString(R.string.app_home_disclaimer_url),
                                                            ResourceUtils.getString(R.string.app_advertising_policy)))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                            true
                        } else false
                    }
                }
            })
        })
    }

    override fun onTextSelected(text: String?) {
        text?.let { view?.openLink(it) }
    }

    override fun onItemClicked(item: SnippetItem) {
        // A null deeplink fires nothing; tracking and analytics below still run.
        item.deeplink.let { if (it == null) null else view?.fireDeeplink(it) }
        (item as? EventCtl).let { TrackingHelper.trackClick(it?.adsMetaDeta) }
        AnalyticsEvent.newBuilder().apply {
            setEventName("collection_tap")
            setVariable1((item as? EventCtl)?.ctlId?.toString() ?: "")
            setVariable2((item as? EventCtl)?.ctlName ?: "")
        }.send()
    }

    override fun onLocationFailed() {
    }

    override fun onLocationReceived(it: ZomatoLocation) {
        refreshLocation(it)
    }

    /** A new date range from the picker: the events are loaded again for it. */
    fun resetWithDateRange(dateRange: DateRange) {
        // The range is assigned before reset is called; the date row shows it once the next
        // SUCCESS arrives, or earlier through updatePicker.
        viewModel?.dateRange = dateRange
        viewModel?.reset()
    }

    /** The date row shows the chosen range. */
    fun updatePicker(dateRange: DateRange) {
        datePickerViewModel.item = DateItem(dateRange)
        datePickerViewModel.notifyChange()
    }

    interface EventsView : TextCallback {
        public abstract fun bindViewModel(viewModel: EventsViewModel?, resourceObserver: Observer<Resource<EventsData?>>?)

        public abstract fun fireDeeplink(deeplink: String?)

        public abstract fun openEvent(event: EventData?)

        public abstract fun openDetails(dateRange: DateRange?)

        public abstract fun openLink(it: String)

        public abstract fun hideLoading()

        public abstract fun createDecoration(type: Int): RecyclerView.ItemDecoration
    }

    companion object
}
