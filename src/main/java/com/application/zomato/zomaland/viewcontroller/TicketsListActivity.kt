package com.application.zomato.zomaland.viewcontroller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.application.zomato.R
import galvotro.api.TicketHistoryApiImpl
import com.application.zomato.galvotro.data.TicketActivityIM
import com.application.zomato.galvotro.viewcontroller.TicketActivity
import app.galvotro.listener.TicketsClickListener
import app.cart.payment.ButtonConfig
import app.cart.payment.TicketHistoryRepository
import app.cart.payment.TicketListView
import galvotro.viewmodel.TicketsViewModel as TicketsListVM
import app.resources3.ResourceProvider
import app.resources3.ResourceProviderImpl
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.recyclerViews.universalRV.models.TicketItemRvData
import app.cart.rvitems.TicketRvItem
import cart.rv.items.TicketViewHolder
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import kotlinx.android.synthetic.main.activity_tickets_list.*

/**
 * An activity which shows the list of the user's tickets.
 * The activity is responsible only for UI related things; the data is loaded in other layers.
 * The activity uses MVVM architecture and essentially contains only view and controller code in it.
 * A UniversalAdapter is set on the Recyclerview in this activity to render the ticket items.
 */
class TicketsListActivity : ZToolBarActivity() {

    private lateinit var viewModel: TicketsListVM
    private lateinit var resourceManager: ResourceProvider
    internal lateinit var repo: TicketListView

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, TicketsListActivity::class.java)
        }

        internal fun openTicket(activity: TicketsListActivity, vh: TicketItemRvData) {
            // The ticket payload is fetched from repo at click time by id, so repo must already be
            // assigned in onCreate before any click can reach this.
            val ticketActivityIM = TicketActivityIM(vh.id, vh.titleText, activity.repo.getTicket(vh.id))
            val intent = Intent(activity, TicketActivity::class.java)
            intent.putExtra("init_model", ticketActivityIM)
            activity.startActivity(intent)
        }

        /**
         * Exposes repo to the observer objects below, which read the title from it when deciding
         * button visibility.
         */
        internal fun getRepo(activity: TicketsListActivity) = activity.repo
    }

    /** The no-content button's host (TicketsClickListener): the page whose repository the button acts on. */
    class ButtonCallback(val owner: TicketsListActivity)

    // The adapter of type UniversalAdapter, simply injects the ticketRvItem into the adapter
    val adapter = UniversalAdapter(listOf( TicketRvItem(object : TicketViewHolder.TicketClickListener {

        // Simple implementation of the ticket click listener where the onTicketClick method
        // passes ticketclick back to activity for processing
        override fun onTicketClick(vh: TicketItemRvData, position: Int) {
            openTicket(this@TicketsListActivity, vh)
        }
    })))

    /**
     * In case there are tickets, we just set the items which puts them
     * on the screen.
     *
     * In case there are no tickets, we clear the items and hide the tickets recyclerview
     */
    private val ticketsObserver = object : Observer<List<UniversalRvData>?> {
        override fun onChanged(items: List<UniversalRvData>?) {
            // Both null and an empty list mean no tickets, so stale rows are cleared rather than
            // left on screen behind a hidden list.
            if (items.isNullOrEmpty()) {
                adapter.clearItems()
                tickets_list_rv.visibility = View.GONE
            } else {
                adapter.setItems(items)
                tickets_list_rv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Implementation of an observer for observing uistate set by the viewmodel
     * uistate holds the information shown in the no content view, including its loading state.
     */
    private val ncvObserver = object : Observer<ButtonConfig?> {
        override fun onChanged(t: ButtonConfig?) {
            // A null config hides the no content view entirely, the same as a non-primary config.
            if (t == null) {
                list_ncv.visibility = View.GONE
            }

            else if (t.isPrimary) {
                list_ncv.visibility = View.VISIBLE
                list_ncv_text.text = t.text
                list_ncv_button.setButtonPrimaryText(t.buttonText)
                list_ncv_button_container.visibility = if (t.isDismissible) View.VISIBLE else View.GONE
                // The listener is rebuilt on every config change, so it always holds the latest
                // config.
                list_ncv_button.setOnClickListener(TicketsClickListener(ButtonCallback(this@TicketsListActivity), t))
                // When isVisible is set, the button is still hidden if the repo has no title;
                // otherwise it is always shown.
                if (t.isVisible) {
                    if (getRepo(this@TicketsListActivity).getTitle().isNullOrBlank()) {
                        list_ncv_button.visibility = View.GONE
                    } else
                        list_ncv_button.visibility = View.VISIBLE
                }
                else list_ncv_button.visibility = View.VISIBLE

                // Loader and image are mutually exclusive: isSecondary shows the loader in place
                // of the image.
                if (t.isSecondary) {
                    list_ncv_loader.visibility = View.VISIBLE
                    list_ncv_image.visibility = View.GONE
                } else {
                    list_ncv_loader.visibility = View.GONE
                    list_ncv_image.visibility = View.VISIBLE
                }
            }

            else {
                list_ncv.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickets_list)
        resourceManager = ResourceProviderImpl()
        // window can be null before attachment, so the transparent status bar is applied only when
        // present.
        this.window?.let {
            ViewUtils.makeStatusBarTransparent(it)
        }
        ViewUtils.setStatusBarColor(this, R.color.color_transparent)

        // adds margin of the same size as status bar to avoid overlapping
        val toolbarLayParams = tickets_list_toolbar.layoutParams
        // The top margin is only applied for LinearLayout params; other parent layouts keep their
        // margin unchanged.
        if (toolbarLayParams is LinearLayout.LayoutParams) {
            toolbarLayParams.topMargin = ViewUtils.getStatusBarHeight()
        }
        // Reassigning layoutParams is what makes the view pick up the changed margin.
        tickets_list_toolbar.layoutParams = toolbarLayParams


        setupToolbarTitleOnly(
            tickets_list_toolbar,
            resourceManager.getString(R.string.galvotro_your_tickets),
            true,
            0
        )
        // toolBar is nullable, so the colors are applied only after setupToolbarTitleOnly has made
        // it available.
        toolBar?.apply {
            setCustomBackgroundColor(resourceManager.getInteger(R.color.color_transparent))
            setBackgroundColor(resourceManager.getInteger(R.color.color_transparent))
            setToolbarTextColor(resourceManager.getInteger(R.color.color_white))
            setToolbarIconsColor(resourceManager.getInteger(R.color.color_white))
            setClickable(false)
        }
        // The adapter is attached before the observers, so the first emitted items have a list to
        // render into.
        tickets_list_rv.adapter = adapter

        // repo must be assigned before the factory uses it and before any ticket click calls
        // openTicket.
        repo = TicketHistoryRepository(TicketHistoryApiImpl(this))

        val ticketVmFactory = TicketsListVM.ViewModelFactory(repo, resourceManager)

        // Retrieve the viewmodel lying in the same lifecycle as the activity
        viewModel = ViewModelProvider(this, ticketVmFactory).get(TicketsListVM::class.java)
        // Observers are bound to this activity's lifecycle and stop receiving updates once it is
        // destroyed.
        viewModel.rvItemsData.observe(this, ticketsObserver)

        viewModel.uiState.observe(this, ncvObserver)
    }
}
