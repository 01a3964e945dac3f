/*
 * Turns one ZMenuItem into a flat row model for a recycler list, with display-ready strings for
 * name, rating, prices, offer label and tags. Callers go through the companion factories, which
 * pick MenuItemData, MenuItemDataWithImage or MenuRecommendedItemData. The constructor then copies
 * and derives every field in one pass. Price display comes from three private helpers:
 * getOfferDisplayString builds the offer label and may change the offer object in place, while
 * getUnitPrice and getDiscountPrice decide which formatted price is struck off and which stays
 * plain. Count, imageExpanded and descriptionExpanded are vars and can change after construction.
 */
package com.library.zomato.ordering.menucart.rv.data

import android.text.TextUtils
import app.resources3.ListUtils
import app.menu.offers.MenuCartUtils
import app.shared.ui.views.helpers.utils.ViewUtils2
import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.MenuItemColorConfig
import com.library.zomato.ordering.data.PreviousRatingData
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.restaurantCarousel.Media
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class MenuItemData : UniversalRvData {

  companion object {
    /**
     * Placeholder token in an offer title; getOfferDisplayString swaps it for the computed offer
     * value.
     */
    const val OFFER_VALUE_REPLACE_CONST = "@@"

    /**
     * Both branches mark the row as not recommended. The caller's showImage lands in the
     * imageExpandable parameter and fromSearchPage in stepperEnabled.
     */
    fun getMenuItemData(
      menuItem: ZMenuItem,
      currency: String,
      toUseCurrencySymbol: Boolean,
      quantity: Int,
      showImage: Boolean,
      fromSearchPage: Boolean,
      hideDiscount: Boolean,
      hideSavings: Boolean,
      isGoldUser: Boolean,
      rank: Int,
      menuName: String,
      categoryName: String?,
      categoryId: String?,
      previousRatingData: PreviousRatingData?,
      hasDetailPage: Boolean = true,
      showCalorieTag: Boolean = false,
      calorieTagTitle: String = "",
      calorieTagSubtitle: String = "",
      disablePopupMessage: String? = null,
      tags: List<TagData>? = null,
      menuItemColorConfig: MenuItemColorConfig? = null
  ): MenuItemData {
      // Items that carry media get the image variant
      return if ((menuItem.media?.size ?: 0) > 0) {
        MenuItemDataWithImage(
            menuItem, currency, toUseCurrencySymbol, quantity, showImage, fromSearchPage, hideDiscount,
            hideSavings, isGoldUser, rank, menuName, categoryName, categoryId, previousRatingData,
            isRecommendedItem = false,
            showDetailsPage = hasDetailPage,
            showCalorieTag = showCalorieTag,
            calorieTagTitle = calorieTagTitle,
            calorieTagSubtitle = calorieTagSubtitle,
            disablePopupMessage = disablePopupMessage,
            textTags = tags,
            menuItemColorConfig = menuItemColorConfig
        )
      } else {
        // The calorie-tag arguments are not passed here, so rows without media never carry them.
        MenuItemData(
            menuItem, currency, toUseCurrencySymbol, quantity, showImage, fromSearchPage, hideDiscount,
            hideSavings, isGoldUser, rank, menuName, categoryName, categoryId, previousRatingData,
            isRecommendedItem = false,
            minimumLines = 0,
            showDetailsPage = hasDetailPage,
            disablePopupMessage = disablePopupMessage,
            textTags = tags,
            menuItemColorConfig = menuItemColorConfig
        )
      }
    }

    /**
     * Builds MenuRecommendedItemData with the literal true for the recommended flag and the
     * caller's line count. Unlike getMenuItemData, it takes no gold flag, category or previous
     * rating.
     */
    fun getRecommendedMenuItemData(
        menuItem: ZMenuItem,
        currency: String,
        toUseCurrencySymbol: Boolean,
        quantity: Int,
        showImage: Boolean,
        fromSearchPage: Boolean,
        hideDiscount: Boolean,
        hideSavings: Boolean,
        rank: Int,
        minlines: Int,
        hasDetailPage: Boolean,
        menuName: String?,
        tags: List<TagData>?,
        disablePopupMessage: String?,
        menuItemColorConfig: MenuItemColorConfig? = null
    ): MenuItemData {
      return MenuRecommendedItemData(
          menuItem,
          currency,
          toUseCurrencySymbol,
          quantity,
          showImage,
          fromSearchPage,
          hideDiscount,
          hideSavings,
          rank,
          true,
          minlines,
          hasDetailPage,
          menuName,
          tags,
          disablePopupMessage,
          menuItemColorConfig
      )
    }
  }

  var isRecommendedItem: Boolean = false
  var trackingMetadata: String? = null
  var descriptionExpanded: Boolean = false

  /**
   * Derives every display field from menuItem in one pass. A missing id, description, subtext,
   * image URL or rating count becomes an empty string, and a missing rating becomes 0.0.
   */
  constructor(
    menuItem: ZMenuItem,
    currency: String,
    toUseCurrencySymbol: Boolean,
    quantity: Int,
    imageExpandable: Boolean,
    stepperEnabled: Boolean,
    hideDiscount: Boolean,
    hideSavings: Boolean,
    isGoldUser: Boolean,
    rank: Int,
    menuName: String,
    categoryName: String?,
    categoryId: String?,
    previousRatingData: PreviousRatingData? = null,
    isRecommendedItem: Boolean,
    minimumLines: Int,
    showDetailsPage: Boolean,
    disablePopupMessage: String?,
    textTags: List<TagData>? = null,
    menuItemColorConfig: MenuItemColorConfig? = null
  ) {
    this.menuItemColorConfig = menuItemColorConfig
    isBoxCombo = MenuCartUtils.isComboItem(menuItem)
    id = ViewUtils2.nullToEmpty(menuItem.id)
    name = menuItem.name
    desc = ViewUtils2.nullToEmpty(menuItem.desc)
    header = ViewUtils2.nullToEmpty(menuItem.subText)
    fbSlug = menuItem.fbSlug
    tagSlugs = menuItem.tagSlugs
    type = menuItem.type ?: ""
    // An item counts as customizable when it has at least one option group.
    customizable = !ListUtils.isNullOrEmpty(menuItem.groups)
    rating = menuItem.getzMenuDishRating()?.value ?: 0.0
    ratingCount = ViewUtils2.nullToEmpty(menuItem.getzMenuDishRating()?.totalRatings)
    count = quantity
    imageUrl = ViewUtils2.nullToEmpty(menuItem.imageUrl)
    tagImageUrl = ViewUtils2.nullToEmpty(menuItem.itemTagImageUrl)
    // With hideDiscount the label is null and getOfferDisplayString is never called, so the offer
    // object is left untouched.
    discountTag = if (!hideDiscount) getOfferDisplayString(menuItem) else null
    price = menuItem.minPrice
    val priceString = MenuCartUtils.getItemPriceText(menuItem, currency, toUseCurrencySymbol)
    val minPriceString = MenuCartUtils.getFormattedMinPrice(menuItem, currency, toUseCurrencySymbol)
    // With hideDiscount nothing is struck off, and discountPrice falls back to the full price
    // text.
    unitPrice = if (hideDiscount) "" else getUnitPrice(menuItem, priceString, minPriceString)
    discountPrice = if (!hideDiscount) getDiscountPrice(menuItem, priceString, minPriceString) else priceString
    savePrice = if (!hideSavings) MenuCartUtils.getSavingsText(menuItem, currency, toUseCurrencySymbol) else ""
    // Always true here, whatever the caller's showImage argument, which feeds imageExpandable
    // instead.
    showImage = true
    imageExpanded = menuItem.isImageExpanded
    imageTags = menuItem.tagImagesList
    this.textTags = textTags ?: listOf<TagData>()
    // A hidden item is marked out of stock only when the stepper is enabled; otherwise outOfStock
    // stays false.
    outOfStock = !menuItem.getIsVisible() && stepperEnabled
    // Example: a gold user, or any call with hideSavings, gets true for an item whose
    // isGoldApplicable is false. A non-gold user with savings shown always gets false.
    notApplicableOnGold = (isGoldUser || hideSavings) && !menuItem.isGoldApplicable

    this.imageExpandable = imageExpandable
    this.stepperEnabled = stepperEnabled
    // A maxQuantity of 0 means no cap and is stored as Integer.MAX_VALUE; any other value is kept
    // as is.
    maxQuantity = if (menuItem.maxQuantity != 0) menuItem.maxQuantity else Integer.MAX_VALUE
    this.menuName = menuName
    this.categoryId = categoryId
    this.categoryName = categoryName
    this.rank = rank
    this.previousRatingData = previousRatingData
    this.isRecommendedItem = isRecommendedItem
    this.minLines = minimumLines
    this.trackingDishType = menuItem.trackingDishType
    this.hasDetailPage = showDetailsPage
    this.imageTag = menuItem.imageTag

    // Missing food legends give an empty list, so foodTags is never null.
    this.foodTags = menuItem.foodLegends?.foodTags ?: ArrayList<FoodTag>()
    this.disablePopupMessage = disablePopupMessage
    this.trackingMetadata = menuItem.trackingMetadata
    this.media = menuItem.media
  }

  val name: String
  var desc: String
  var header: String
  val rating: Double
  val ratingCount: String
  val discountTag: TextData?
  val id: String
  val menuName: String
  val categoryName: String?
  val categoryId: String?
  var count: Int
  val imageUrl: String
  var imageExpanded: Boolean
  val imageTags: List<String>
  val previousRatingData: PreviousRatingData?
  var fbSlug: String
  var unitPrice: String
  val savePrice: String
  var discountPrice: String
  var customizable: Boolean
  var outOfStock: Boolean
  var notApplicableOnGold: Boolean
  val price: Double
  var isBoxCombo: Boolean? = false
  var stepperType: Int = 1
  val maxQuantity: Int
  val rank: Int
  /**
   * Defaults to -1 and is not set by the constructor.
   */
  var positionInRail: Int? = -1
  val imageExpandable: Boolean
  val stepperEnabled: Boolean
  var tagSlugs: List<String>?
    var type: String
    val hasDetailPage: Boolean
  val foodTags: List<FoodTag>
  var minLines: Int
  var disablePopupMessage: String?

  var menuItemColorConfig: MenuItemColorConfig?
    var trackingDishType: String? = ""

  // Offer title with the offer value filled in for the placeholder
  private fun getOfferDisplayString(menuItem: ZMenuItem): TextData? {
    val offerData = menuItem.offerData
    var textData: TextData? = null
    // For a flat-rate offer the label shows minPrice minus the offer value, with a null value
    // treated as 0. Example: minPrice 250 and value 199 give discount 51, so the title "@@ off"
    // becomes "51 off". A fractional discount is truncated by toInt.
    if (offerData is FlatRateOffer) {
      var discount = 0.0
      val flatRateOffer = offerData
      if (menuItem.minPrice >= (flatRateOffer.value ?: 0).toDouble()) {
        discount = menuItem.minPrice - (flatRateOffer.value ?: 0).toDouble()
      }
      if (discount > 0) {
        // The title is edited in place on the offer's own displayTitle object, so the menu item's
        // offer also carries the filled-in text afterwards.
        textData = offerData!!.displayTitle
        if (textData != null) {
          val tmp = textData.text
          textData.text = tmp?.replace(OFFER_VALUE_REPLACE_CONST, discount.toInt().toString())
        }
      } else {
        // With no positive discount (for example minPrice 199 and value 250), null is returned and
        // the offer's shouldStrikeoffOriginal flag is cleared.
        offerData.shouldStrikeoffOriginal = false
      }
      return textData
    }

    // Only titles that contain the placeholder are rewritten. The value shown is the offer value,
    // capped at minPrice. Example: value 40 and minPrice 150 show 40, while value 200 and minPrice
    // 150 show 150.
    if (offerData is AbsoluteOffer) {
      val text = offerData.displayTitle?.text
      if (text != null && text.contains(OFFER_VALUE_REPLACE_CONST)) {
        var offerValue = menuItem.minPrice
        val absOffer = offerData
        if (menuItem.minPrice >= (absOffer.value ?: 0).toDouble()) {
          offerValue = (absOffer.value ?: 0).toDouble()
        }
        textData = offerData.displayTitle
        if (textData != null) {
          var titleText = textData.text
          if (titleText != null) {
            // Whole values use the optional-decimal format and fractional ones the two-decimal
            // format.
            val isWholeNumber = offerValue % 1 == 0.0
            val format = if (isWholeNumber) MenuCartUtils.optionalDecimalFormat else MenuCartUtils.twoDecimalFormat
            val formattedPrice: String = try {
              format.format(offerValue)
            } catch (ex: Exception) {
              ZCrashLogger.e(ex)
              // The fallback prints 40 for 40.0, or rounds 12.3456 to 12.35 by rounding the value
              // times 100.
              if (isWholeNumber) offerValue.toInt().toString() else (Math.round(offerValue * 100.0) / 100.0).toString()
            }
            titleText = titleText.replace(OFFER_VALUE_REPLACE_CONST, formattedPrice)
          }

          textData.text = titleText
        }
        return textData
      }
    }

    // Any other offer type, or an absolute title without the placeholder, is returned unchanged.
    // An item with no offer gives null.
    return menuItem.offerData?.displayTitle
  }

  // Price shown beside the struck-off one, or the plain price when nothing is struck off
  private fun getDiscountPrice(menuItem: ZMenuItem, priceString: String, minPriceString: String): String {
    // Flat-rate offers get an empty discount price. For other offers, the full price text is shown
    // when getUnitPrice strikes nothing off. When it does strike off a price, the formatted min
    // price is shown instead.
    return if (menuItem.offerData is FlatRateOffer) {
      ""
    } else if (getUnitPrice(menuItem, priceString, minPriceString).length == 0) {
      priceString
    } else if (minPriceString.length > 0) {
      minPriceString
    } else {
      ""
    }
  }

  // Original price to strike off, empty unless the offer asks for it
  private fun getUnitPrice(menuItem: ZMenuItem, priceString: String, minPriceString: String): String {
    // For other offers, the full price is struck off only when min-price text exists and
    // shouldStrikeoffOriginal is exactly true; null counts as false. Flat-rate offers always
    // return the full price text, whatever that flag says.
    return if (menuItem.offerData !is FlatRateOffer) {
      if (TextUtils.isEmpty(minPriceString) || menuItem.offerData?.shouldStrikeoffOriginal != true) "" else priceString
    } else {
      priceString
    }
  }

  val tagImageUrl : String
  val textTags : List<TagData>

  var imageTag : TagData?
  var media : ArrayList<Media>?
  val showImage: Boolean
}
