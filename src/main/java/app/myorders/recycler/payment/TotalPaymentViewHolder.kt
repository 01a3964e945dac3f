/*
 * Pairs a total-payment binding with its presenter so the base holder can carry TotalPaymentData
 * rows; it adds no behaviour of its own.
 */
package app.myorders.recycler.payment

import app.databinding.layouts.TotalPaymentItemBinding
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.myorders.rv.items.totalpayment.TotalPaymentData

class TotalPaymentViewHolder constructor(binding: TotalPaymentItemBinding, viewModel: TotalPaymentViewModel) : BindingViewHolder<TotalPaymentData, TotalPaymentViewModel>(binding, viewModel) {


    companion object {

    }
}
