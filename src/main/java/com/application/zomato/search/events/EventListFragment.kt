/*
 * Shows the events list. onCreate builds an EventsListPresenter around a new EventsViewModel. Once
 * the view is inflated, the fragment binds the presenter to the layout and registers it as a
 * location listener; onDestroy unregisters and destroys it. The presenter calls back through the
 * EventsView methods to open deeplinks, web pages, events and the date range picker. A range
 * chosen in the picker returns through onRangeEnded, which resets the presenter to that range.
 */
package com.application.zomato.search.events

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.CommonUtils
import app.location.LocationRegistry
import lib.tracking.core.events.Tracker
import app.ui.util.ViewUtils2
import analytics.CleverTapManager
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import d.b.b.b.recycler.StickyHeaderDecoration as StickyHeadDecoration
import app.rv.anim.SpacingItemDecoration
import daterange.listener.DateRangeChangeListener
import app.main.application.databinding.EventListBinding
import app.events.model.CtlParams
import app.events.model.DateRange
import app.events.model.EventsData
import app.events.home.EventsListPresenter
import app.events.viewmodel.EventsViewModel
import com.application.zomato.R
import com.application.zomato.dateRangePicker.DateRangePickerFragment
import com.application.zomato.newRestaurant.view.SinglePostPage
import com.application.zomato.search.events.model.EventData
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.webview.WebViewActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import java.lang.ref.WeakReference
import java.util.Date

class EventListFragment : ConsumerLocationFragment(), EventsListPresenter.EventsView, DateRangeChangeListener {

    override fun onRangeStarted(startDate: Date?, endDate: Date?) {}

    private var presenter: EventsListPresenter? = null
    private var viewModel: EventsViewModel? = null
    /**
     * Set when the picker is shown and replaced with an empty reference once a range ends.
     */
    private var picker: WeakReference<DateRangePickerFragment> = WeakReference(null)

    override fun onRangeEnded(startDate: Date?, endDate: Date?) {
        presenter?.apply {
            // A null start date yields a range built from the current date alone; otherwise both
            // ends pass through, and the end may still be null. The same range then goes to
            // updatePicker.
            val dateRange = if (startDate == null) DateRange(Date()) else DateRange(startDate, endDate)
            resetWithDateRange(dateRange)
            updatePicker(dateRange)
        }
        picker = WeakReference(null)
    }

    /**
     * Null before the view exists or after it is destroyed.
     */
    override fun getContainerLayout(): FrameLayout? = view?.findViewById<FrameLayout>(R.id.location_container)

    override fun fireDeeplink(deeplink: String?) {
        // Skipped while the fragment is detached and has no context.
        context?.run { ActivityUtils.openDeeplink(this, deeplink, null) }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_event_list
    }

    override fun isDashedUnderlineEnabled(): Boolean = false

    override fun getLeftActionText(): String? {
        return ResourceUtils.getString2(R.string.icon_font_back)
    }

    override fun getLeftActionColor(): Int {
        return ResourceUtils.getColorById2(R.color.sushi_red_500)
    }

    override fun getFirstActionText(): String {
        return ""
    }

    override fun getSecondActionText(): String {
        return ""
    }

    override fun onResult(datetime: String?) {

    }

    override fun getLeftActionClickListener(): Function0<Boolean>? {
        // Runs the activity's back handling and reports the click as handled with true, even when
        // there is no activity.
        return {
            activity?.run { ViewUtils2.handleBackPress(this) }
            true
        }
    }

    override fun bindViewModel(viewModel: EventsViewModel?, observer: Observer<Resource<EventsData?>>?) {
        // Observes with the fragment as lifecycle owner, so delivery stops when it is destroyed; a
        // null view model or observer registers nothing.
        viewModel?.eventsLiveData?.observe(this, observer ?: return)
    }

