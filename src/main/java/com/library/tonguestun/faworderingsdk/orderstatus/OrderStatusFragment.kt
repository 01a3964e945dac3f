/*
 * Shows an order's status as a RecyclerView list built by a UniversalAdapter, with one delegate
 * per row type. The view model is created lazily from the fragment arguments, using a repository
 * from OrderStatusRepositoryProvider. Because several delegates take the view model, the first use
 * of the adapter creates the view model too. After inflation the fragment binds the layout and
 * subscribes to the view model's LiveData streams for list changes, toasts, feedback, rating,
 * dismissal, order detail and deep links, and only then asks the repository to load. Feedback
 * results go to the host activity, which sends a thank-you row back through rvItemEvent.
 */
package com.library.tonguestun.faworderingsdk.orderstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.food.ordering.sdk.R
import app.databinding.layouts.OrderStatusFragmentBinding
import app.orderstatus.OrderStatusViewModel
import app.orderstatus.OrderStatusRepositoryProvider
import app.registry.ObserverRegistry
import app.callbacks2.MessageListener
import app.order.decor.SnippetSpacingDecoration
import app.order.decor.AdapterItemFetcher
import app.orderstatus.counterstatus.SnippetOrderCounterStatusAdapter
import app.orderstatus.tokenstatus.SnippetOrderTokenStatusAdapter
import app.orderstatus.itemdetail.OrderItemDetailAdapter
import app.orderstatus.snippetorderaction.SnippetOrderActionAdapter
import app.orderstatus.rating.OrderRatingAdapter
import app.orderstatus.thankyou.ThankYouItemDelegate
import app.separator.SeparatorRenderer2
import app.leftright.LeftRightTextRenderer
import app.cart.counterinfo.rv.CounterInfoDelegate
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import app.ui.snippets.ImageTextType37Delegate
import app.ui.snippets.ImageTextType12Adapter
import app.ui.snippets.ResImageRenderer
import app.ui.snippets.TextSnippetType2Delegate
import app.ui.snippets.CrystalSnippetType2Delegate
import app.ui.snippets.TitleDelegate
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.resources3.ResourceUtils
import snippet.fwad.render.FwAdItemRenderer
import snippet.horizontaltext.render.HorizontalTwoTextRenderer
import snippet.twotext.render.TwoTextRenderer
import com.library.tonguestun.faworderingsdk.baseclasses.PageSourceTag
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.feedback.FeedbackActivity
import com.library.tonguestun.faworderingsdk.orderdetail.OrderDetailFragment
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogFragment
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating.OrderRatingData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class OrderStatusFragment : LazyStubFragment() {

    companion object {
        /**
         * OrderStatusActivity finds this fragment by this tag both for dismissal and for feedback
         * results.
         */
        const val FRAGMENT_TAG = "OrderStatusFragment"
        /**
         * FeedbackActivity is started from the host activity, so this code is matched in
         * OrderStatusActivity.onActivityResult, not in this fragment.
         */
        const val REQUEST_CODE_FOR_FEEDBACK_ACTIVITY = 5678
    }

    override fun getLayoutResourceId(): Int = R.layout.order_status_fragment

    /**
     * createAdapter reads viewModel, so the first use of adapter also builds the view model.
     */
    val adapter: UniversalAdapter by lazy { createAdapter() }
    /**
     * ViewModelProvider keeps one OrderStatusViewModel per fragment owner, so the factory, and
     * getRepository with it, runs only when none is stored yet; a recreated fragment reuses the
     * existing one.
     */
    val viewModel by lazy {
        val orderId = arguments?.getString("ORDER_ID_BUNDLE_KEY") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when there are no arguments at all; OrderStatusActivity always sets this key.
        val refreshingEnabled = arguments?.getBoolean("REFRESHING_ENABLED_BUNDLE_KEY") ?: true
        ViewModelProvider(
            this,
            OrderStatusViewModel.OrderStatusViewModelFactory(
                OrderStatusRepositoryProvider.getRepository(orderId),
                refreshingEnabled
            )
        ).get(OrderStatusViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // After attaching, the host's showError sets the toolbar title to the order status string,
        // and the fragment stays in ObserverRegistry until onDetach removes it.
        super.onAttach(context)
        (activity as? MessageListener)?.showError(ResourceUtils.getString(R.string.order_status_2))
        ObserverRegistry.observers.add(this)
    }

    override fun onDetach() {
        ObserverRegistry.observers.remove(this)
        super.onDetach()
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        (getViewBinding() as OrderStatusFragmentBinding?)?.apply {
            // Using the view lifecycle stops binding updates once the view is destroyed while the
            // fragment lives on, for example on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OrderStatusFragment.viewModel
            recyclerView?.run {
                layoutManager = LinearLayoutManager(this@OrderStatusFragment.context)
                adapter = this@OrderStatusFragment.adapter
                // getItemOrNull lets the decoration ask about positions beyond the list and get
                // null.
                addItemDecoration(SnippetSpacingDecoration(object : AdapterItemFetcher {
                    override fun getItem(position: Int): UniversalRvData? = this@OrderStatusFragment.adapter.getItemOrNull(position)
                }))
            }
        }

        viewModel.run {
            // Drops count rows starting at startItem; a null value changes nothing.
            counterMask.observe(viewLifecycleOwner) { info ->
                info?.let { adapter.removeRange(it.startItem, it.count) }
            }
            // Replaces the whole list with each emitted value.
            orderItems.observe(viewLifecycleOwner) { items ->
                items?.let { adapter.setItems(it)}
            }
            errorMessage.observe(viewLifecycleOwner) { errorMessage ->

                fun handleShowMessage(message: String?) {
                    val context = context
                    // Toasts only non-empty messages, and only while the fragment still has a
                    // context.
                    if (!TextUtils.isEmpty(message) && context != null)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

                handleShowMessage(errorMessage)
            }
            // A non-null title opens FeedbackActivity for a result through the host activity; the
            // answer reaches OrderStatusActivity.onActivityResult.
            retryClickEvent.observe(viewLifecycleOwner) { title ->
                fun handleOpenRating(title: String) {
                    activity?.apply {
                        val intent = Intent(this, FeedbackActivity::class.java).apply {
                            putExtra("TITLE_BUNDLE_KEY", title)
                            putExtra("IS_FOR_RESULT_BUNDLE_KEY", true)
                        }
                        startActivityForResult(intent, REQUEST_CODE_FOR_FEEDBACK_ACTIVITY)
                    }
                }

                title?.let { handleOpenRating(it) }
            }
            rvItemEvent.observe(viewLifecycleOwner) { item ->
                fun toggleRating(item: RecyclerViewItemTypes) {
                    // Each OrderRatingData row is replaced in place by the emitted item, and only
                    // that position is redrawn; with no rating row the list stays as it is.
                    // OrderStatusActivity emits ThankYouRvData here after feedback.
                    for (data in adapter.items) {
                        val rating = data as? OrderRatingData ?: continue
                        val index = adapter.items.indexOf(rating)

                        adapter.setItemAt(index, item)
                        adapter.notifyItemChanged(index)
                    }
                }

                item?.let { toggleRating(it) }
            }
            dismissEvent.observe(viewLifecycleOwner) {
                fun handleDismiss() {
                    activity?.finish()
                }

                handleDismiss()
            }

            ratingDialogEvent.observe(viewLifecycleOwner) { ratingModel ->
                fun showRatingDialog(ratingModel: FwOrderRatingDialogModel?) {
                    // A null model shows nothing; the dialog gets the view model as its
                    // ratingHelper.
                    ratingModel?.run {
                        val orderRating =
                            OrderRatingDialogFragment.newInstance(ratingModel)
                        orderRating.ratingHelper = this@OrderStatusFragment.viewModel
                        orderRating.show(fragmentManager!!, "orderratingdialogfragment")
                    }

                }
                showRatingDialog(ratingModel)
            }

            resetEvent.observe(
                viewLifecycleOwner
            ) {
                fun handleShowOrderDetail() {
                    // Swaps R.id.root to OrderDetailFragment for the same order id and records the
                    // change on the back stack, so Back brings this status screen back.
                    activity?.supportFragmentManager?.run {
                        beginTransaction().run {
                            replace(R.id.root, OrderDetailFragment.newInstance(
                                arguments?.getString("ORDER_ID_BUNDLE_KEY", "") ?: ""
                            ), "OrderDetailFragment")
                            addToBackStack(null)
                            addToBackStack(null)
                        }.commit()
                    }
                }

                handleShowOrderDetail()
            }

            deeplinkUrl.observe(viewLifecycleOwner) {
                it?.let {
                    // A null url is ignored; the fw_source extra is sent only when the source
                    // value is non-empty, and otherwise no extras bundle is passed.
                    val source = PageSourceTag.ORDER_STATUS_PAGE.value
                    context?.let { context ->
                        val communicator = PrivoLiaSDK.communicator
                        communicator.startActivityWithExtras(
                            context,
                            it,
                            if (!TextUtils.isEmpty(source)) Bundle().apply {
                                putString(
                                    "fw_source",
                                    source
                                )
                            } else null)
                    }


                }
            }

            // Loading starts only after every observer above is registered, and runs again each
            // time the view is inflated.
            repository.apply {
                loadOrderStatus()
            }
        }

    }

    /**
     * The nested HorizontalListRenderer draws its own inner items with an ad renderer and an image
     * renderer.
     */
    private fun createAdapter(): UniversalAdapter {
        return UniversalAdapter(
            listOf(
                ImageTextType37Delegate(viewModel),
                ImageTextType12Adapter(null),
                ResImageRenderer(),
                TextSnippetType2Delegate(null),
                CrystalSnippetType2Delegate(viewModel),
                TitleDelegate(null),
                SnippetOrderCounterStatusAdapter(viewModel),
                SnippetOrderTokenStatusAdapter(),
                SeparatorRenderer2(),
                TwoTextRenderer(),
                OrderItemDetailAdapter(),
                SnippetOrderActionAdapter(viewModel),
                SnippetTextWithIconRenderer(null),
                LeftRightTextRenderer(null),
                HorizontalListRenderer(
                    listOf(
                        FwAdItemRenderer(viewModel),
                        ResImageRenderer(),
                    )
                ),
                OrderRatingAdapter(viewModel),
                ThankYouItemDelegate(),
                HorizontalTwoTextRenderer(),
                CounterInfoDelegate()
            )
        )
    }
}
