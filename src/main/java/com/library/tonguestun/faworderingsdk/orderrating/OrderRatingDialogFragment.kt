/*
 * Bottom-sheet dialog that collects an order rating with optional tags and hands the result to an
 * OrderRatingController. It needs arguments from newInstance, which onAttach unpacks into the view
 * model before any view exists. The view model emits tags, results and navigation events, and
 * onViewCreated wires each one to adapters, to submission, to dismissal or to the order status
 * screen. Any order-rated event on the event bus also closes the dialog.
 */
package com.library.tonguestun.faworderingsdk.orderrating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.food.ordering.sdk.R
import core.ordering.fw.sdk.databinding.OrderRatingBinding
import com.library.tonguestun.faworderingsdk.events.OrderRatedEvent as OrderRatedEventKey
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogViewModel as OrderRatingViewModel
import core.ordering.fw.sdk.rating.SheetStateRunnable
import d.a.b.a.rating.toggletags.ToggleTagAdapter
import d.a.b.a.rating.toggletags.ToggleTagPresenter

class OrderRatingDialogFragment : BaseBottomSheetProviderFragment(), ToggleTagPresenter.ToggleTagListener {

    /**
     * Receives submitted ratings. If it is null, submitFeedback still shows the thank-you toast
     * and dismisses, but nothing is sent.
     */
    var ratingHelper: OrderRatingController? = null

    /** The host that submits the rating. */
    fun setInteraction(controller: OrderRatingController?) {
        ratingHelper = controller
    }
    /**
     * Scoped to this fragment and created on first use, which is in onAttach.
     */
    private val viewModel: OrderRatingViewModel by lazy { ViewModelProvider(this).get(OrderRatingViewModel::class.java) }

    private var binding: OrderRatingBinding? = null

    /**
     * Main tags report toggles to the view model. Sub-tags report to this fragment, whose
     * onTagToggled records them in selectedTags.
     */
    private val tagsAdapter by lazy { UniversalAdapter(listOf(ToggleTagAdapter(viewModel))) }
    private val subTagsAdapter by lazy { UniversalAdapter(listOf(ToggleTagAdapter(this@OrderRatingDialogFragment))) }

    override fun onTagToggled(selected: Boolean, tag: String?) {
        val ratingViewModel = viewModel
        if (selected) {
            // The contains checks keep selectedTags free of duplicates, and deselecting a tag that
            // isn't there does nothing.
            if (!ratingViewModel.selectedTags.contains(tag)) {
                ratingViewModel.selectedTags.add(tag)
            }
        } else if (ratingViewModel.selectedTags.contains(tag)) {
            ratingViewModel.selectedTags.remove(tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This requires a non-null model under this key; a missing or null model makes the
        // non-null cast throw.
        viewModel.setDialogModel(arguments?.getSerializable("ORDER_RATING_MODEL") as FwOrderRatingDialogModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only an explicit mandatory == true blocks cancelling. A null or false value leaves the
        // sheet cancelable.
        isCancelable = viewModel.dialogModel?.ratingDetails?.mandatory != true
        binding = OrderRatingBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove the observer so the bus no longer holds this fragment once it is destroyed.
        EventBus.unsubscribe(OrderRatedEventKey, dismissObserver)
    }

    override fun onDestroyView() {
        // Drop the binding before the views go away, so they are not held past the view's
        // lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A successful submission publishes this event, so the dialog closes as soon as any rating
        // lands.
        EventBus.subscribe(OrderRatedEventKey, dismissObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(viewModel)


        // Posted so it runs once the view is attached and laid out.
        view.post(SheetStateRunnable(this, view))

        binding?.rvTags?.adapter = tagsAdapter
        binding?.rvSubTags?.adapter = subTagsAdapter

        viewModel.tags.observe(viewLifecycleOwner, Observer {
            it?.let { tagsAdapter.setItems(it) }
        })

        viewModel.subTags.observe(viewLifecycleOwner, Observer {
            it?.let { subTagsAdapter.setItems(it) }
        })

        viewModel.ratingResult.observe(viewLifecycleOwner, Observer {
            submitFeedback(it)
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer { dismiss() })
        // The status screen opens only when the dialog model carries an order id.
        viewModel.viewOrderEvent.observe(this, Observer {
            viewModel.dialogModel?.orderId?.let { orderId -> OrderStatusActivity.start(activity, orderId) }
        })
        //Set initial data...
        with(viewModel) {
            // Example: initRating 4 gives rating 4.0f, currentRating 4, ratingState 0 and a
            // property notification. A null initRating leaves rating null and currentRating 0 and
            // changes nothing else.
            rating.value = dialogModel?.initRating?.toFloat()
            currentRating = dialogModel?.initRating ?: 0
            if (currentRating > 0) ratingState.value = 0
            if (currentRating != 0) notifyPropertyChanged(508)
        }
    }

    private fun submitFeedback(model: FwOrderRatingResultModel) {
        // The result is always tagged as FULL_PAGE_RATING_DIALOG, and the toast and dismiss follow
        // right away without waiting for the request.
        ratingHelper?.submitRating(OrderRatingDialogType.FULL_PAGE_RATING_DIALOG, model)
        Toast.makeText(context, ResourceUtils.getString(R.string.app_thanks_for_feedback), Toast.LENGTH_SHORT).show()
        dismiss()
    }

    fun setSheetState(view: View, newState: Int) {
        // Assumes the view's parent carries a BottomSheetBehavior. newState is one of that
        // behavior's state constants.
        BottomSheetBehavior.from(view.parent as View)?.state = newState
    }

    private val dismissObserver = object : Observer<BusEvent> {
        // Every event on the subscribed key dismisses the dialog, and its payload is ignored.
        override fun onChanged(t: BusEvent?) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(model: FwOrderRatingDialogModel?): OrderRatingDialogFragment {
            val frag = OrderRatingDialogFragment()
            val data = Bundle()
            // The key must match the one read in onAttach.
            data.putSerializable("ORDER_RATING_MODEL", model)
            frag.arguments = data
            return frag
        }
    }
}
