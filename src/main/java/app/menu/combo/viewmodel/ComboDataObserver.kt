/*
 * Turns each emission of ComboMenuViewModel's edit-mode flag into a new value for one target
 * mediator: kind 0 builds the review list and kind 1 builds the checkout button data. Each
 * instance is added with addSource on isEditMode, and every input is read from the view model at
 * the moment of the event. A false or null event leaves the target holding its last value.
 */
package app.menu.combo.viewmodel

import analytics.SingleEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.menu.offers.MenuCartUtils
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData

// kind 0 fills the review list, kind 1 the checkout button; both only react when the edit mode turns on
class ComboDataObserver(
    private val kind: Int,
    private val target: MediatorLiveData<*>,
    val viewModel: ComboMenuViewModel
) :
    Observer<SingleEvent<Boolean>> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: SingleEvent<Boolean>?) {
        when (kind) {
            0 -> if (t?.content == true) {
                val itemCustomisers =
                    viewModel.input?.getCustomizationProvider()
                val interactor = viewModel.interactor
                val itemSlots = viewModel.input?.itemSlots
                (target as MediatorLiveData<Any?>).value =
                    if (itemCustomisers != null && interactor != null && itemSlots != null) {
                        interactor.createHeaderRvData(
                            itemCustomisers,
                            itemSlots,
                            viewModel.getComboDetails()?.reviewScreenDetails?.savingsText
                        )
                    } else {
                        listOf()
                    }
            }

            1 -> if (t?.content == true) {
                var buttonData: MenuCheckoutButtonData? = null
                val input = viewModel.input
                val menuInfo = input?.getCustomizationProvider()?.data
                // When input or its menu data is missing, buttonData stays null and null is
                // published, so observers must handle a null button.
                if (input != null && menuInfo != null) {
                    val repoSubtotal = input.subtotalWithoutPlanItem
                    val discountedRepoSubtotal = input.discountedSubtotal
                    val groupCount = viewModel.getGroupCount()
                    // The button is enabled only when there is at least one group and the subtotal
                    // is positive; for example, 2 groups with a subtotal of 0 gives a disabled
                    // button.
                    val enabled = groupCount > 0 && repoSubtotal > 0
                    // The discounted price is formatted only when it differs from the plain
                    // subtotal: 300 against 250 yields both prices, while 300 against 300 leaves
                    // the second string empty.
                    buttonData = MenuCheckoutButtonData(
                        MenuCartUtils.formatPrice(
                            repoSubtotal,
                            menuInfo.currency,
                            menuInfo.isCurrencySuffix
                        ),
                        if (discountedRepoSubtotal != repoSubtotal) MenuCartUtils.formatPrice(
                            discountedRepoSubtotal,
                            menuInfo.currency,
                            menuInfo.isCurrencySuffix
                        ) else "",
                        groupCount,
                        menuInfo.taxDisplayString,
                        "",
                        menuInfo.taxDisplayString,
                        enabled,
                        input.isRestaurantDelivering,
                        false,
                        ""
                    )
                }
                (target as MediatorLiveData<Any?>).value = buttonData
            }
            else -> throw NullPointerException()
        }
    }
}
