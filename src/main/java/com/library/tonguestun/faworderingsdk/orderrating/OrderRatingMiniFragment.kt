/*
 * Shows a small order-rating view bound to an OrderRatingDialogViewModel and forwards its results
 * to a host controller. The dialog model arrives in the fragment arguments and is pushed into the
 * view model once the view exists, and the layout binding then reads from that view model. Three
 * LiveData streams drive the screen: a dialog result opens the overlay rating dialog through the
 * listener, a rating change rebinds the layout, and a non-empty error message shows a toast.
 */
package com.library.tonguestun.faworderingsdk.orderrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.databinding.layouts.OrderRatingPopupBinding2 as OrderRatingBinding
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.zomato.ui.android.baseClasses.BaseFragment

class OrderRatingMiniFragment:  BaseFragment() {
    companion object

    /**
     * Stays null until setInteraction is called, and while it is null every rating result is
     * dropped.
     */
    var listener: OrderRatingController? = null

    /** The host that opens the full rating dialog. */
    fun setInteraction(controller: OrderRatingController?) {
        listener = controller
    }
    var binding: OrderRatingBinding? = null
    val viewModel: OrderRatingDialogViewModel by lazy {
        ViewModelProvider(this).get(OrderRatingDialogViewModel::class.java)
    }

    // Hands a rating result over to the listener so it can open the overlay rating dialog
    private fun dispatchRatingResult(result: FwOrderRatingResultModel?) {
        if (result != null) {
            listener?.openRatingDialog(
                OrderRatingDialogType.OVERLAY_RATING_DIALOG,
                result
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderRatingBinding.inflate(inflater,container,false)
        return binding?.root
    }

    /**
     * Clearing the binding here means the fragment keeps no references to a destroyed view until
     * onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a FwOrderRatingDialogModel under this key, because the non-null
        // cast throws if the value is missing or of another type.
        viewModel.setModel(arguments?.getSerializable("ORDER_RATING_MODEL") as FwOrderRatingDialogModel)
        binding?.run {
            // This lets LiveData-backed expressions in the layout update with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OrderRatingMiniFragment.viewModel
        }
        // Each observer is tied to the view lifecycle, so it detaches when the view is destroyed
        // and is registered again each time onViewCreated runs.
        viewModel.dialogLiveData.observe(viewLifecycleOwner, Observer { dispatchRatingResult(it) })
        // This forces every binding expression to be evaluated again on each rating change.
        viewModel.ratingLiveData.observe(viewLifecycleOwner, Observer { binding?.invalidateAll() })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer<String?> { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })

    }

}
