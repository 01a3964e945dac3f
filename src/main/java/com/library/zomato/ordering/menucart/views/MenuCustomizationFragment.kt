/*
 * Builds an item customisation screen whose rows feed a MenuCustomisationViewModel. newInstance
 * stores the helper data and a list position in the arguments. initViewModel then reads that
 * position and wraps it, together with the CartItemState, in a CustomisationViewModel.
 * adapterItems supplies the row renderers, and three listener objects send row events into the
 * view model: stepper quantity changes, single-choice selection, and checkbox selection limited by
 * the group's capacity. Every listener does nothing while viewModel is null, which is the case
 * when no CartItemState is found.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapters.ChooseManyRenderer
import app.menu.adapters.ChooseOneCustomisationDelegate
import app.menu.adapters.FooterDelegate
import app.menu.adapters.MenuCustomisationDelegate as HeaderDelegate
import app.menu.adapters.StepperCustomisationDelegate
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CustomisationViewModel
import app.menucart.listeners.ItemEventListener
import app.menu.combo.viewmodel.CustomisationContract
import app.menu.combo.viewmodel.MenuCustomisationViewModel
import app.ordering.menucustomization.model.MenuItemRow
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.cart.rvitems.SeparatorRvItem
import app.listener.ItemListener
import com.library.zomato.ordering.data.CustomizationHelperData
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class MenuCustomizationFragment : BaseMenuCustomizationFragment() {

    companion object {
        fun newInstance(
            customizationHelperData: CustomizationHelperData,
            position: Int
        ): MenuCustomizationFragment {
            val fragment = MenuCustomizationFragment()
            // The base arguments come first, then "position" is added, and initViewModel reads it
            // back under the same key.
            var bundle = BaseMenuCustomizationFragment.createArguments(customizationHelperData)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initViewModel, and only when a CartItemState is available.
     */
    override var viewModel: MenuCustomisationViewModel? = null

    override fun injectDependencies(context: Context?) {
    }

    open val itemActionListener = object : ItemEventListener {

        override fun onAdd(baseModel: MenuItemRow) {
            baseModel.getzMenuItem().id
            baseModel.getzMenuItem().quantity
        }

        // Removing an item lowers its quantity by one through the view model.
        override fun onRemove(baseModel: MenuItemRow) {
            viewModel?.let { customizationViewModel ->
                customizationViewModel.decrementQuantity(baseModel.getzMenuItem())
            }
        }

        // An update raises the item's quantity by one.
        override fun onUpdate(baseModel: MenuItemRow) {
            viewModel?.let { customizationViewModel ->
                customizationViewModel.incrementQuantity(baseModel.getzMenuItem())
            }
        }
    }

    /**
     * Handles single-choice rows: adding marks the item selected and removing marks it deselected.
     */
    open val cartItemListener: ItemListener<MenuItemRow> = object : ItemListener<MenuItemRow> {
        override fun onItemAdded(baseModel: MenuItemRow) {
            viewModel?.let { customizationViewModel ->
                customizationViewModel.markSelected(baseModel.getzMenuItem())
            }

        }

        override fun onItemRemoved(baseModel: MenuItemRow) {
            viewModel?.let { customizationViewModel ->
                customizationViewModel.markDeselected(baseModel.getzMenuItem())
            }


        }

    }

    open val checkboxListener: ZCheckboxCostGroup.CostGroupListener<MenuItemRow> = object : ZCheckboxCostGroup.CostGroupListener<MenuItemRow> {
            override fun onItemUnchecked(baseModel: MenuItemRow) {
                viewModel?.let { customizationViewModel ->
                    customizationViewModel.deselectItem(baseModel.getzMenuItem())
                }
            }

            override fun onItemChecked(baseModel: MenuItemRow) {
                viewModel?.let { customizationViewModel ->
                    customizationViewModel.selectItem(baseModel.getzMenuItem())
                }
            }

            // A check is allowed only while the item's group can take more selections, and it is
            // refused outright when there is no view model.
            override fun shouldAllowCheck(baseModel: MenuItemRow): Boolean {
                viewModel?.let { customizationViewModel ->
                    return customizationViewModel.canSelectMoreItems(baseModel.group)
                }
                return false
            }
        }

    override val adapterItems: List<Any?> get() {
        // If any config level is null, the renderers receive null colour configs.
        val groupColorConfig = customizationHelperData.customisationBottomSheetColorConfig?.groupColorConfig
        // A fresh list of renderers is built on each read, all wired to the listener objects
        // above.
        return arrayListOf(
            SeparatorRvItem(),
            StepperCustomisationDelegate(itemActionListener),
            ChooseManyRenderer(checkboxListener,groupColorConfig?.itemColorConfig),
            ChooseOneCustomisationDelegate(cartItemListener, groupColorConfig?.itemColorConfig),
            HeaderDelegate(groupColorConfig?.headerColorConfig),
            FooterDelegate()
        )
    }

    override fun initViewModel() {
        // A missing argument falls back to position 0.
        var position:Int = arguments?.getInt("position")?:0

        get(CartItemState::class.java)?.let {
            // ViewModelProvider returns any existing instance stored for this fragment, so the
            // CustomisationViewModel built here is only used when a new view model has to be
            // created.
            viewModel = ViewModelProvider(
                this,
                MenuCustomisationViewModel.Factory(
                    CustomisationViewModel(
                        position,
                        it,
                        customizationHelperData = customizationHelperData
                    )
                )
            )[MenuCustomisationViewModel::class.java]
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
