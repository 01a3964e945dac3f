/*
 * Loads one menu item for customisation, either from the cart state supplied through the delegated
 * CartItemState or from the catalogue API, then auto-selects required defaults, checks every
 * option group and publishes price text, offer tag, validity and progress through LiveData. Data
 * flows from init through setSelectedItem, which runs selectDefaultItems, updateValidity and
 * tracking in that order. updateValidity calls updatePrices and updateQuantity. Both write totals
 * onto the selected item and rebuild the add-button text. Members such as resId, currency,
 * currencySuffix, initModel and dishOffers come from the delegated repo.
 */
package app.menucart.customisation

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.lifecycle.MutableLiveData
import app.resources3.ResourceUtils
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.analytics.event.AnalyticsEvent
import app.ordering.lib.core.R
import app.healthy.menu.CatalogueApi
import app.menu.offers.CartItemsUtils
import app.menu.offers.MenuCartUtils
import app.order.actions.OrderResponseParser
import app.utils.ZUtil
import app.shared.ui.views.helpers.utils.ViewUtils2 as ViewUtils
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.CatalogueModel
import com.library.zomato.ordering.menucart.helpers.CustomisationsProgressState
import com.library.zomato.ordering.menucart.models.OrderType
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import retrofit2.Call
import retrofit2.Response

/**
 * Every CartItemState member not declared here is forwarded to repo, so repo is the shared state
 * read by pricing, tracking and offer lookup.
 */
