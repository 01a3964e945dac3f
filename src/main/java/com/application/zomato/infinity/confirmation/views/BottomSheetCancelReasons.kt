/*
 * Shows cancellation reasons in a rounded bottom sheet. onCreateView inflates the binding, reads
 * serialized CancellationDetails from the "cancellation_data" argument and sets the window's dim
 * and animation. onViewCreated then schedules a resizer, binds the view model, copies the message
 * and button text into it, and fills its adapter with spacer rows around one option row per
 * reason. onAttach hands a reason listener to the view model, and onDetach removes it. setLoading
 * lets the host lock the action button while showing the progress bar.
 */
package com.application.zomato.infinity.confirmation.views

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.infinity.confirmation.handlers.CancelReasonsSheetResizer
import app.resources3.ResourceUtils
import app.ui.binding3.BottomSheetCancelReasonsBinding
import com.application.zomato.R
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel
import com.application.zomato.infinity.confirmation.viewmodels.CancelReasonsViewModel
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM
import com.application.zomato.infinity.misc.viewmodels.SpaceVM
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BottomSheetCancelReasons : BaseBottomSheetProviderFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access is null-safe and does
     * nothing outside that window.
     */
    private var binding: BottomSheetCancelReasonsBinding? = null

    /**
     * Fraction of screen width used by getDialogWidth; on a 1080 px screen this gives 648 px.
     */
    private val widthRatio = 0.6f

    private var cancellationDetails: InfinityConfirmationModel.CancellationDetails? = null

    /**
     * Scoped to this fragment and created on first use, which can be as early as onAttach.
     */
    private val mViewModel : CancelReasonsViewModel by lazy {
        ViewModelProvider(this, CancelReasonsViewModel.Companion.CancelReasonsFactory(this)).get(CancelReasonsViewModel::class.java) }

    /**
     * Both the button and the progress bar are updated together, so they never show conflicting
     * states.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding?.actionButton?.isEnabled = false
            binding?.loadingBar?.visibility = View.VISIBLE
        } else {
            binding?.actionButton?.isEnabled = true
            binding?.loadingBar?.visibility = View.GONE
        }
    }

    companion object {
        fun getDialogWidth(fragment: BottomSheetCancelReasons): Int {
            return (ViewUtils.getScreenWidth() * fragment.widthRatio).toInt()
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The context is only consulted when there is no parent fragment
        val listener = (parentFragment ?: context) as? CancelReasonsViewModel.ReasonSelectionListener
        // If neither the parent nor the context implements the listener, any listener already set
        // is left in place.
        listener?.let { mViewModel.reasonListener = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the view model keeps no reference to a host this fragment has left.
        mViewModel.reasonListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's queue so the resizer runs after this method returns rather than
        // during view creation.
        view.post(CancelReasonsSheetResizer(this, view))

        // binding is set here because onCreateView has already run and stored it.
        binding?.lifecycleOwner = this
        binding?.setViewModel(this.mViewModel)

        val viewModel = this.mViewModel
        val details = cancellationDetails
        val list = ArrayList<UniversalRvData>()
        // 770 and 90 are the data-binding ids of the updated properties
        details?.confirmationMessage?.text?.let {
            viewModel.confirmationMessage = it
            viewModel.notifyPropertyChanged(770)
        }
        details?.actionData?.text?.let {
            viewModel.buttonText = it
            viewModel.notifyPropertyChanged(90)
        }
        // Rows are built in this order: a leading spacer, one option row per reason, then two
        // trailing spacers.
        list.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)))
        // Entries without a code are skipped, so a null or empty reason list still yields just the
        // three spacers.
        details?.listPaymentDetails?.forEach { item ->
            item.code?.let { code ->
                list.add(
                    OptionSelectKeyValueVM.Companion.ItemData(
                        code,
                        ZTextData.Companion.create(13, TextData(item.title))
                    )
                )
            }
        }
        list.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)))
        list.add(SpaceVM.Companion.ItemData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)))
        viewModel.adapter.setItems(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetCancelReasonsBinding.inflate(inflater, container, false)
        // A missing or differently typed argument leaves this null, so only spacers are shown and
        // the view model keeps its own texts.
        cancellationDetails = arguments?.getSerializable("cancellation_data") as? InfinityConfirmationModel.CancellationDetails

        // Dims the content behind the sheet to 70% and sets its window animation; skipped when no
        // dialog window exists yet.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.dimAmount = 0.7f
            params.windowAnimations = R.style.DialogAnimationInfinityCart
            window.attributes = params
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views once they are destroyed.
        binding = null
    }
}
