/*
 * Drives a sheet listing the cart items currently selected for customization. It reads them from a
 * CartRepoWrapper, turns each into a CartOrderItemData row and publishes the rows through
 * cartItemsLiveData. The CustomisationContract properties are getters that hand back this class's
 * own LiveData fields. Increment and decrement taps change the cart through the repo, log
 * analytics and rebuild the rows. isValidOption sends one of four navigation events based on the
 * order type and the menu item's combo data. Instances are built by the nested factory, which
 * wraps a CartItemState and a CustomizationHelperData in the repo.
 */
package app.menu.combo.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.R
import app.cart.holders.CartItemViewHolder
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CartRepoWrapper
import app.menucart.tracking.MenuAnalytics
import app.menu.offers.MenuCartUtils
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import d.k.d.j.e.k.r0

/**
 * mode is only read by init, where 0 turns on isAddMode; trackCustomizationEvent declares its own
 * mode parameter, which hides this one inside that method.
 */
class CartCustomizationViewModel(val repo: CartRepoWrapper, val mode: Int) : ViewModel(),
    CustomisationContract,
    CartItemViewHolder.ActionListener {

    /**
     * Fired with a null payload from onDecrement when the decremented item's quantity is zero.
     */
    val clearItemEvent = SingleLiveEvent<Void>()

    val cartItemsLiveData = MutableLiveData<List<UniversalRvData>>()

    val titleText = MutableLiveData<SpannableString>()

    val quantityLiveData = MutableLiveData<Int>()

    val priceText = MutableLiveData<TextData>()

    val itemCountLiveData = MutableLiveData<Int>()

    val messageText = MutableLiveData<TextData?>()

    val tagLiveData = MutableLiveData<TagData?>()

    val alertEvent = MutableLiveData<Boolean>()

    val isCartVisible = MutableLiveData<Boolean>()

    val isAddMode: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Computed once at construction from the first selected item's name, so it does not follow
     * later changes to the selection.
     */
    override val title: String = r0.P2(repo.getSelectedItemsForCustomization()?.firstOrNull()?.item_name)

    override val subtitle: String = ""

    /**
     * Kotlin runs this block in declaration order, after the properties above it and before those
     * below it (the navigation events and cartCountLiveData). Anything called from here must not
     * read those later properties, because they are still unset at this point.
     */
    init {
        isAddMode.value = mode == 0
        isCartVisible.value = true
        titleText.value = SpannableString.valueOf(ResourceUtils.getString(R.string.order_add_new_customization))

        refreshCartItems()
    }


    /**
     * Rebuilds the whole row list on every call. A null selection still posts an empty list. The
     * list is posted with setValue, so this must run on the main thread.
     */
    fun refreshCartItems() {
        val selectedItems = repo.getSelectedItemsForCustomization()
        val rvItems =
            ArrayList<UniversalRvData>().apply {
                val currency = repo.currency
                val currencySuffix: Boolean = repo.currencySuffix
                selectedItems?.forEach {
                    val isGoldApplied = repo.isGoldApplied
                    val checkoutTags = it.checkoutTags
                    // Tags whose tagData is null are dropped, and a null result from getTags gives
                    // an empty tag list, so every row gets a non-null list.
                    add(

                        CartOrderItemData(
                            orderItem = it,
                            currency = currency,
                            currencySuffix = currencySuffix,
                            goldApplied = isGoldApplied,
                            goldOfferText = "",
                            showImage = false,
                            tags = repo.getTags(checkoutTags)?.mapNotNull { tag -> tag.tagData } ?: emptyList(),
                            showTotalPrice = true
                        )
                    )
                }


            }

        cartItemsLiveData.value = rvItems

    }

    override val rvItemsLiveData get() = cartItemsLiveData


    /**
     * The contract's loading and CTA streams are backed by alertEvent and isCartVisible; init sets
     * isCartVisible to true, so the CTA starts enabled.
     */
    override val isLoading get() = alertEvent
    override val isCtaEnabled get() = isCartVisible

    /**
     * Holds the "add new customization" string that init sets.
     */
    override val spannablePrice get() = titleText

    override val quantityData get() = quantityLiveData

    // The sheet shows the price text as its button message and the item count as its overlay state.
    override val instructionsData get() = priceText

    override val priceData get() = itemCountLiveData

    override val descriptionData get() = messageText

    override val tagData get() = tagLiveData

    override fun updateQuantity(navId: Int, isAdd: Boolean, quantity: Int) {

    }

    val customizationEvent = SingleLiveEvent<CustomizationHelperData>()
    val dineoutEvent = SingleLiveEvent<CustomizationHelperData>()
    val boxEvent = SingleLiveEvent<CustomizationHelperData>()
    val comboEvent = SingleLiveEvent<CustomizationHelperData>()
    /**
     * First logs a "Tapped" event labelled ADD_NEW through onItemPositionChanged(4), then routes.
     * DINEOUT orders always go to dineoutEvent. Otherwise one of comboEvent, boxEvent or
     * customizationEvent is set. The result is true on every path.
     */
    override fun isValidOption(navId: Int, label: String?): Boolean {
        onItemPositionChanged(4)
        when (repo.initModel.orderType) {
            OrderType.DINEOUT -> {
                dineoutEvent.value = repo.customizationHelperData
            }

            else -> {
                // comboDetails is checked before isComboItem, so an item that passes both checks
                // goes to comboEvent. Only the box route sends a copy of the helper data, with the
                // menu item's boxDetails filled in.
                if (repo.getMenuItemById(repo.customizationHelperData.itemId)?.comboDetails != null)
                    comboEvent.value = repo.customizationHelperData
                else if (MenuCartUtils.isComboItem(repo.getMenuItemById(repo.customizationHelperData.itemId)))
                    boxEvent.value =
                        repo.customizationHelperData.copy(boxDetails = repo.getMenuItemById(repo.customizationHelperData.itemId)?.boxDetails)
                else
                    customizationEvent.value = repo.customizationHelperData
            }
        }

        return true
    }

    /**
     * itemState becomes the tracking mode. The quantity is summed over all selected items, for
     * example 2 + 3 = 5. Variable 9 only shows that count when the mode is neither 4 nor 5. Only
     * the first item is tracked, and an empty or null selection logs nothing.
     */
    override fun onItemPositionChanged(itemState: Int) {
        val all = repo.getSelectedItemsForCustomization()
        val quantity = all?.sumBy { it.quantity } ?: 0

        all?.getOrNull(0)?.let { trackCustomizationEvent(it, itemState, quantity) }
    }

    /**
     * The zero check reads orderItem.quantity after removeItemInCart has run, so it sees whatever
     * state the repo left in that object. The rows are then rebuilt whatever the result.
     */
    override fun onDecrement(orderItem: OrderItem, position: Int) {
        repo.removeItemInCart(orderItem)
        MenuAnalytics.instance.trackOrderItemAdded(2, repo.resId, orderItem, getInitSource(), "menu", repo.initModel.orderType)
        if (orderItem.quantity == 0) {
            clearItemEvent.value = null
        }
        refreshCartItems()
    }

    override fun onIncrement(orderItem: OrderItem, position: Int) {
        // Read before the add, so the event code (3 or 1) reflects whether the cart was initiated
        // before this item went in.
        val isNewCart = !repo.isCartInitiated
        repo.addOrderItemInCart(orderItem)
        MenuAnalytics.instance.trackOrderItemAdded(
            if (isNewCart) 3 else 1,
            repo.resId,
            orderItem,
            getInitSource(),
            "menu",
            repo.initModel.orderType
        )
        // Mode 5 logs a "Tapped" event labelled REPEAT_LAST, with a count of 0.
        trackCustomizationEvent(orderItem, 5, 0)
        refreshCartItems()
    }

    override fun onSuperAddOnTapped(orderItem: OrderItem, position: Int) {
    }

    override fun refresh() {
    }

    override fun dismiss() {
    }

    override fun showMessage(item: String?, arg: String?) {
    }


    private val cartCountLiveData = MutableLiveData<Int>()


    /**
     * Builds one analytics event and posts it. Modes 4 and 5 give the "Tapped" name, with labels
     * ADD_NEW and REPEAT_LAST in variable 9. Any other mode gives the "Loaded" name, with the
     * options count as text.
     */
    fun trackCustomizationEvent(orderItem: OrderItem, mode: Int, initalOptionsSelectedCount: Int) {
        val menuAnalyticsHelper = MenuAnalytics.instance
        val res_id = repo.resId
        val initSource = getInitSource()
        // Looked up by the helper data's item id, not by orderItem's id. The group variables are
        // skipped when no menu item matches.
        val menuItem = repo.menuMap[repo.customizationHelperData.itemId]

        val eventName =
            if (mode != 4 && mode != 5) "O2MenuRepeatLastCustomizationLoaded" else "O2MenuRepeatLastCustomizationTapped"


        val builder: AnalyticsEvent.Builder = AnalyticsEvent.newBuilder()
        // The url field carries the item's total cost as a string.
        builder.url = "" + orderItem.total_cost
        builder.setVariable1("" + res_id)
            .setVariable2(orderItem.item_id)
            .setVariable3(orderItem.categoryName)
            .setVariable4("" + orderItem.dishCategoryRank)
            .setVariable5(r0.O2(initSource))
            .putVariable(7, "" + orderItem.rating)
            .putVariable(8, if (TextUtils.isEmpty(orderItem.comboType)) "normal_item" else "combo")
            .putVariable(
                9,
                if (mode == 4) "ADD_NEW" else if (mode == 5) "REPEAT_LAST" else "$initalOptionsSelectedCount"
            )

        // Variable 10 is a JSON array of the ids of the displayed groups from
        // getOptionalGroupItems, and variable 11 summarises all groups against the displayed ones.
        // Both are left out when the group list is empty.
        if (menuItem != null && (mode == 4 || mode == 5)) {
            val mandatoryGroups = menuAnalyticsHelper.getOptionalGroupItems(menuItem.groups)
            val orderMandatoryGroups = mandatoryGroups.filter { it.isDisplayed }
            if (mandatoryGroups.isNotEmpty()) {
                builder.putVariable(
                    10,
                    JsonUtils.gson.toJson(orderMandatoryGroups.map { it.id })
                )
                builder.putVariable(
                    11,
                    menuAnalyticsHelper.buildAddonsSummary(mandatoryGroups, orderMandatoryGroups)
                )
            }
        }
        builder.setEventName(eventName)
        JumboFacade.postEvent(builder.build(), "")
    }

    /**
     * Each create call builds a new CartRepoWrapper from data and repo. The unchecked cast only
     * holds when modelClass is CartCustomizationViewModel or one of its supertypes.
     */
    class CartCustomizationViewModelFactory(
        val repo: CartItemState,
        val data: CustomizationHelperData,
        val mode: Int
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CartCustomizationViewModel(
                CartRepoWrapper(data, repo), mode
            ) as T
        }
    }

    fun getInitSource() = repo.initModel.source

}
