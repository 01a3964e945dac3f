/*
 * Shows a deal's payment details in a bottom sheet: after inflating its layout it binds a
 * RecyclerView whose adapter renders key-value rows, separators, padding and text, plus an email
 * invoice button. onViewCreated gets DealPaymentDetailsViewModel from a factory, observes its
 * overlay, section items, button state, messages and invoice result, and only then starts loading
 * through its repository. newInstance builds the sheet with three ids stored as arguments.
 */
package com.application.zomato.deals.dealCancellationAndPaymentDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cart.rv.delegates.CartPaddingDelegate
import app.cart.rvitems.SeparatorRvItem
import app.deals.cancellation.ui.DealPaymentDetailsViewModel
import app.infinity.adapter.KeyValueDelegate
import app.resources5.ViewIds
import app.ui.snippets.ZTextViewRenderer
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import deals.cancellation.sheet.EmailInvoiceClickListener
import deals.cancellation.sheet.NoOpObserver
import deals.cancellation.sheet.PaymentButtonObserver
import deals.cancellation.sheet.PaymentDetailsViewModelFactory
import deals.cancellation.sheet.PaymentListObserver
import deals.cancellation.sheet.PaymentOverlayObserver
import deals.cancellation.sheet.PaymentToastObserver

class BottomSheetDealPaymentDetails : BaseBottomSheetProviderFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bottom_sheet_deal_payment_details, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created with the fragment, before its view exists; the list renders only through these four
     * delegates.
     */
    val adapter = UniversalAdapter(
        listOf(
            KeyValueDelegate(),
            SeparatorRvItem(),
            CartPaddingDelegate(),
            ZTextViewRenderer()
        )
    )
    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailsViewModel: DealPaymentDetailsViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ZButton>(ViewIds.button).apply {
            setOnClickListener(EmailInvoiceClickListener(this@BottomSheetDealPaymentDetails))
        }
        with(requireView().findViewById<RecyclerView>(ViewIds.rv)) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@BottomSheetDealPaymentDetails.adapter
        }
        detailsViewModel = ViewModelProvider(this, PaymentDetailsViewModelFactory(this)).get(DealPaymentDetailsViewModel::class.java)
        detailsViewModel.overlayLiveData.observe(viewLifecycleOwner, PaymentOverlayObserver(this))
        detailsViewModel.sectionItems.observe(viewLifecycleOwner, PaymentListObserver(this))
        detailsViewModel.buttonState.observe(viewLifecycleOwner, PaymentButtonObserver(this))
        detailsViewModel.messageEvent.observe(viewLifecycleOwner, PaymentToastObserver(this))
        detailsViewModel.invoiceSent.observe(viewLifecycleOwner, NoOpObserver)
        // Loading starts only after all observers are attached, and again on every onViewCreated,
        // so a recreated view starts a new load.
        detailsViewModel.repository.loadPaymentDetails()
    }

    companion object {

        /**
         * Stores the ids under "deal_id", "res_id" and "booking_id"; null values are stored as
         * they are, so whatever reads these arguments must allow for missing ids.
         */
        fun newInstance(
            dealId: String?,
            resId: String?,
            bookingId: String?
        ): BottomSheetDealPaymentDetails {
            val bottomSheetDealPaymentDetails = BottomSheetDealPaymentDetails()
            val bundle = Bundle()
            bundle.putString("deal_id", dealId)
            bundle.putString("res_id", resId)
            bundle.putString("booking_id", bookingId)
            bottomSheetDealPaymentDetails.setArguments(bundle)
            return bottomSheetDealPaymentDetails
        }
    }
}
