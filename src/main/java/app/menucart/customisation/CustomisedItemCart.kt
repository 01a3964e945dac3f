package app.menucart.customisation

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import analytics.SingleEvent
import menucart.view.model.MenuCartParams
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl
import app.menucart.tracking.MenuCartListener
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SnackbarStates
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.LimitItemData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.rv.data.OtOfCacheModel
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.zdatakit.restaurantModals.PickupAddress
import analytics.SingleLiveEvent as SingleFireLiveData

/**
 * Wraps a cart view model for customising one menu item. Nearly every member passes straight
 * through to repo. Only the per-group selections, the two subtotals, the variant lookup and
 * addCustomisedItemToCart are handled here, and those read or write itemSlots, not repo's cart.
 */
class CustomisedItemCart(
    internal val repo: CartItemState,
    internal val trackingInterface: MenuCartListener,
    private val customizationHelperData: CustomizationHelperData
) : CartItemState {
    /**
     * Emits the group index of the latest selection made through addCustomisedItemToCart. It is
     * exposed as read-only LiveData and written through a cast to SingleFireLiveData.
     */
    val selectedIndex: LiveData<Int> = SingleFireLiveData<Int>()

    /**
     * Built once at construction from customizationHelperData.itemId, so repo must already resolve
     * that id when this object is created. It is declared before itemSlots because itemSlots reads
     * item.groups during initialisation, and Kotlin runs property initialisers in declaration
     * order.
     */
    val item = ZMenuItem(getMenuItemById(customizationHelperData.itemId), 1, true)

    // One selected item slot per customisation group of the item
    val itemSlots = ArrayList<ZMenuItem?>().apply {
        // A null groups list gives zero slots. Every later itemSlots[groupIndex] assignment would
        // then throw IndexOutOfBoundsException.
        val groupsSize = item.groups?.size ?: 0
        // Slot i matches item.groups[i], and the list size is fixed here. Selections replace
        // entries and never add them, so indexes stay aligned with the groups.
        repeat(groupsSize) {
            add(null)
        }
    }

    override fun getCalculateCartExtras(): List<CalculateCartExtra>? = repo.getCalculateCartExtras()

    override fun setCalculateCartExtras(calculateCartExtras: List<CalculateCartExtra>?) {
        repo.setCalculateCartExtras(calculateCartExtras)
    }

    override fun getCartItemCount(): Int = repo.getCartItemCount()

    override fun setOfferPopupImpressionList(offerPopupImpressionList: ArrayList<String>?) {
        repo.setOfferPopupImpressionList(offerPopupImpressionList)
    }

    override fun getCartPostBackParams(): String? = repo.getCartPostBackParams()

    override fun setCartPostBackParams(cartPostbackParams: String?) {
        repo.setCartPostBackParams(cartPostbackParams)
    }

    override fun setSelectedLocation(addressResultModel: AddressResultModel?) {
        repo.setSelectedLocation(addressResultModel)
    }

    override fun getCartVolume(): Double = repo.getCartVolume()

    override fun getGoldDiscount(): Double = repo.getGoldDiscount()

    override fun getCartVoucherDataProvider(): CartVoucherDataImpl = repo.getCartVoucherDataProvider()

    override fun getCartWeight(): Double = repo.getCartWeight()

    override fun getCountryId(): Int? = repo.getCountryId()

    override fun setCountryId(countryId: Int?) {
        repo.setCountryId(countryId)
    }

    override fun getCurrency(): String? = repo.getCurrency()

    override fun setCurrency(currency: String?) {
        repo.setCurrency(currency)
    }

    override fun setShouldAlwaysApplyTip(shouldAlwaysApplyTip: Boolean?) {
        repo.setShouldAlwaysApplyTip(shouldAlwaysApplyTip)
    }

    override fun getShouldAlwaysApplyTip(): Boolean? = repo.getShouldAlwaysApplyTip()

    override fun setCurrencyCode(currencyCode: String?) {
        repo.setCurrencyCode(currencyCode)
    }

    override fun getCurrencyCode() = repo.getCurrencyCode()

    override fun getCurrencySuffix(): Boolean = repo.getCurrencySuffix()

    override fun setCurrencySuffix(currencySuffix: Boolean) {
        repo.setCurrencySuffix(currencySuffix)
    }

    override fun getDeliveryInstructionData(): String? = repo.getDeliveryInstructionData()

    override fun setDeliveryInstructionData(deliveryInstructionData: String?) {
        repo.setDeliveryInstructionData(deliveryInstructionData)
    }

    override fun getDishOffers(): MutableList<Offer> = repo.getDishOffers()

    override fun setDishOffers(dishOffers: MutableList<Offer>?) {
        repo.setDishOffers(dishOffers)
    }

    override fun getExtras(): SparseBooleanArray = repo.getExtras()

    override fun setExtras(extras: SparseBooleanArray?) {
        repo.setExtras(extras)
    }

    override fun getFreeFreebieOfferItemCount(): Int = repo.getFreeFreebieOfferItemCount()

    override fun getFreebieItems(): ArrayList<ZMenuItem> = repo.getFreebieItems()

    override fun setFreebieItems(freebieItems: ArrayList<ZMenuItem>?) {
        repo.setFreebieItems(freebieItems)
    }

    override fun getGoldCartDataProvider(): GoldDataImpl = repo.getGoldCartDataProvider()

    override fun getGoldItemInCartCount(): Int = repo.getGoldItemInCartCount()

    override fun getGoldMinOrderValue(): Double = repo.getGoldMinOrderValue()

    override fun setGoldMinOrderValue(goldMinOrderValue: Double) {
        repo.setGoldMinOrderValue(goldMinOrderValue)
    }

    override fun getGoldPlanResult(): GoldPlanResult = repo.getGoldPlanResult()

    override fun setGoldPlanResult(result: GoldPlanResult?) {
        repo.setGoldPlanResult(result)
    }

    override fun getGoldState(): LiveData<Pair<GoldState, Int>> = repo.getGoldState()

    override fun updateGoldState(state: GoldState?) {
        repo.updateGoldState(state)
    }

    override fun getGoldUnlockStatusChangeEvent(): LiveData<SingleEvent<Boolean>> = repo.getGoldUnlockStatusChangeEvent()

    override fun onOfferUnlockPopupShown(proUnlockingPopupData: ProUnlockingPopupData?) {
        repo.onOfferUnlockPopupShown(proUnlockingPopupData)
    }

    override fun getInitModel(): MenuCartInitModel = repo.getInitModel()

    override fun getIntermediateItemUpdateLD(): LiveData<ArrayList<OrderItem>> = repo.getIntermediateItemUpdateLD()

    override fun isAcceptBelowMinOrder(): Boolean = repo.isAcceptBelowMinOrder()

    override fun getItemStatusChangeAlertLD(): LiveData<String> = repo.getItemStatusChangeAlertLD()

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        repo.resetItemStatusChangeAlertLDOnConsumed()
    }

    override fun getIvrVerificationFlag(): Boolean = repo.getIvrVerificationFlag()

    override fun setIvrVerificationFlag(ivrVerificationFlag: Boolean) {
        repo.setIvrVerificationFlag(ivrVerificationFlag)
    }

    override fun setPreAddress(isPreAddress: Boolean) {
        repo.setPreAddress(isPreAddress)
    }

    override fun setMinDiscountOrder(minDiscountOrder: Double) {
        repo.setMinDiscountOrder(minDiscountOrder)
    }

    override fun getLastAddedOrRemovedItem(): OrderItem = repo.getLastAddedOrRemovedItem()

    override fun setLastAddedOrRemovedItem(lastAddedOrRemovedItem: OrderItem?) {
        repo.setLastAddedOrRemovedItem(lastAddedOrRemovedItem)
    }

    override fun getLimits(): MutableList<LimitItemData> = repo.getLimits()

    override fun setLimits(limits: MutableList<LimitItemData>?) {
        repo.setLimits(limits)
    }

    override fun getMaxGoldDiscount(): Double = repo.getMaxGoldDiscount()

    override fun setMaxGoldDiscount(maxGoldDiscount: Double) {
        repo.setMaxGoldDiscount(maxGoldDiscount)
    }

    override fun getMenuMap(): HashMap<String, ZMenuItem> = repo.getMenuMap()

    override fun getMenuPostBackParams(): String? = repo.getMenuPostBackParams()

    override fun setMenuPostBackParams(menuPostbackParams: String?) {
        repo.setMenuPostBackParams(menuPostbackParams)
    }

    override fun getMinDiscountOrder(): Double = repo.getMinDiscountOrder()

    override fun getMinOrderValue(): Double = repo.getMinOrderValue()

    override fun setMinOrderValue(minOrderValue: Double) {
        repo.setMinOrderValue(minOrderValue)
    }

    override fun getOfferPopupImpressionPrefKey(): String? = repo.getOfferPopupImpressionPrefKey()

    override fun getOfferPopupImpressionList(): ArrayList<String> = repo.getOfferPopupImpressionList()

    override fun getOtOfCacheData(): OtOfCacheModel? = repo.getOtOfCacheData()

    override fun setOtOfCacheData(otOfCacheModel: OtOfCacheModel?) {
        repo.setOtOfCacheData(otOfCacheModel)
    }

    override fun getPaymentDataProvider(): PaymentDataImpl = repo.getPaymentDataProvider()

    override fun getPickupAddress(): PickupAddress? = repo.getPickupAddress()

    override fun getProData() = repo.getProData()

    override fun getProOfferData(): BaseOfferData? = repo.getProOfferData()

    override fun setProOfferData(offerData: BaseOfferData?) {
        repo.setProOfferData(offerData)
    }

    override fun getRecommendedData(): CartRecommendationsResponse = repo.getRecommendedData()

    override fun setRecommendedData(recommendedData: CartRecommendationsResponse?) {
        repo.setRecommendedData(recommendedData)
    }

    override fun getResId(): Int = repo.getResId()

    override fun setResId(resId: Int) {
        repo.setResId(resId)
    }

    override fun getRunnrTipAmount(): Double? = repo.getRunnrTipAmount()

    override fun setRunnrTipAmount(runnrTipAmount: Double?) {
        repo.setRunnrTipAmount(runnrTipAmount)
    }

    override fun getSaltDiscount(): Double = repo.getSaltDiscount()

    override fun getSelectedItems(): HashMap<String, ArrayList<OrderItem>>? = repo.getSelectedItems()

    override fun getSelectedLocation(): AddressResultModel? = repo.getSelectedLocation()

    override fun getServiceType(): String? = repo.getServiceType()

    override fun setServiceType(serviceType: String?) {
        repo.setServiceType(serviceType)
    }

    override fun getSpecialInstruction(): String? = repo.getSpecialInstruction()

    override fun setSpecialInstruction(specialInstruction: String?) {
        repo.setSpecialInstruction(specialInstruction)
    }

    override fun getTags(): MutableList<FoodTag> = repo.getTags()

    override fun getTags(tagSlugs: List<String>?): MutableList<FoodTag> = repo.getTags(tagSlugs)

    override fun setTags(newTags: MutableList<FoodTag>?) {
        repo.setTags(newTags)
    }

    override fun isTreatsSubscriptionAddedToCart(): Boolean = repo.isTreatsSubscriptionAddedToCart()

    override fun getUpdateItemLD(): LiveData<ArrayList<OrderItem>> = repo.getUpdateItemLD()

    override fun getUser(): User = repo.getUser()

    override fun getUserName(): String? = repo.getUserName()

    override fun getVendorAuthKey(): String? = repo.getVendorAuthKey()

    override fun setVendorAuthKey(vendorAuthKey: String?) {
        repo.setVendorAuthKey(vendorAuthKey)
    }

    override fun getVendorId(): Int = repo.getVendorId()

    override fun getZomatoCreditDataProvider(): ZomatoCreditDataImpl = repo.getZomatoCreditDataProvider()

    override fun hasDineInOrder(): Boolean = repo.hasDineInOrder()

    override fun isCartEmpty(): Boolean = repo.isCartEmpty()

    override fun isCartInitiated(): Boolean = repo.isCartInitiated()

    override fun isFlowSingleServe(): Boolean = repo.isFlowSingleServe()

    override fun isGoldApplied(): Boolean = repo.isGoldApplied()

    override fun isGoldMembershipAdded(): Boolean = repo.isGoldMembershipAdded()

    override fun isPickupFlow(): Boolean = repo.isPickupFlow()

    override fun isPinRequired(): Boolean = repo.isPinRequired()

    override fun setPinRequired(isPinRequired: Boolean) {
        repo.setPinRequired(isPinRequired)
    }

    override fun isPreAddress(): Boolean = repo.isPreAddress()

    override fun isSaltDiscountHigherThanGold(): Boolean = repo.isSaltDiscountHigherThanGold()

    override fun getBxGyItems(): Pair<BxgyOffer, ArrayList<OrderItem>>? = repo.getBxGyItems()

    override fun getDiscountItems(): Pair<BaseOfferData, ArrayList<OrderItem>>? = repo.getDiscountItems()

    /**
     * Unlike addCustomisedItemToCart, this and addOrderItemInCart write to repo's shared cart, not
     * to itemSlots.
     */
    override fun addMenuItemInCart(menuItem: ZMenuItem, groupIndex: Int, snackBarMsg: String?) {
        repo.addMenuItemInCart(menuItem, groupIndex, snackBarMsg)
    }

    override fun addOrderItemInCart(orderItemToAdd: OrderItem, groupIndex: Int, snackBarMsg: String?) {
        repo.addOrderItemInCart(orderItemToAdd, groupIndex, snackBarMsg)
    }

    override fun calculateFreebieItemsAvailability(cart: HashMap<String, ArrayList<OrderItem>>) {
        repo.calculateFreebieItemsAvailability(cart)
    }

    override fun checkLimitsAndGetErrorMessage(): String? = repo.checkLimitsAndGetErrorMessage()

    override fun getCustomizationProvider(): MenuCartParams = repo.getCustomizationProvider()

    /**
     * Only the items picked in itemSlots count here; empty slots are skipped, so no selections
     * give 0.0. Each picked item adds its totalPrice after MenuCartUtils.applyOfferDiscount. For
     * example, two picks priced 100.0 and 50.0 with no offer sum to 150.0.
     */
    override fun getDiscountedSubtotal(): Double {
        return itemSlots.filterNotNull().sumOf { item ->
            MenuCartUtils.applyOfferDiscount(item, item.totalPrice)
        }
    }

    /**
     * Delegates to repo and does not look at itemSlots, so selections made here are not visible to
     * it.
     */
    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? = repo.getLastUsedCustomisationInCart(itemId)

    /**
     * Comes from repo's cart, not itemSlots. It can differ from getDiscountedSubtotal and
     * getSubtotalWithoutPlanItem, which count only this item's selections.
     */
    override fun getLocalSubtotal(): Double = repo.getLocalSubtotal()

    override fun getMenuItemById(itemId: String): ZMenuItem? = repo.getMenuItemById(itemId)

    /**
     * Looks first among the options of the group at variantsPos and returns the first one whose id
     * matches. getOrNull makes an out-of-range variantsPos skip that search instead of throwing.
     * With no match in the group, it falls back to repo's menu lookup.
     */
    override fun getMenuItemByIdAndVariant(itemId: String?, variantsPos: Int): ZMenuItem? {
        item.groups.getOrNull(variantsPos)?.items?.forEach {
            if (it?.id == itemId) return it
        }
        return itemId?.let { getMenuItemById(it) }
    }

    override fun getMenuItemByIds(itemId: String, variantId: String?): ZMenuItem? = repo.getMenuItemByIds(itemId, variantId)

    override fun getRestaurant(): Restaurant = repo.getRestaurant()

    override fun setRestaurant(restaurant: Restaurant?) {
        repo.setRestaurant(restaurant)
    }

    override fun getSubtotalWithoutGoldPlan(): Double = repo.getSubtotalWithoutGoldPlan()

    override fun getSubTotalWithoutIncludingFreeFreebieOfferItems(): Double = repo.getSubTotalWithoutIncludingFreeFreebieOfferItems()

    /**
     * Same slot-based sum as getDiscountedSubtotal, but without the offer discount. With picks of
     * 100.0 and 50.0 this returns 150.0 whatever offers apply.
     */
    override fun getSubtotalWithoutPlanItem(): Double {
        return itemSlots.filterNotNull().sumOf {
            it.totalPrice
        }
    }

    override fun isMenuItemCustomisable(): Boolean = repo.isMenuItemCustomisable()

    override fun isRestaurantDelivering(): Boolean = repo.isRestaurantDelivering()

    /**
     * Removes from repo's cart only. A choice held in itemSlots stays in place until another
     * selection replaces it.
     */
    override fun removeItemInCart(orderItem: OrderItem?) {
        repo.removeItemInCart(orderItem)
    }

    override fun removeOrderItemByID(id: String?) {
        repo.removeOrderItemByID(id)
    }

    override fun saveCart() { repo.saveCart() }

    override fun setAcceptBelowMinOrder(isAcceptBelowMinOrder: Boolean) { repo.setAcceptBelowMinOrder(isAcceptBelowMinOrder) }

    override fun setPickupAddress(pickupAddress: PickupAddress?) { repo.setPickupAddress(pickupAddress) }

    override fun setProData(popupData: SnackbarStates?) { repo.setProData(popupData) }

    override fun updateGoldPlan(addGold: GoldPlanResult?) { repo.updateGoldPlan(addGold) }

    override fun updateGoldState(state: Int, count: Int) { repo.updateGoldState(state, count) }

    override fun updateItemInstructions(instructionDataList: MutableList<InstructionData>?) { repo.updateItemInstructions(instructionDataList) }

    override fun updateLocation(addressResultModel: AddressResultModel?, flowJustChanged: Boolean): Boolean = repo.updateLocation(addressResultModel, flowJustChanged)

    override fun updatePersonalDetails() { repo.updatePersonalDetails() }

    override fun setVendorId(vendorId: Int) { repo.setVendorId(vendorId) }

    override fun setUserName(userName: String?) { repo.setUserName(userName) }

    override fun setUser(user: User?) { repo.setUser(user) }

    /**
     * Records one selection per customisation group locally instead of adding to repo's cart.
     * groupIndex must lie in 0 until itemSlots.size. itemIndex and snackbarMessage are not read
     * here.
     */
    override fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        groupIndex: Int,
        itemIndex: Int,
        snackbarMessage: String?,
        customizationHelperData: CustomizationHelperData
    ) {
        // Changes the passed-in menuItem itself, so the caller's object ends up selected with
        // quantity 1.
        menuItem.isSelected = true
        menuItem.quantity = 1
        // Runs after quantity is set to 1, so the stored total reflects a single unit of this
        // selection.
        menuItem.totalPrice = CartHelper.actions.calculateTotalPrice(menuItem)
        // Replaces whatever was chosen earlier for this group. Each group therefore holds at most
        // one selection.
        itemSlots[groupIndex] = menuItem
        (selectedIndex as? SingleFireLiveData<Int>)?.value = groupIndex
        // Tracking runs last, after local state is updated. It uses the itemId from the
        // customizationHelperData parameter, which may differ from the one the class was built
        // with.
        trackingInterface.removeSubItem(getResId(), customizationHelperData.itemId, menuItem, groupIndex, isPickupFlow())
    }
}
