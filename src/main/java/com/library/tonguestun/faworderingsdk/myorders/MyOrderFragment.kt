/*
 * Shows a paged list of orders backed by MyOrdersViewModel. The order type comes from the
 * arguments. Three observers change the MyOrdersAdapter: one appends item batches, one appends or
 * replaces a trailing overlay row, and one clears or trims the list. A scroll listener asks the
 * repository for the next page near the end of the list. onViewInflated starts the first fetch
 * only after every observer is attached, so the first page is not missed.
 */
package com.library.tonguestun.faworderingsdk.myorders

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutResources
import app.databinding.layouts.MyOrderFragmentBinding
import app.myorders.MyOrdersRepository
import app.myorders.MyOrdersViewModel
import app.myorders.recycler.MyOrdersAdapter
import app.myorders.service.MyOrdersApi
import app.myorders.service.MyOrdersRepository as MyOrdersDataSource
import app.resources3.ResourceProviderImpl
import app.ui.util.CommonUtils
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.zomato.commons.network.Resource
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment

class MyOrderFragment : LazyStubFragment() {

    /**
     * ViewModelProvider calls this factory only when no MyOrdersViewModel exists yet in this
     * fragment's store, so the Retrofit service and repositories are built once per store.
     */
    private val viewModelDelegate = lazy {
        // A missing argument, or one of another type, falls back to ALL_ORDERS.
        val orderType = arguments
            ?.getSerializable("MY_ORDER_TYPE_BUNDLE_KEY") as? MyOrderType
            ?: MyOrderType.ALL_ORDERS

        ViewModelProvider(
            this,
            MyOrdersViewModel.MyOrdersViewModelFactory(
                ResourceProviderImpl(),
                orderType,
                MyOrdersRepository(
                    MyOrdersDataSource(
                        FwRetrofitHelper.createService(MyOrdersApi::class.java)
                    )
                )
            )
        ).get(MyOrdersViewModel::class.java)
    }

    companion object MyOrderFragmentCompanion

    override fun getLayoutResourceId(): Int = LayoutResources.my_order_fragment
    private val viewModel by viewModelDelegate

    override fun onViewInflated(transformedView: View, savedInstanceState: Bundle?) {
        // If the binding is null, the adapter and observers are still set up, but no RecyclerView
        // receives them.
        val binding = getViewBinding() as MyOrderFragmentBinding?
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        val adapter = MyOrdersAdapter(viewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        // Each emitted batch is appended after any trailing overlay row is dropped.
        viewModel.items.observe(viewLifecycleOwner, MyOrderFragmentListObserver(adapter))

        // Type 0 empties the adapter whenever a reset is emitted.
        viewModel.resetEvent.observe(
            viewLifecycleOwner,
            MyOrderFragmentOverlayObserver(0, adapter)
        )
        // The load-more overlay row replaces any overlay already at the end.
        viewModel.loadMoreOverlay.observe(
            viewLifecycleOwner,
            MyOrderFragmentItemTypesObserver(adapter)
        )

        binding?.let { fragmentBinding ->
            fragmentBinding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The check runs in a posted message rather than directly inside the scroll
                    // callback.
                    fragmentBinding.recyclerView.post {
                        // Load the next page once the last visible row is within three rows of the end
                        val visibleItemCount =
                            ((recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0) + 3

                        // Example: with 20 items and the last visible position at 17, 17 + 3 = 20
                        // is not above 20, so nothing is fetched; at position 18 the sum is 21,
                        // which triggers a fetch.
                        val totalItemCount = (recyclerView.layoutManager as? LinearLayoutManager)?.itemCount ?: 0

                        // The LOADING check stops the many onScrolled calls from firing duplicate
                        // requests, and hasMore stops requests after the last page.
                        if (visibleItemCount > totalItemCount
                            && viewModel.repository.ordersResource.getValue()?.status != Resource.Status.LOADING
                            && viewModel.repository.hasMore
                        ) {
                            viewModel.repository.fetchOrders(viewModel.isActiveOrders())
                        }
                    }
                }
            })
        }

        // Type 1 drops a trailing overlay row once there are no more orders.
        viewModel.noMoreOrdersEvent.observe(
            viewLifecycleOwner,
            MyOrderFragmentOverlayObserver(1, adapter)
        )

        // This observer is bound to the fragment's lifecycle rather than the view's, so it
        // outlives view recreation; removing the earlier observers first keeps exactly one.
        viewModel.deeplinkUrl.removeObservers(this)
        viewModel.deeplinkUrl.observe(this) {
            it?.let { url ->
                context?.let { ctx ->
                    val sourceUid: String? = null
                    PrivoLiaSDK.communicator.startActivityWithExtras(
                        ctx,
                        url,
                        if (!TextUtils.isEmpty(sourceUid)) CommonUtils.createStringBundle(
                            "fw_source",
                            sourceUid
                        ) else null
                    )
                }
            }
        }

        // Initial page; isActiveOrders() tells the repository which kind of orders to load.
        viewModel.repository.fetchOrders(viewModel.isActiveOrders())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