    override fun createDecoration(orientation: Int): RecyclerView.ItemDecoration {
        return StickyHeadDecoration(view?.findViewById<StickyHeadContainer>(R.id.sticky_container), orientation, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model takes its CtlParams from the arguments, which newInstance fills with the
        // caller's bundle plus show_location.
        presenter = EventsListPresenter(this, EventsViewModel().also { vm ->
            vm.api = CtlParams(arguments)
            viewModel = vm
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed from the same parent-provided registry it was added to in onViewInflated, before
        // the presenter is destroyed and dropped.
        presenter?.let { presenter ->
            getFromParent(LocationRegistry::class.java)?.removeLocationListener(presenter)
        }
        presenter?.onDestroy()
        presenter = null
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)
        // The colour is applied only when both the snippet and its context exist.
        locationSnippet?.apply {
            this.context?.let { ViewUtils2.getBackgroundColor(it) }?.let { locationSnippet?.setBackGroundColor(it) }
        }
        (viewBinding as EventListBinding?)?.apply {
            setViewModel(presenter)
        }
        presenter?.let { presenter ->
            getFromParent(LocationRegistry::class.java)?.addLocationListener(presenter)
        }
        // Runs after the presenter is bound and listening for location, on every view inflation.
        presenter?.viewModel?.reset()
        (viewBinding as EventListBinding?)?.recyclerView?.apply {
            // Only the bottom edge gets spacing; the first item gets its own configuration
            addItemDecoration(SpacingItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
                override fun getSpacing(position: Int, child: View, parent: RecyclerView): SpacingConfiguration? {
                    // The first item gets page-side spacing above and below, and later items only
                    // below. For example, with a 16 px dimension, item 0 has 16 px above and 16 px
                    // below, while item 1 has 16 px below only.
                    return if (position == 0) object : SpacingConfiguration {
                        override val leftSpacing: Int
                            get() = Int.MIN_VALUE

                        override val topSpacing: Int
                            get() = ResourceUtils.getDimen(R.dimen.sushi_spacing_page_side)

                        override val rightSpacing: Int
                            get() = Int.MIN_VALUE

                        override val bottomSpacing: Int
                            get() = ResourceUtils.getDimen(R.dimen.sushi_spacing_page_side)
                    } else object : SpacingConfiguration {
                        override val leftSpacing: Int
                            get() = Int.MIN_VALUE

                        override val topSpacing: Int
                            get() = Int.MIN_VALUE

                        override val rightSpacing: Int
                            get() = Int.MIN_VALUE

                        override val bottomSpacing: Int
                            get() = ResourceUtils.getDimen(R.dimen.sushi_spacing_page_side)
                    }
                }
            }))
        }
    }

    override fun openLink(url: String) {
        // Opens the url in WebViewActivity titled with the app_advertising_policy string; skipped
        // while detached.
        context?.let {
            startActivity(
                    WebViewActivity.buildIntent(it, url, ResourceUtils.getString2(R.string.app_advertising_policy))
            )
        }
    }

    override fun hideLoading() {
        (viewBinding as EventListBinding?)?.recyclerView?.stopScroll()
    }

    override fun openDetails(dateRange: DateRange?) {
        dateRange ?: return
        // Holds the start date and, when present, the end date, so a one-day range highlights a
        // single date.
        val highlightDates = mutableListOf(dateRange.startDate).apply {
            dateRange.endDate?.let { add(it) }
        }
        // Shown on the child fragment manager; the reference is kept only weakly.
        picker = WeakReference(DateRangePickerFragment.newInstance(
                highlightDates,
                ArrayList(),
                3, null)
                .also { pickerFragment -> pickerFragment.show(childFragmentManager, "EventListFragment") }
        )
    }

    override fun getSearchSource(): LocationSearchSource {
        return LocationSearchSource.EVENTS
    }

    override fun openEvent(event: EventData?) {
        event ?: return
        val id = event.id
        val name = event.title
        // Nothing happens if the event has no restaurant or the fragment is detached: no tracking
        // and no navigation.
        event.restaurant
                ?.takeIf { this@EventListFragment.isAdded && this@EventListFragment.context != null }
                ?.let { restaurant ->
                    Tracker.builder().apply {
                        eventName = "event_tapped"
                        pageName = "events_page"
                        tabName = "go_out_tab"
                    }.send()
                    // Adds the event's name and id as extra properties, with the rank sent as a
                    // fixed "0".
                    CleverTapManager.instance
                            .pushEvent(CommonUtils.buildCleverTapEvent(
                                    "Events_Tile_Tapped",
                                    "Button_Clicked",
                                    "Events_Tapped",
                                    "Button_Rank",
                                    "0"
                            ).apply { addProperty("EventName", name) }.apply { addProperty("EventId", id) })
                    // Opens the restaurant's SinglePostPage with the event id as a string and
                    // "event" as the type.
                    context?.let { context ->
                        context.startActivity(SinglePostPage.createIntent(context, restaurant.id, event.id.toString(), "event", true))
                    }
                }
    }

    companion object Factory {
        fun newInstance(bundle: Bundle?, needLocationSnippet: Boolean): EventListFragment = EventListFragment().also {
            // Writes show_location into the given bundle itself when one is passed, so the
            // caller's bundle is changed too.
            it.arguments = (bundle
                    ?: Bundle()).apply { putBoolean("show_location", needLocationSnippet) }
        }

    }
}
