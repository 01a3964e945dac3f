/*
 * Shows a paged order history list and acts as the view for OrderHistoryPresenter, which receives
 * this fragment when it is built. onViewInflated creates the presenter and view holder and calls
 * attach with the fragment arguments, and the overridden view methods then render what the
 * presenter reports. The first setRefreshing(true) creates the adapter, layout manager and scroll
 * listener; setRefreshing(false) appends later pages to that same adapter. Card taps open other
 * screens, while reorder taps start a network call whose reply goes to ReorderCallback with the
 * presenter. onResume marks the presenter attached and onDestroy detaches it.
 */
package com.library.zomato.ordering.order.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import app.ordering.history.adapter.OrderHistoryAdapter
import app.orderhistory.OrderHistoryConfig
import app.orderhistory.OrderHistoryPresenter
import app.orderhistory.OrderHistoryView
import app.orderhistory.OrderHistoryViewHolder
import app.orderhistory.ReorderCallback
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import app.ordering.tips.network.TipsApi
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.ui.dialog.PermissionDialog
import com.zomato.ui.android.helpers.EndlessRecyclerViewScrollListener
import d.b.b.b.mqtt.MqttClientHolder
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.nav.TopLevelNavigator
import com.zomato.ui.android.utils.ScrollListeners
import app.callbacks3.ClickListener
import com.zomato.utility.helpers.ActivityUtils
import d.k.d.j.e.k.r0

class OrderHistoryFragment : LazyStubFragment(), TopLevelNavigator, OrderHistoryView, OrderHistoryAdapter.OrderItemClickListener {

    /**
     * Null until onViewInflated; every use goes through ?., so calls arriving before inflation do
     * nothing.
     */
    private var viewHolder: OrderHistoryViewHolder? = null
    internal var presenter: OrderHistoryPresenter? = null
    /**
     * Set only by the first setRefreshing(true); page appends and reorder results act on it.
     */
    private var adapter: OrderHistoryAdapter? = null
    /**
     * Keeps the unwrapped listener so showLoadMoreError can test its type, while the RecyclerView
     * receives the wrapped form.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * When true, first-page cards are built without the page header.
     */
    private var disablePageHeader = false
    override fun getLayoutResourceId(): Int = R.layout.fragment_order_history

    override fun onResume() {
        super.onResume()
        // Marks the presenter attached again on every resume; this fragment detaches it only in
        // onDestroy.
        presenter?.attached = true
    }

    override fun onViewInflated(v: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both give false, so the header is shown by default.
        disablePageHeader = arguments?.getBoolean("KEY_DISABLE_PAGE_HEADER") ?: false

        // Without a host activity the presenter gets null instead of a client from
        // MqttClientHolder.
        if (activity != null) {
            presenter = OrderHistoryPresenter(this,
                    MqttClientHolder.getClient(activity!!))
        } else {
            presenter = OrderHistoryPresenter(this, null)
        }
        viewHolder = OrderHistoryViewHolder(v.findViewById<View>(R.id.root))
        // Runs after viewHolder is assigned, so any view callback made during attach finds the
        // views in place.
        presenter!!.attach(arguments)
    }

    /**
     * Shows the no-data view in its load-more state while loading and hides it otherwise; swipe
     * refresh stays hidden here.
     */
    override fun setLoadingMore(show: Boolean) {
        viewHolder?.noDataView?.let { noDataView ->
            noDataView.root.visibility = if (show) View.VISIBLE else View.GONE
            noDataView.setSwipeRefreshVisible(false)
            noDataView.setLoadMoreVisible(show)
            // Retry re-runs attach with the same arguments, so loading restarts from the
            // presenter's start.
            noDataView.refreshView.setOnRefreshClickListener(object : ClickListener {
                override fun onClick(view: View?) {
                    presenter?.attach(arguments)
                }
            })
        }
    }

    /**
     * show=true replaces or creates the whole list; show=false appends the next page to the
     * existing adapter.
     */
    override fun setRefreshing(show: Boolean) {
        if (show) {
            val rv = viewHolder?.recyclerView
            val adapter = rv?.adapter
            // Reusing the adapter on a reload avoids installing a second layout manager and scroll
            // listener.
            if (adapter != null) {
                (adapter as OrderHistoryAdapter).setItems(presenter?.buildCards(!disablePageHeader))
            } else {
                val layoutManager = LinearLayoutManager(context)
                this.adapter = OrderHistoryAdapter(presenter?.buildCards(!disablePageHeader), this,
                        r0.y1(arguments).withFilter)
                viewHolder?.recyclerView?.layoutManager = layoutManager
                viewHolder?.recyclerView?.adapter = this.adapter
                val listener = OrderHistoryScrollListener(this, layoutManager, layoutManager, 10)
                scrollListener = listener
                viewHolder?.recyclerView?.addOnScrollListener(ScrollListeners.wrap(listener))
            }
        } else {
            // Appending needs the adapter from the first load; if it was never created, the page
            // is dropped.
            if (adapter != null) {
                // Later pages are built without the header, so it appears only at the top.
                val items = presenter?.buildCards(false)
                // An empty page leaves the list, including any trailing loader row, untouched.
                if (adapter!!.items != null && items != null && !items.isEmpty()) {
                    // With 21 rows, index 20 is checked and removed if it is the loader, and the
                    // new cards follow the remaining 20.
                    var lastIndex = adapter!!.items.size
                    // Drop the trailing loader item before appending the next page
                    if (lastIndex > 0 && adapter!!.getItemViewType(lastIndex - 1) == 1) {
                        adapter!!.removeItem(lastIndex - 1)
                    }

                    adapter!!.addItems(items)
                }
            }
        }
    }

