/*
 * Hosts a bottom sheet that builds a dish-search cart view model from its arguments and then opens
 * the customisation sheet as its child. On activity creation it reads the item id and the
 * serialized DishSearchCartDataModel, wraps them with a delivery-mode MenuCartInitModel in a
 * DishSearchCartDelegate, and gets the view model through a ViewModelProvider factory. Its get
 * override hands that view model's repo to any caller asking for CartItemState. When the child
 * sheet is dismissed it calls onDismiss here, which closes this container as well.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider as b0
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.repo.MenuCartSharedModelImpl
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import app.menu.combo.viewmodel.DishSearchCartViewModel
import app.menucart.customisation.CartItemState
import app.menucart.customisation.DishSearchCartDelegate
import app.menucart.listeners.CartMenuLauncherObserver
import app.utils.ActivityUtils

class CustomizationContainerFragment : BaseBottomSheetProviderFragment(), DishSearchMenuCustomizationFragment.DishSearchCustomisationListener {
    private var viewModel : DishSearchCartViewModel? = null
    override fun <T : Any?> get(type: Class<T>): T? {
        // Matches CartItemState or any supertype of it; the result is null until onActivityCreated
        // has set viewModel.
        return if (type.isAssignableFrom(CartItemState::class.java)) {
            viewModel?.repo as T?
        } else {
            super.get(type)
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing item id becomes an empty string rather than null.
        val orderItemId = arguments?.getString("item_id") ?: ""
        // The non-null cast throws if the arguments are absent or hold no DishSearchCartDataModel
        // under this key.
        val initData = (arguments?.getSerializable("action_item_data") as DishSearchCartDataModel)
        // A missing restaurant id falls back to 0, and the order type is always delivery here.
        val initModel = MenuCartInitModel(
            resId = initData.resId ?: 0,
            orderType = OrderType.DELIVERY,
            isFromCart = false,
        )

        val cartDelegate = DishSearchCartDelegate(
            itemId = orderItemId,
            actionItemData = initData,
            repo = MenuCartSharedModelImpl(initModel),
        )

        // ViewModelProvider keeps one instance per fragment store, so on recreation the existing
        // view model is returned and the new delegate is not used.
        viewModel = b0(this, DishSearchCartViewModel.DishSearchCartViewModelFactory(cartDelegate)).get(
            DishSearchCartViewModel::class.java
        )

        viewModel?.dishSearchCartLiveData?.observe(this, CartMenuLauncherObserver(this))

        val customiseFragment = DishSearchMenuCustomizationFragment.newInstance(
            itemId = viewModel?.repo?.itemId ?: "",
            position = 0
        )

        // After recreation the child manager restores the earlier sheet, so this tag check stops a
        // second one from being shown.
        if (childFragmentManager.findFragmentByTag("DishSearchMenuCustomizationFragment") == null) {
            customiseFragment.show(childFragmentManager, "DishSearchMenuCustomizationFragment")
        }

    }

    override fun onDismiss() {
        // Dismisses only when the activity is still usable and the dialog is visible; the
        // state-loss variant avoids an exception if state has already been saved.
        if (!ActivityUtils.isActivityInvalid(activity)) {
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
