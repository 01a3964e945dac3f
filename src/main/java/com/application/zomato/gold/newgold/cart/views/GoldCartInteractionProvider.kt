package com.application.zomato.gold.newgold.cart.views

import androidx.fragment.app.FragmentActivity
import com.application.zomato.gold.newgold.cart.models.ApplyPromoActionData
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.uitracking.TrackingDataProvider
import kotlin.Pair
import android.view.View

class GoldCartInteractionProvider(
    private val fragment: GoldCartFragment,
    activity: FragmentActivity,
    source: String,
) : SnippetInteractionProvider(activity, source) {
    override fun handleFormField(formField: FormFieldData?) {
        // check for text field and set data in viewModel/model
        if (formField is TextFieldData) {
            // Whatever is typed in the text field becomes the VAT value sent under vatKey,
            // including a null value.
            GoldCartFragment.viewModelOf(fragment).cartData.vatValue =
                formField.text?.text
        }

        if (formField is CheckBoxModel) {
            val viewModel = GoldCartFragment.viewModelOf(fragment)
            val isFriendSelected = formField.isChecked == true
            // The checkbox value is stored as 1 or 0 and sent under tncKey. The total is
            // recomputed because it can depend on this choice.
            viewModel.cartData.tncValue = if (isFriendSelected) 1 else 0
            viewModel.updateTotalAmount()
        }
    }

    override fun onFocusChange(hasFocus: Boolean) {
        fragment.binding?.recyclerView?.addOnScrollListener(fragment.scrollListener)
    }

    override fun onFormActionButtonClicked(
        actionButton: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        view: View?,
    ) {
        fragment.listener?.hideKeyboard(view)

        val viewModel = fragment.mViewModel
        val titleString = inputFieldText.toString()

        // A blank input is not applied, but the button click is still tracked below.
        if (titleString.isBlank().not()) {
            viewModel.cartData.promoCode = titleString
            viewModel.cartData.promoKey = (actionButton?.actionButton?.clickAction?.actionData as? ApplyPromoActionData)?.formKey
            viewModel.interaction.setLoading(true)
        }

        // This is an unchecked cast, so a button without tracking data throws here.
        val trackerData = actionButton?.actionButton as TrackingDataProvider
        val promoCode = fragment.mViewModel.cartData.promoCode ?: ""
        UIKitDataTrackerProviderImpl.trackButtonClick(
            trackerData.trackingDataList, trackerData.cleverTapTrackingDataList,
            mapOf(
                Pair(
                    "var6",
                    promoCode
                )
            )
        )
    }

    // pressing remove
    override fun onImageTextType15V2RightActionClick(parentItem: V2ImageTextSnippetDataType15?) {
        val viewModel = GoldCartFragment.viewModelOf(fragment)
        // Clearing the code and reloading makes fetchCartData send an empty value under promoKey.
        viewModel.cartData.promoCode = null
        viewModel.interaction.setLoading(true)

        val trackerData = parentItem?.button as TrackingDataProvider
        UIKitDataTrackerProviderImpl.trackButtonClick(trackerData.trackingDataList, trackerData.cleverTapTrackingDataList)
    }

    override fun onFormSnippetEditTextHasFocus(parentItem: ZFormSnippetDataType1?) {
        fragment.binding?.recyclerView?.addOnScrollListener(fragment.scrollListener)
    }
}
