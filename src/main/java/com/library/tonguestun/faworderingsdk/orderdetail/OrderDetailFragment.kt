/*
 * Shows one order's details as a list. The order id from the arguments picks a repository, and an
 * OrderStatusViewModel wraps that repository and is bound to the layout. The view model's items
 * feed a multi-renderer adapter. Create the fragment with newInstance so the id is present. If the
 * repository already holds status data, items are built from it; otherwise the repository is asked
 * to load it.
 */
package com.library.tonguestun.faworderingsdk.orderdetail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.resources3.ResourceUtils
import app.food.ordering.sdk.R
import app.callbacks2.MessageListener
import app.cart.counterinfo.rv.CounterInfoDelegate
import app.cart.total.rv.CartTotalDelegate
import app.databinding.layouts.FragmentOrderDetailBinding as OrderDetailBinding
import app.orderstatus.detail.OrderStatusViewModel
import app.orderstatus.itemdetail.OrderItemDetailAdapter as OrderDetailRenderer
import app.orderstatus.OrderStatusRepositoryProvider
import app.orderstatus.counterstatus.SnippetOrderCounterStatusAdapter
import app.separator.SeparatorRenderer2
import app.textbutton.TextButtonRenderer
import snippet.textwithimage.render.TextWithImageRenderer
import snippet.twotext.render.TwoTextRenderer

class OrderDetailFragment : LazyStubFragment() {

    lateinit var viewModel : OrderStatusViewModel

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_order_detail
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? MessageListener)?.showError(ResourceUtils.getString(R.string.order_details))
    }

    override fun onViewInflated(v: View, savedInstanceState: Bundle?) {
        val binding = getViewBinding() as? OrderDetailBinding
        binding?.lifecycleOwner = viewLifecycleOwner
        // A missing or null id is passed as an empty string rather than skipping the repository
        // lookup.
        val repo = OrderStatusRepositoryProvider.getRepository(arguments?.getString(ORDER_ID_BUNDLE_KEY) ?: "")

        viewModel = OrderStatusViewModel(repo)
        binding?.ordersViewModel = viewModel
        binding?.rvOrderDetail?.layoutManager = LinearLayoutManager(context)

        // One adapter holds several renderers. TextButtonRenderer receives the view model, so its
        // button actions go straight to it.
        val adapter = UniversalAdapter(listOf(
            SnippetOrderCounterStatusAdapter(),
            SeparatorRenderer2(),
            TwoTextRenderer(),
            OrderDetailRenderer(),
            TextWithImageRenderer(),
            CartTotalDelegate(),
            TextButtonRenderer(viewModel),
            CounterInfoDelegate()
        ))


        binding?.rvOrderDetail?.adapter = adapter


        // Null emissions are ignored, so the list keeps its previous items instead of clearing.
        viewModel.items.observe(viewLifecycleOwner, Observer { newData ->
            newData?.let {
                adapter.setItems(it)
            }
        })

        // Reuse an already loaded order status, otherwise fetch it
        if (viewModel.repository.orderStatusLiveData.value?.data != null) {
            // When data is already present, items are built directly from it and no load request
            // is made here; the default overlay call runs first.
            viewModel.showErrorOverlayDefault()
            viewModel.buildItems(viewModel.repository.orderStatusLiveData.value?.data)
        } else
            viewModel.repository.loadOrderStatus()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ORDER_ID_BUNDLE_KEY = "ORDER_ID_BUNDLE_KEY"

        fun newInstance(orderId: String?): OrderDetailFragment {
            val frag = OrderDetailFragment()
            val bundle = Bundle()
            // A null orderId is stored as null, and onViewInflated later turns it into an empty
            // string.
            bundle.putSerializable(ORDER_ID_BUNDLE_KEY, orderId)
            frag.arguments = bundle
            return frag

        }
    }
}
