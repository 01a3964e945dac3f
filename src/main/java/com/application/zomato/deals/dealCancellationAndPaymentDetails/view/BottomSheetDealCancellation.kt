/*
 * Shows deal cancellation reasons in a bottom sheet: it inflates the layout, wires a RecyclerView
 * of option rows and a submit button, then gets DealCancellationViewModel through a factory and
 * attaches an observer to each of its LiveData before asking it to populate. The option delegate
 * and OptionSelectObserver share actionLiveData, which links the list to the view model.
 * notifyDealCancelled announces a finished cancellation through a local broadcast and
 * UploadManager.
 */
package com.application.zomato.deals.dealCancellationAndPaymentDetails.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.infinity.adapter.OptionKeyValueDelegate
import app.rating.interaction.InteractionModel
import app.resources5.ViewIds
import app.upload.UploadManager
import com.application.zomato.R
import com.application.zomato.deals.DealEvent
import com.application.zomato.deals.dealCancellationAndPaymentDetails.domain.DealCancellationViewModel
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import deals.cancellation.sheet.ButtonObserver
import deals.cancellation.sheet.CancelResultObserver
import deals.cancellation.sheet.CancelSubmitClickListener
import deals.cancellation.sheet.DealCancellationViewModelFactory
import deals.cancellation.sheet.ListObserver
import deals.cancellation.sheet.OptionSelectObserver
import deals.cancellation.sheet.OverlayObserver
import deals.cancellation.sheet.TitleObserver
import deals.cancellation.sheet.ToastObserver

class BottomSheetDealCancellation : BaseBottomSheetProviderFragment() {
    var reasonSelectionListener: ReasonSelectionListener? = null
    /**
     * The adapter's OptionKeyValueDelegate and the OptionSelectObserver set up in onViewCreated
     * are both bound to this one LiveData.
     */
    val actionLiveData = MutableLiveData<InteractionModel>()
    interface ReasonSelectionListener {
        fun onReasonSelected(reason: HashMap<String, String>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bottom_sheet_deal_cancellation, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created with the fragment, before any view exists, and attached to the RecyclerView in
     * onViewCreated; it renders rows only through OptionKeyValueDelegate.
     */
    val adapter = UniversalAdapter(
        listOf(
            OptionKeyValueDelegate(actionLiveData),
        )
    )
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DealCancellationViewModel

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ZButton>(ViewIds.button).apply {
            setOnClickListener(CancelSubmitClickListener(this@BottomSheetDealCancellation))
        }
        with(requireView().findViewById<RecyclerView>(ViewIds.rv)) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@BottomSheetDealCancellation.adapter
        }
        // ViewModelProvider returns the instance already held in this fragment's ViewModelStore,
        // so the factory only builds one when none is stored.
        viewModel = ViewModelProvider(this, DealCancellationViewModelFactory(this)).get(DealCancellationViewModel::class.java)
        viewModel.overlayLiveData.observe(viewLifecycleOwner, OverlayObserver(this))
        viewModel.titleLiveData.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.buttonLiveData.observe(viewLifecycleOwner, ButtonObserver(this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, ToastObserver(this))
        viewModel.submitResultLiveData.observe(viewLifecycleOwner, CancelResultObserver(this))
        actionLiveData.observe(viewLifecycleOwner, OptionSelectObserver(viewModel))
        // Runs after every observer is registered and on each onViewCreated, so a recreated view
        // gets the content posted again.
        viewModel.populateContent()
    }

    companion object {}

    /**
     * Sends DealCancelled two ways: a local broadcast on "deal_event_action", skipped when the
     * fragment has no context, and UploadManager, which is notified either way.
     */
    fun notifyDealCancelled() {
        val intent = Intent("deal_event_action").apply {
            putExtra("deal_event_data", DealEvent.DealCancelled)
        }
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        UploadManager.notifyUserDataChanged(DealEvent.DealCancelled)
    }
}
