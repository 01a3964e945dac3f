/*
 * Shows a purchase summary screen. onCreate reads an OrderSummaryIM from the launching intent and
 * pairs it with a ticket-details API in OrderSummaryPresenter. That presenter reaches
 * BookingSuccessViewModel through its factory. The view model publishes list rows and overlay
 * state as LiveData, and two observers push those into the RecyclerView adapter and the CyraVio
 * overlay. The bottom button opens the ticket list, independent of what the view model holds.
 */
package com.application.zomato.galvotro.viewcontroller

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceProvider
import app.resources3.ResourceProviderImpl
import app.cart.rvitems.DualTextBinder
import app.cart.rvitems.RestaurantSnippetRvItem
import app.cart.rvitems.SeparatorRvItem
import app.feature.events.festival.R
import app.cart.payment.OrderSummaryPresenter
import app.cart.payment.OrderSummaryView
import galvotro.api.TicketDetailsApiImpl
import app.galvotro.rv.BookingSuccessRenderer
import galvotro.viewmodel.BookingSuccessViewModel
import com.application.zomato.galvotro.data.OrderSummaryIM
import com.application.zomato.zomaland.viewcontroller.TicketsListActivity
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class OrderSummaryActivity: ZToolBarActivity() {

    companion object {
        const val INIT_MODEL = "init_model"
    }

    private lateinit var resourceManager: ResourceProvider
    private lateinit var viewModel: BookingSuccessViewModel
    private lateinit var repository: OrderSummaryView
    private lateinit var initModel: OrderSummaryIM

    /**
     * The adapter is built with the activity object, and it can only draw row data that one of
     * these four renderers handles.
     */
    private val adapter = UniversalAdapter(listOf(
        RestaurantSnippetRvItem(),
        DualTextBinder(),
        SeparatorRvItem(),
        BookingSuccessRenderer()
    ))

    private val rvDataObserver = object : Observer<List<UniversalRvData>?> {
        // A non-null list replaces the adapter's rows, while a null value empties the list.
        override fun onChanged(it: List<UniversalRvData>?) {
            it?.let {
                adapter.updateItems(it)
            } ?: adapter.clearItems()
        }
    }

    private val overlayObserver = object : Observer<CyraVioData?> {
        // Null overlay data is ignored, so the overlay keeps whatever it last showed.
        override fun onChanged(it: CyraVioData?) {
            it?.let {
                findViewById<CyraVio<CyraVioData>>(R.id.zl_summary_overlay).setItem(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)
        resourceManager = ResourceProviderImpl()
        setToolbarTitle(resourceManager.getString(R.string.galvotro_purchase_details))
        // Finishes before building anything when the extra is absent or is not an OrderSummaryIM,
        // so the cast below only runs on a model of the right type.
        if (intent != null && (intent?.extras?.getSerializable(INIT_MODEL) as? OrderSummaryIM) == null) {
            finish()
            return
        }
        initModel = intent.extras?.getSerializable(INIT_MODEL) as OrderSummaryIM
        repository = OrderSummaryPresenter(TicketDetailsApiImpl(), initModel)
        val factory = BookingSuccessViewModel.Factory(repository, resourceManager)
        // When the activity is recreated, ViewModelProvider returns the existing view model
        // without calling the factory, so the presenter built above is only used on first
        // creation.
        viewModel = ViewModelProvider(this, factory)[BookingSuccessViewModel::class.java]

        findViewById<RecyclerView>(R.id.zl_summary_rv).apply {
            adapter = this@OrderSummaryActivity.adapter
        }

        // Observers bound to this lifecycle get updates only while the activity is started and are
        // removed when it is destroyed.
        viewModel.rvItemsLiveData.observe(this, rvDataObserver)
        viewModel.overlayDataLiveData.observe(this, overlayObserver)

        findViewById<ZUKButton>(R.id.zl_summary_btn_next)
            .setOnClickListener {
                startActivity(TicketsListActivity.createIntent(this))
            }

    }
}
