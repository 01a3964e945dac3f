/*
 * Shows the ticket timeline as a list fed by TimelineViewModel, built from four row delegates.
 * onViewCreated registers observers for the background color, toolbar title, top spacer, row items
 * and purchase analytics, then starts loading with initRepo. The list gets a spacing decoration
 * and a row-color decoration, and both read the same adapter items. Tapping a type-1 ticket card
 * opens the ticket page for that card's id.
 */
package com.application.zomato.zomaland.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.galvotro.v2.ZLTicketPageActivity
import app.galvotro.schedule.analytics.ScheduleAnalytics
import galvotro.snippets.TicketCardType1Delegate
import galvotro.snippets.TicketInfoHeaderDelegate
import galvotro.snippets.TicketTimelineHeaderDelegate
import app.galvotro.schedule.viewmodel.TimelineViewModel as ZLTicketTimelineVM
import app.galvotro.schedule.TimelineViewModelFactory
import app.galvotro.schedule.ValueCallback
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType1
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardType1
import analytics.ZAnalyticEvent
import com.zomato.ui.android.helpers.LinearLayoutManager
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.rv.anim.SpacingItemDecoration
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.util.HashMap

class ZLTicketTimelinePageFragment : Fragment(), ZLTicketCardType1.OnTicketClickListener {

    /**
     * Built on first access; the type-1 card delegate gets this fragment as its click listener, so
     * card taps arrive in onTicketClick.
     */
    val adapter by lazy { UniversalAdapter(listOf(TicketCardType1Delegate(this), TicketTimelineHeaderDelegate(), TicketInfoHeaderDelegate(), SeparatorRvItem())) }

    var isLoaded: Boolean = false

    override fun onTicketClick(item: ZLTicketCardDataType1) {
        // Nothing happens without a context or a ticket id.
        context?.let { c -> item?.ticketId?.let { ZLTicketPageActivity.start(c, it, null) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_ticket_timeline_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and gets the fragment through its factory.
        val viewModel = ViewModelProvider(
            this,
            TimelineViewModelFactory(this)
        )
            .get(ZLTicketTimelineVM::class.java)

        // The emitted color fills the view behind the timeline.
        viewModel.overlayLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { color ->
                this.view?.findViewById<View>(R.id.view_timeline_background)?.setBackgroundColor(color)
            }
        })
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { items -> adapter.setItems(items) }
        })
        viewModel.pageTitle.observe(viewLifecycleOwner, Observer {
            // The title reaches the toolbar only if the host implements ValueCallback, as
            // ZLTicketTimelinePageActivity does.
            it?.let { title -> (activity as? ValueCallback)?.onValue(title) }
        })
        viewModel.layoutLiveData.observe(viewLifecycleOwner, Observer {
            // Only the pair's first value is read; true shows the top space, and nothing here
            // hides it again.
            if (it?.first == true) {
                this.view?.findViewById<Space>(R.id.space_top)?.visibility = View.VISIBLE
            }
        })
        // Each emitted map is sent as a ticket_confirmation purchase event.
        viewModel.purchaseEventLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { map -> trackConfirmation(map) }
        })

        // Starts loading now that the observers are registered.
        viewModel.initRepo()

        view.findViewById<RecyclerView>(R.id.rv_timeline)?.run {
            layoutManager = LinearLayoutManager(context)
            // The spacing provider wraps the same adapter, so it works from the items that the
            // list shows.
            addItemDecoration(SpacingItemDecoration(GalvotroInfoHeaderSpacingProvider(this@ZLTicketTimelinePageFragment.adapter)))
            // Paints each row with the background color of its item, if it has one
            addItemDecoration(ColorItemDecoration(object : ColorItemDecoration.ColorProvider {
                override fun getColor(position: Int): Int? {
                   // Returns null, meaning the row gets no color, when the position has no item,
                   // when the item is not BackgroundColorable or has no bgColor, or when the
                   // fragment has no context.
                   return (this@ZLTicketTimelinePageFragment.adapter.items.getOrNull(position) as? BackgroundColorable)?.bgColor?.let { this@ZLTicketTimelinePageFragment.context?.let { c -> ViewUtils.getColorFromData(c, it) } }
                }
            }))
            // The adapter is attached after both decorations have been added.
            adapter = this@ZLTicketTimelinePageFragment.adapter
        }

    }

    /**
     * Builds the same event name and flag as the ticket page and passes the view model's map with
     * it.
     */
    fun trackConfirmation(map: Map<String, Any?>) {
        val purchaseEvent = ZAnalyticEvent.newBuilder()
                .setEventName("ticket_confirmation")
                .setAppsFlyerEnabled(true)
                .build()
        ScheduleAnalytics.trackPurchase(purchaseEvent, map)
    }

}
