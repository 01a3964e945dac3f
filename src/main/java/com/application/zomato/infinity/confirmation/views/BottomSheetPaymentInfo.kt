/*
 * Shows payment details in a bottom sheet, with a list of labelled rows and an optional action
 * button. The action button can be switched into a loading state. onAttach connects the parent
 * fragment or host context to the view model as its listener, and onDetach clears it again.
 * onCreateView inflates the binding, reads the serialized payment details and styles the dialog
 * window. onViewCreated then binds the view model and fills its adapter.
 */
package com.application.zomato.infinity.confirmation.views

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.resources3.ResourceUtils
import app.ui.binding3.PaymentInfoBottomSheetBinding
import app.infinity.confirmation.handlers.PaymentInfoSheetResizer

import com.application.zomato.R
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.PaymentDetails
import com.application.zomato.infinity.confirmation.viewmodels.PaymentInfoViewModel
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.application.zomato.infinity.misc.viewmodels.SpaceVM
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BottomSheetPaymentInfo : BaseBottomSheetProviderFragment() {
    /**
     * Valid only between onCreateView and onDestroyView; every access uses safe calls, so calls
     * outside that window do nothing.
     */
    private var binding: PaymentInfoBottomSheetBinding? = null
    private var paymentDetails: PaymentDetails? = null

    /**
     * Loading disables the action button and shows the progress bar; false reverses both.
     */
    fun setLoading(shouldLoad: Boolean) {
        if (shouldLoad) {
            binding?.actionButton?.isEnabled = false
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.actionButton?.isEnabled = true
            binding?.progressBar?.visibility = View.GONE
        }
    }

    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

    /**
     * Lazy, so the view model is created on first use, in onAttach at the earliest.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(PaymentInfoViewModel::class.java) }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ((parentFragment ?: context) as? PaymentInfoViewModel.ActionListener)?.let {
            mViewModel.listener = it
        }
    }

    val widthRatio = 0.5f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PaymentInfoBottomSheetBinding.inflate(inflater, container, false)
        // A missing or mistyped argument leaves this null, which hides the button and shows only
        // spacer rows.
        paymentDetails = arguments?.getSerializable("payment_data") as? PaymentDetails
        // apply returns the attributes, and also writes them back so the dim and animation take
        // effect; this is skipped when the dialog or window is null.
        dialog?.window?.attributes?.apply {
            dimAmount = 0.7f
            windowAnimations = R.style.DialogAnimationInfinityCart
        }?.also { dialog?.window?.setAttributes(it) }

        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mViewModel.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            // Posted, so the resizer runs after onViewCreated returns rather than inside it.
            post(PaymentInfoSheetResizer(this@BottomSheetPaymentInfo, this))
        }
        binding?.apply {
            lifecycleOwner = this@BottomSheetPaymentInfo
            setViewModel(this@BottomSheetPaymentInfo.mViewModel)
        }
        if (paymentDetails?.actionData == null) {
            binding?.actionButton?.visibility = View.GONE
        }

        mViewModel.apply {
            paymentDetails?.apply {
                // The text is set and announced only when action text exists.
                actionData?.text?.let {
                    text = it
                    // data binding field id
                    notifyPropertyChanged(90)
                }
            }
            val tempList = ArrayList<UniversalRvData>()
            tempList.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)))
            // Entries with flags 1 and 0 give: space, row, separator, row, space, space.
            paymentDetails?.listPaymentDetails?.forEach {
                tempList.add(KeyValueVM.Companion.ItemData(ZTextData.create(23, it.key), ZTextData.create(13, it.value)))
                if (it.shouldShowSeparator == 1) {
                    tempList.add(SeparatorItemData(R.color.sushi_grey_100))
                }
            }
            tempList.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)))
            tempList.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)))
            adapter.setItems(tempList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        /**
         * Width is screen width times widthRatio, truncated: 1081 × 0.5 = 540.5 gives 540.
         */
        fun BottomSheetPaymentInfo.getSheetWidth() = (ViewUtils.getScreenWidth() * widthRatio).toInt()
    }
}
