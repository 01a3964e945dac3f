/*
 * Shows the deals history list. One UniversalAdapter holds four renderers, two of which take the
 * shared presenter as their interaction. onViewCreated wires the chat button, back button,
 * recycler, pull-to-refresh and pagination to listener objects that hold this fragment. It then
 * gets the view model, observes its four LiveData streams, requests page 0 and registers a local
 * broadcast receiver that refreshes the view model. onAttach must run first so the presenter holds
 * the host activity before any row interaction.
 */
package com.application.zomato.deals.dealsHistory.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import app.cart.rv.delegates.CartPaddingDelegate
import app.ui.snippets.DealsHistoryCardDelegate
import app.ui.snippets.ResHeaderAdapter
import app.ui.snippets.ZTextViewRenderer
import app.resources5.ViewIds
import app.deals.history.view.DealsHistoryBackClickListener
import app.deals.history.view.DealsHistoryChatClickListener
import app.deals.history.view.DealsHistoryOverlayObserver
import app.deals.history.view.DealsHistoryPaginationListener
import app.deals.history.view.DealsHistoryListObserver
import app.deals.history.view.DealsHistoryRefreshListener
import app.deals.history.view.DealsHistorySpacingProvider
import app.deals.history.view.DealsHistoryStateObserver
import app.deals.history.view.DealsHistoryTitleObserver
import app.deals.history.view.DealsHistoryViewModelFactory
import app.deals.history.viewmodel.DealsHistoryActionHandler
import app.deals.history.viewmodel.DealsHistoryViewModel as DealsHistoryPageVM
import com.application.zomato.R
import com.library.zomato.ordering.views.SwipeRefreshLayout
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

class DealsHistoryPageFragment : Fragment(), DealsHistoryActionHandler.DealsHistoryActionListener {
    /**
     * Null until onViewCreated, so a broadcast that arrives earlier is ignored through the safe
     * call.
     */
    var viewModel: DealsHistoryPageVM? = null
    /**
     * One instance serves both the deal card delegate and the restaurant header adapter, and it
     * receives the activity reference in onAttach.
     */
    private var presenter: DealsHistoryActionHandler = DealsHistoryActionHandler()

    /**
     * The renamed JVM getter is needed because a delegated property generates a getAdapter
     * accessor that would clash with the explicit getAdapter() below. The adapter is built on
     * first access.
     */
    @get:JvmName("lazyAdapter") private val adapter: UniversalAdapter by lazy { UniversalAdapter(listOf(ZTextViewRenderer(),
        DealsHistoryCardDelegate(interaction = presenter), CartPaddingDelegate(), ResHeaderAdapter(
        interaction = presenter))) }

    /** The page's list adapter, for its list, state and refresh observers and its spacing provider. */
    fun getAdapter(): UniversalAdapter = adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reference is null when the host is not an AppCompatActivity, and being weak it does
        // not keep the activity alive.
        presenter.activityRef = WeakReference(context as? AppCompatActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_deals_history, container, false)

    /**
     * Only the "deal_event_action" action triggers a refresh; any other action is ignored.
     */
    private val dealEventBroadcastListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "deal_event_action" -> {
                    viewModel?.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        context?.run {
            // Any exception from unregistering is swallowed, so teardown still reaches
            // super.onDestroy.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(dealEventBroadcastListener)
            } catch (_: Exception) { }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The chat button text is the icon-font string and the help label joined by a single
        // space.
        val message = resources.getString(R.string.icon_font_chat) + " " + resources.getString(R.string.app_help)
        requireView().findViewById<ZIconFontTextView>(ViewIds.dealsChatButton).setText(message)
        requireView().findViewById<ZIconFontTextView>(ViewIds.dealsChatButton).setOnClickListener(
            DealsHistoryChatClickListener(this)
        )
        requireView().findViewById<ZIconFontTextView>(ViewIds.backButton).setOnClickListener(
            DealsHistoryBackClickListener(this)
        )
        // The safe call skips the whole list setup if the RecyclerView is missing.
        requireView().findViewById<RecyclerView>(ViewIds.rv)?.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(SpacingItemDecoration(DealsHistorySpacingProvider(this@DealsHistoryPageFragment)))
            // The load-more listener is set on the adapter before the adapter is attached to the
            // RecyclerView.
            this@DealsHistoryPageFragment.adapter.setLoadMoreListener(
                DealsHistoryPaginationListener(this@DealsHistoryPageFragment))
            this.adapter = this@DealsHistoryPageFragment.adapter
        }

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).apply {
            this.setOnRefreshListener(DealsHistoryRefreshListener(this@DealsHistoryPageFragment))
        }

        // Scoping to this fragment lets the same view model be returned across view recreation for
        // as long as the fragment's store lives.
        viewModel = ViewModelProvider(this, DealsHistoryViewModelFactory())
            .get(DealsHistoryPageVM::class.java)

        // The observers are bound to the view lifecycle, so they detach when the view is
        // destroyed. The first page is requested only after all four are attached.
        viewModel?.run {
            overlayLiveData.observe(viewLifecycleOwner, DealsHistoryOverlayObserver(this@DealsHistoryPageFragment))
            itemsLiveData.observe(viewLifecycleOwner, DealsHistoryListObserver(this@DealsHistoryPageFragment))
            titleLiveData.observe(viewLifecycleOwner, DealsHistoryTitleObserver(this@DealsHistoryPageFragment))
            resourceLiveData.observe(viewLifecycleOwner, DealsHistoryStateObserver(this@DealsHistoryPageFragment))
            repository.fetchPage(0)
        }

        // The receiver is registered after the view model exists. A registration failure is
        // swallowed, and the page then simply gets no broadcast refreshes.
        context?.run {
            try {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(dealEventBroadcastListener, IntentFilter("deal_event_action"))
            } catch (_: Exception) { }
        }

    }
}