open class CustomisationViewModel(
  private val resourceId: Int,
  private val repo: CartItemState,
  private val shouldFetchCustomisations: Boolean = true,
  internal val customizationHelperData: CustomizationHelperData
) : CartItemState by repo {

  var wasAutoSelectApplied: Boolean = false
  /**
   * When true, updateValidity reports invalid even if every group passes.
   */
  var isValidationSkipped = false

  val selectedItem = MutableLiveData<ZMenuItem>()
  val buttonText = MutableLiveData<TextData>()
  val offerTag = MutableLiveData<TagData?>()
  val isCustomisationValid = MutableLiveData<Boolean>()
  var isOrderable = MutableLiveData<Boolean>(true)
  val addButtonText = MutableLiveData<SpannableString>()
  /**
   * Holds one of the LOADING_STATE_* constants, starting as loaded.
   */
  val loadingState = MutableLiveData<Int>(LOADING_STATE_DATA_LOADED)
  val errorText = MutableLiveData<TextData?>()
  var progressState = MutableLiveData<CustomisationsProgressState>()
  val quantity = MutableLiveData<Int>()

  var itemName: String = ""
  var itemDescription: String = ""
  /**
   * Prefix of the add-button text, with the formatted price appended after it.
   */
  val addLabel = ResourceUtils.getString(R.string.order_add_menu_customization)
  /**
   * One span instance, attached to each new button string that updatePrices builds when a discount
   * exists.
   */
  val strikethroughSpan = StrikethroughSpan()

  init {
    val item =
      ZMenuItem(
        getMenuItemByIdAndVariant(customizationHelperData.itemId, resourceId),
        1,
        true
      )
    itemName = item.name
    itemDescription = item.desc
    isOrderable.value = isCustomizationEnabled()
    quantity.value = 1

    // An item that already has groups, or that is not flagged to show customisation, is used
    // directly. Otherwise its groups are fetched. When fetching is disabled, selectedItem stays
    // unset.
    if (item.groups?.isNotEmpty() == true || !item.isShowCustomisation) {
      setSelectedItem(item)
    } else {
      fetchCustomisations()
    }
  }

  /**
   * Recursive: a selected option counts only if all of its nested groups are valid, and any
   * invalid nested group fails the whole group. Example: min 1, max 2 gives valid for 1 or 2
   * selections and invalid for 0 or 3. A group with min 0 and max 0 is valid for any count.
   */
  open fun isGroupValid(group: ZMenuGroup): Boolean {
    var selectedCount = 0
    for (item in group.items) {
      if (item.isSelected) {
        for (innerGroup in item.groups) {
          if (!isGroupValid(innerGroup)) {
            return false
          }
        }
        selectedCount++
      }
    }
    if (group.max == 0 && group.min == 0 && selectedCount > 0) {
      return true
    }
    return selectedCount in group.min..group.max
  }

  fun fetchCustomisations() {
    if (!shouldFetchCustomisations) {
      return
    }
    loadingState.postValue(LOADING_STATE_PRODUCTS_LOADING)
    val itemDetailsCall =
      RetrofitHelper.createService(CatalogueApi::class.java)
        .fetchItemDetails(
          resId,
          customizationHelperData.itemId,
          null
        )
    itemDetailsCall.enqueue(
      object : ApiCallback<CatalogueModel>() {
        override fun onResponseImpl(
          call: Call<CatalogueModel>,
          response: Response<CatalogueModel>
        ) {
          loadingState.postValue(LOADING_STATE_DATA_LOADED)
          // The body is read only when the response succeeded, so a failed response ends in the
          // failure branch.
          if (!response.isSuccessful) {
            onFailureImpl(call, Exception("Unsuccessfull"))
          }

          val responseBody = response.takeIf { response.isSuccessful }?.body()
          if (responseBody != null) {
            // An error object with non-empty text shows the error, marks the customisation invalid
            // and shows the bare label. It returns before any item is selected.
            responseBody.errorObject?.apply {
              if (!TextUtils.isEmpty(text)) {
                loadingState.postValue(LOADING_STATE_DATA_LOADED)
                errorText.postValue(responseBody.errorObject)
                isCustomisationValid.postValue(false)
                addButtonText.postValue(SpannableString.valueOf(addLabel))
                return
              }
            }
            // Nested groups are filled in before selection, so default selection and validation
            // can see the inner groups.
            OrderResponseParser.populateNestedGroups(responseBody.menuItem)
            setSelectedItem(responseBody.menuItem)
          } else {
            onFailureImpl(call, Exception("Unsuccessfull"))
          }
        }

        override fun onFailureImpl(call: Call<CatalogueModel>, t: Throwable) {
          // Shows the network-error state, marks the customisation invalid and shows the label
          // without a price.
          loadingState.postValue(LOADING_STATE_NETWORK_ERROR)
          isCustomisationValid.postValue(false)
          addButtonText.postValue(SpannableString.valueOf(addLabel))
        }
      }
    )
  }

  /**
   * Returns an empty string when the offer gives zero or no change, and updatePrices uses that
   * empty result to skip the strikethrough. Example: totalPrice 200 discounted to 150 with
   * quantity 2 formats 300.
   */
  fun getDiscountedPriceText(item: ZMenuItem): String {
    val menuItemWithOffer = MenuCartUtils.applyOfferDiscount(item, item.totalPrice)

    if (menuItemWithOffer > 0 && menuItemWithOffer != item.totalPrice) {
      return ZUtil.getPriceString(
          currency,
          quantity.value!! * menuItemWithOffer,
          currencySuffix
        )
    }
    return ""
  }

  open fun getItemsTotal(item: ZMenuItem): Double {
    // quantity is set to 1 in init, so the non-null assertion holds after construction.
    return quantity.value!! * item.totalPrice
  }

  open fun getItemPrice(selectedItem: ZMenuItem): Double {
    return CartItemsUtils.calculateItemPrice(selectedItem)
  }

  /**
   * Only groups with min and max both at least 1 are filled. Example: min 2 with one visible
   * default leaves requiredItemCount 1. Visible non-defaults a and b then add a, and the default
   * and a are selected. If fewer visible non-defaults exist than required, none are added. The
   * final subList caps selections at min, and each chosen item is recursed into.
   */
  open fun selectDefaultItems(item: ZMenuItem) {
    item.groups
      ?.filter { it.min >= 1 && it.max >= 1 }
      ?.forEach { group: ZMenuGroup ->
        if (group.min > group.max) {
          // A group with min above max is logged, but processing still goes on.
          ZCrashLogger.logExceptionAsync(
            IllegalStateException("min quantity > max Quantity- ${item.id}, ${group.id}")
          )
        }
        val alreadySelectedDefaultItems =
          group.items?.filterNotNull()?.filter { it.isDefault() && it.getIsVisible() }?.toMutableList()
            ?: mutableListOf()
        val requiredItemCount = group.min - alreadySelectedDefaultItems.size
        val defaultItemsToBeSelected =
          group.items?.takeIf { requiredItemCount > 0 }?.filterNotNull()?.filter {
            !it.isDefault() && it.getIsVisible()
          }?.takeIf { it.size >= requiredItemCount }

        defaultItemsToBeSelected?.let {
          alreadySelectedDefaultItems.addAll(it.subList(0, requiredItemCount))
        }

        alreadySelectedDefaultItems
          .subList(0, minOf(alreadySelectedDefaultItems.size, group.min))
          .forEach { defaultItem ->
            if (!defaultItem.isSelected) {
              defaultItem.isSelected = true
            }
            selectDefaultItems(defaultItem)
          }
      }
  }

  private fun trackCustomisationLoaded(item: ZMenuItem) {
    val resId = resId
    val couponCode = initModel.couponCode
    val orderType = initModel.orderType

    val eventBuilder = AnalyticsEvent.newBuilder()
    // A combo item is checked first, so combos on delivery still get the combo event name.
    eventBuilder.eventName =
      when {
        MenuCartUtils.isComboItem(item) -> "O2BoxComboPageLoaded"
        orderType == OrderType.DELIVERY -> "O2MenuCustomizationLoaded"
        else -> "PUMenuCustomizationLoaded"
      }
    eventBuilder.var1 = resId.toString()
    eventBuilder.var2 = item.id
    eventBuilder.var3 = item.menuName
    eventBuilder.var4 = item.dishCategoryRank.toString()
    eventBuilder.var5 = ViewUtils.nullToEmpty(couponCode)
    eventBuilder.var6 = "menu"
    eventBuilder.putVariable(7, item.trackingMetadata)
    eventBuilder.putVariable(8, item.zMenuDishRating?.value.toString())
    eventBuilder.send()
  }

  fun setProgressState(state: CustomisationsProgressState) {
    // ERROR is always re-set, so observers see repeated errors. Other states are set only when
    // they differ from the current one.
    if (state == CustomisationsProgressState.ERROR || state != progressState.value) {
      progressState.value = state
    }
  }

  /**
   * The item is published and marked selected before defaults are applied. Validity is computed
   * only after defaults exist, and tracking runs last.
   */
  protected fun setSelectedItem(item: ZMenuItem) {
    selectedItem.value = item
    item.isSelected = true
    selectDefaultItems(item)
    updateValidity()
    trackCustomisationLoaded(item)
  }

  internal fun updateValidity() {
    // Re-set the same value so observers are notified again
    selectedItem.value = selectedItem.value
    updatePrices(selectedItem.value!!)
    val valid =
      selectedItem.value!!.groups.all {
        isGroupValid(it)
      } && !isValidationSkipped
    // Each valid result resets the quantity to 1 and reprices. That means a valid change discards
    // any quantity chosen earlier.
    if (valid) {
      setProgressState(CustomisationsProgressState.READY)
      updateQuantity(quantity = 1, updatePrices = true)
    } else {
      setProgressState(CustomisationsProgressState.PROGRESS)
    }
    isCustomisationValid.value = valid
  }

  internal fun updatePrices(item: ZMenuItem) {
    // Totals are written onto the item itself, and getItemsTotal then multiplies the new
    // totalPrice by the quantity.
    item.totalPrice = getItemPrice(item)
    item.totalWeight = CartItemsUtils.calculateItemWeight(item)
    item.totalVolume = CartItemsUtils.calculateItemVolume(item)
    val priceString = ZUtil.getPriceString(currency, getItemsTotal(item), currencySuffix)
    val discountText = getDiscountedPriceText(item)
    val addText =
      if (TextUtils.isEmpty(discountText)) {
        SpannableString.valueOf(addLabel + priceString)
      } else {
        // The original price is struck through next to the discounted one
        SpannableString("$addLabel$priceString  $discountText").apply {
          // The strikethrough covers only the price part. With label length L and price length P
          // it spans L to L+P, and the discounted text follows after two spaces.
          setSpan(
            strikethroughSpan,
            addLabel.length,
            addLabel.length + priceString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }
    // Posted asynchronously, unlike buttonText and offerTag, which are set immediately on the
    // calling thread.
    addButtonText.postValue(addText)
    val buttonOfferData = CartItemsUtils.findOfferData(item)
    buttonText.value = buttonOfferData?.buttonMessage?.tagText
    // Finds the dish offer whose id matches the button offer. If none matches, offerTag becomes
    // null.
    val dishOfferData = repo.dishOffers?.firstOrNull { offer ->
      (offer.offerData as? BaseOfferData)?.id == buttonOfferData?.id
    }?.offerData as? BaseOfferData

    offerTag.value = dishOfferData?.offerTag
  }

  internal fun updateQuantity(quantity: Int, updatePrices: Boolean) {
    // Breadcrumb of restaurant and item ids, recorded before the quantity changes.
    ZCrashLogger.log(
      "${resId}--${customizationHelperData.itemId}"
    )
    this.quantity.value = quantity
    if (updatePrices) {
      updatePrices(selectedItem.value!!)
    }
  }

  companion object {
    const val LOADING_STATE_DATA_LOADED = 0
    const val LOADING_STATE_NETWORK_ERROR = 1
    const val LOADING_STATE_PRODUCTS_LOADING = 3
  }
}
