/*
 * Shows a linking confirmation popup in a bottom sheet, built from a request id and a serialized
 * model passed in its arguments. The view model is created lazily from those arguments, together
 * with a repository that runs on the IO dispatcher and a mapper sized to the screen width.
 * onViewCreated sets up the title, close button and list, then observes the view model's items,
 * toasts, and confirm and dismiss events. Once every observer is in place it calls loadData.
 * Confirm and dismiss events go to the parent fragment's listener, if there is one, and then close
 * the sheet.
 */
package com.application.zomato.privolia.fawlinking.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import com.application.zomato.R
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.application.zomato.privolia.fawlinking.network.FawLinkingRepoImpl
import d.c.a.v.linking.api.FawLinkingApi as FawLinkingService
import com.application.zomato.privolia.fawlinking.viewmodel.FawLinkingConfirmationViewModel
import com.application.zomato.privolia.fawlinking.viewmodel.FawLinkingConfirmationViewModelImpl
import com.application.zomato.privolia.fawlinking.viewmodel.FawLinkingToastProvider
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.menu.adapters.FaqTagSection
import kotlinx.android.synthetic.main.bottom_sheet_gold_cancel_info.*
import app.network.call.RetrofitHelper
import app.ui.util.setTextData
import app.ui.snippets.ResImageRenderer
import app.ui.snippets.ZButtonItemAdapter
import app.ui.snippets.ZTextViewRenderer
import d.c.a.v.linking.view.FawLinkingPopupMapperImpl

class FawLinkingConfirmationBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Set in onAttach from the parent fragment. It stays null when the parent is not a
     * BottomSheetListener, and then confirm and dismiss only close the sheet.
     */
    @JvmField
    var listener: BottomSheetListener? = null

    /**
     * Arguments are read on first use, which is in onViewCreated. A missing request id falls back
     * to an empty string, and a missing or wrongly typed model falls back to a default
     * FawLinkingModelPopupModel.
     */
    private val viewModel: FawLinkingConfirmationViewModel by lazy {
        ViewModelProvider(
                this,
                FawLinkingConfirmationViewModelImpl
                        .Builder(
                                arguments?.getString("BUNDLE_KEY_REQUEST_ID") ?: "",
                                arguments?.getSerializable("BUNDLE_KEY_MODEL_POPUP_CONTENT")
                                        as? FawLinkingModelPopupModel ?: FawLinkingModelPopupModel(),
                                FawLinkingRepoImpl(
                                        Dispatchers.IO,
                                        RetrofitHelper.createRetrofitService(
                                                FawLinkingService::class.java
                                        )
                                ),
                                FawLinkingPopupMapperImpl(
                                        ViewUtils.getScreenWidth(),
                                        0.43,
                                        0.954
                                )
                        )
        ).get(FawLinkingConfirmationViewModelImpl::class.java)
    }

    /**
     * The private adapter delegates to this public Lazy, so the adapter and its renderers are
     * built on first access in onViewCreated.
     */
    val adapterLazy = lazy { createAdapter() }
    private val adapter by adapterLazy
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? BottomSheetListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        // Inflating through the themed wrapper applies AppTheme to the sheet's views.
        val view = View.inflate(contextThemeWrapper, R.layout.bottom_sheet_gold_cancel_info, container)
        return view.apply {
            // The width is set in a posted runnable, after the view has been handed to its parent.
            // If layoutParams is still null at that point, nothing changes.
            post {
                layoutParams = layoutParams?.apply { width = sheetWidth }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Multiplies before dividing, in integer math: a 1080 px screen gives 83160 / 100 = 831 px.
     */
    val sheetWidth: Int get() {
        return ViewUtils.getScreenWidth() * 77 / 100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setTextData(ZTextData.create(23, viewModel.getTitle()))
        closeButton.setOnClickListener { dismiss() }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        (viewModel as? FawLinkingToastProvider)?.let { toastProvider ->
            toastProvider.getToastEvent().observe(viewLifecycleOwner, Observer { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            })
        }
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are not
        // added twice when the view is recreated.
        viewModel.getItems().observe(viewLifecycleOwner, Observer { items -> adapter.setItems(items) })
        // The parent receives the request id from the event first, then the sheet closes. Without
        // a listener, only the close happens.
        viewModel.getConfirmEvent().observe(viewLifecycleOwner, Observer { requestId ->
            listener?.onConfirmed(requestId)
            dismiss()
        })
        viewModel.getDismissEvent().observe(viewLifecycleOwner, Observer { requestId ->
            listener?.onDismissed(requestId)
            dismiss()
        })
        // Runs after every observer is registered, so whatever loading posts has a receiver.
        viewModel.loadData()
    }

    /**
     * ResImageRenderer is the only one of the four renderers built without the view model.
     */
    private fun createAdapter(): UniversalAdapter {
        return UniversalAdapter(
                arrayListOf(
                        ZButtonItemAdapter(viewModel),
                        ZTextViewRenderer(viewModel),
                        ResImageRenderer(),
                        FaqTagSection(viewModel)
                )
        )
    }

    /**
     * Implemented by the hosting parent fragment. Each callback gets the request id carried by the
     * matching view model event.
     */
    interface BottomSheetListener {
        fun onConfirmed(requestId: String)
        fun onDismissed(requestId: String)
    }

    companion object {
        /**
         * Shows the sheet for [model] and [requestId], handed over in the arguments the view model
         * reads.
         */
        fun present(fragmentManager: FragmentManager, model: FawLinkingModelPopupModel, requestId: String) {
            FawLinkingConfirmationBottomSheet().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in the viewModel initializer; a mismatch
                    // leaves an empty id and a default model.
                    putString("BUNDLE_KEY_REQUEST_ID", requestId)
                    putSerializable("BUNDLE_KEY_MODEL_POPUP_CONTENT", model)
                }
            }.show(fragmentManager, "FawLinkingConfirmationBottomSheet")
        }
    }
}