    /**
     * Like setLoadingMore but for the swipe-refresh state: load-more stays hidden and no retry
     * listener is set.
     */
    override fun setSwipeRefreshing(show: Boolean) {
        viewHolder?.noDataView?.let { noDataView ->
            noDataView.root.visibility = if (show) View.VISIBLE else View.GONE
            noDataView.setLoadMoreVisible(false)
            noDataView.setSwipeRefreshVisible(show)
        }
    }

    /**
     * The source key is written into the caller's Bundle before MenuCartActivity starts; nothing
     * happens without a host activity.
     */
    override fun openCart(args: Bundle) {
        if (activity != null) {
            args.putString("MenuPageSource", "Order_History")
            MenuCartActivity.start(activity!!, args, null)
        }
    }

    override fun showReorderConfirmation(message: String, positiveButtonText: String,
                                         negativeButtonText: String,
                                         listener: PermissionDialog.DialogClickListener?) {
        if (activity != null) {
            val builder = PermissionDialog.Builder(activity!!)
            builder.message = message
            builder.positiveText = positiveButtonText
            builder.negativeText = negativeButtonText
            builder.clickListener = listener
            // The shown dialog is made non-cancelable, leaving its buttons and the listener, which
            // may be null, as the way out.
            builder.show().setCancelable(false)
        }
    }

    /**
     * Ignored until a presenter exists; otherwise fetches reorder details for the card's tabId
     * with language params and hands the reply to ReorderCallback.
     */
    override fun onReorderRequested(position: Int, orderItemCardData: OrderItemCardData) {
        presenter?.let {
            ApiClients.create(TipsApi::class.java).getReorderDetails(orderItemCardData.tabId, NetworkUtils.getLanguageParams())
                    .enqueue(ReorderCallback(it, orderItemCardData))
            // The tracking flag is true here and false in onItemClicked, which separates the two
            // taps in tracking.
            it.trackOrderCardTap(true, position, orderItemCardData)
        }
    }

    /**
     * Success and error end the same way: the footer progress on that tab's card is cleared.
     */
    override fun onReorderSuccess(tabId: String) {
        adapter?.clearFooterProgressForTab(tabId)
    }

    override fun showReorderError(tabId: String) {
        adapter?.clearFooterProgressForTab(tabId)
    }

    override fun hideReorderProgress() {
        if (activity != null) {
            ActivityUtils.hideProgress(activity)
        }
    }

    override fun onSummaryRequested(position: Int, item: OrderItemCardData?) {
        // A null card or missing activity means no summary screen is started.
        if (activity != null && item != null) {
            OrderSummaryActivity.startForTab(activity, item.tabId)
        }
    }

    override fun onItemClicked(position: Int, orderItemCardData: OrderItemCardData) {
        if (activity != null) {
            // Tracking runs only when a host activity exists and CrystalActivity was started with
            // source "order_history".
            CrystalActivity.start(activity!!, orderItemCardData.tabId, "order_history", null)
            presenter?.trackOrderCardTap(false, position, orderItemCardData)
        }
    }

    override fun showLoadMoreError() {
        // Calls resetState only when the listener exists and is an
        // EndlessRecyclerViewScrollListener; otherwise a failed page load changes nothing here.
        if (scrollListener != null && scrollListener is EndlessRecyclerViewScrollListener) {
            (scrollListener as EndlessRecyclerViewScrollListener).resetState()
        }
    }

    override fun showMessage(message: String) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * If the first visible row is not 0, e.g. 7, scrolls to position 0 and returns true; at 0 or
     * without a LinearLayoutManager it returns false.
     */
    override fun goToTopLevel(): Boolean {
        val recyclerView = viewHolder?.recyclerView
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        layoutManager?.findFirstVisibleItemPosition()?.takeIf { it != 0 }?.run {
            recyclerView?.scrollToPosition(0)
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    companion object {
        /**
         * Builds the fragment with arguments made from the config's history type and its filter
         * and search flags.
         */
        fun newInstance(config: OrderHistoryConfig): com.library.zomato.ordering.order.history.OrderHistoryFragment {
            val fragment = com.library.zomato.ordering.order.history.OrderHistoryFragment()

            val args = r0.P0(config.orderHistoryType, config.withFilter, config.withSearch)
            fragment.arguments = args
            return fragment
        }

        /** The tab for the arguments that r0.y1 read back from an intent's extras (OrderHistoryActivity). */
        fun newInstance(args: app.orderhistory.OrderHistoryArgs) = newInstance(OrderHistoryConfig(args.historyType, withFilter = args.withFilter, withSearch = args.withSearch))
    }
}
