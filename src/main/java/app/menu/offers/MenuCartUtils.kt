/*
 * Computes and formats menu and cart prices, and builds the small pieces of text and views the
 * menu shows around them. applyOfferDiscount is the shared core: getFormattedMinPrice and
 * getSavingsText both run an item's minimum price through it and pass the result to formatPrice,
 * which also serves getItemPriceText and getMinOrderMessage. buildFreebieUnlockPopup walks a
 * freebie's offer steps with getNextOfferStep and totals free-item value across the cart to fill
 * popup placeholders. The remaining functions are stateless checks on menu info, payment-method
 * labels, a price span builder and a food-tag view inflater; the only shared state is the two
 * DecimalFormat instances.
 */
package app.menu.offers

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.payments.bank.model.Marker
import app.resources3.ResourceUtils
import app.ui.drawable.TriangleDrawable
import app.ui.util.CommonUtils
import app.util.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MinOrderOffer
import com.library.zomato.ordering.data.OfferStep
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PercentageOffer
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.OrderGoldState
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.AlertData
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.text.ZTagData
import java.text.DecimalFormat

object MenuCartUtils {
    /** The object itself, as its callers name it. */
    val instance: MenuCartUtils get() = this

    /**
     * Drops a zero fraction and trailing zeros, so 12.0 formats as "12" and 12.5 as "12.5";
     * formatPrice uses it only for whole numbers.
     */
    @JvmField
    val optionalDecimalFormat = DecimalFormat("0.##")
    /**
     * Always writes two decimals, so 12.5 formats as "12.50"; formatPrice uses it for any price
     * with a fraction. Both formats take their decimal separator from the default locale.
     */
    @JvmField
    val twoDecimalFormat = DecimalFormat("0.00")

    /**
     * Returns the offer-discounted minimum price as display text, or an empty string when there is
     * nothing to show: plan items, a minimum price of zero or less, a negative result, or no
     * change from the offer. For example, a minimum price of 200 with a 10 percent offer becomes
     * 180, shown as "₹180" with currency "₹" and suffix false.
     */
    fun getFormattedMinPrice(menuItem: ZMenuItem, currency: String, suffix: Boolean): String {
        if (menuItem.isPlan) return ""
        if (menuItem.minPrice <= 0) return ""

        val discountedPrice = applyOfferDiscount(menuItem, menuItem.minPrice)
        // Equality means no offer changed the price, so no discounted price is shown.
        return if (discountedPrice < 0 || discountedPrice == menuItem.minPrice) {
            ""
        } else {
            formatPrice(discountedPrice, currency, suffix)
        }
    }

    /**
     * Applies the item's offer to price and returns the result; the price comes back unchanged
     * when no offer type below matches. Combo items whose display price differs from their minimum
     * price skip offers and return the minimum price, whatever price was passed in.
     */
    fun applyOfferDiscount(item: ZMenuItem, price: Double): Double {
        var discountedPrice = price

        // Combo items whose display price differs use the minimum price; others apply their offer
        if (isComboItem(item) && item.displayItemPrice != item.minPrice) {
            discountedPrice = item.minPrice
        } else {
            // Offer lookup is delegated to CartHelper; only the three offer types matched below
            // change the price.
            val offerData = CartHelper.findItemOffer(item)
            // An offer without a value counts as zero.
            when (offerData) {
                is PercentageOffer -> {
                    // Percentage off: 250 with a value of 20 gives 250 × 80 / 100 = 200.
                    discountedPrice *= (100 - (offerData.value ?: 0)) / 100.0
                }
                is AbsoluteOffer -> {
                    val value = offerData.value ?: 0
                    // Amount off, floored at zero: 250 minus 30 gives 220, while 20 minus 30 gives
                    // 0.0.
                    discountedPrice = if (price >= value) price - value else 0.0
                }
                is FlatRateOffer -> {
                    val value = offerData.value ?: 0
                    // Flat rate replaces the price with the offer value, but only when the price
                    // is at least that value: 300 with 199 becomes 199, while 150 stays 150.
                    if (price >= value) {
                        discountedPrice = value.toDouble()
                    }
                }
            }
        }

        return discountedPrice
    }

    /**
     * Formats price with the currency before or after it. A price with no fraction uses the
     * optional-decimals format and anything else uses two decimals: 99.0 gives "99" and 99.5 gives
     * "99.50"; with currency "₹" and suffix true the latter reads "99.50₹".
     */
    fun formatPrice(price: Double, currency: String, suffix: Boolean): String {
        val isWholeNumber = price % 1 == 0.0
        val format = if (isWholeNumber) optionalDecimalFormat else twoDecimalFormat
        val numericString = try {
            format.format(price)
        } catch (e: Exception) {
            // If formatting throws, the error is logged and a plain conversion is used instead:
            // the integer part for whole numbers, otherwise the price rounded to two places
            // through Double.toString, so 99.5 would read "99.5".
            ZCrashLogger.e(e)
            if (isWholeNumber) {
                price.toInt().toString()
            } else {
                (Math.round(price * 100.0) / 100.0).toString()
            }
        }
        // A blank currency, including one made only of spaces, falls back to the rupee sign.
        val displayCurrency = if (currency.trim().isEmpty()) "₹" else currency
        return if (suffix) numericString + displayCurrency else displayCurrency + numericString
    }

    /**
     * Builds the cart key for an order item: the item id alone, or the id, a hyphen and
     * CartHelper's key suffix when it has one. Item 42 with suffix s becomes "42-s" and stays
     * apart from plain item 42.
     */
    fun getItemKey(item: OrderItem): String {
        return if (CartHelper.hasKeySuffix(item)) {
            item.item_id + "-" + CartHelper.getKeySuffix(item)
        } else {
            item.item_id
        }
    }

    /**
     * Builds the popup announcing an unlocked freebie step. Returns null when the total has not
     * reached the matched step, no alert data exists, the alert id is already in
     * currentShowPopupIds, or no step matched at all. The popup text gets two placeholders: the
     * value of free items in the cart and the amount still needed for the next step.
     */
    fun buildFreebieUnlockPopup(
        cart: HashMap<String, ArrayList<OrderItem>>,
        currentFreebie: FreebieOffer?,
        currentShowPopupIds: ArrayList<String>,
        totalCost: Double
    ): ProUnlockingPopupData? {
        // The offer step that applies at totalCost, as chosen by CartHelper; it may be null.
        val minOrder = CartHelper.getApplicableOfferStep(currentFreebie, totalCost)
        // With no step the threshold falls back to 0.0, so the check passes for any total not
        // below zero.
        if (totalCost >= (minOrder?.minOrder?.toDouble() ?: 0.0)) {
            val alertData = minOrder?.successData?.data as? AlertData
            // The step's own success alert wins; the freebie's success alert is the fallback.
            val data = alertData ?: currentFreebie?.successData?.data as? AlertData
            // An alert id already listed in currentShowPopupIds is not shown again.
            if (data != null && !currentShowPopupIds.contains(data.alertId)) {
                val placeholderValues: MutableMap<String, String> = HashMap()

                // Calculate dynamic discount amount
                var totalDiscount = 0.0
                // Sums unit cost times free quantity over every cart item whose offer is a
                // freebie: a unit cost of 120 with 2 free adds 240.
                for (cartGroup in CartHelper.getCartItemGroups(cart)) {
                    for (orderItem in cartGroup) {
                        if (orderItem.getOfferData() is FreebieOffer) {
                            val freebie = orderItem.getOfferData() as FreebieOffer?
                            val freeQty = freebie?.freeItemQuantity ?: 0
                            totalDiscount += orderItem.unit_cost * freeQty
                        }
                    }
                }
                // Converted to Int, so the fraction is dropped: 239.9 becomes "239".
                val dynamicDiscountAmount = totalDiscount.toInt().toString()

                // Without a matching step no popup is shown, even when the freebie's own
                // success data supplied the alert.
                if (minOrder == null) {
                    return null
                }
                // The step after the matched one, if any; with none, the step_order_amount
                // placeholder is left out.
                val nextOfferStep = getNextOfferStep(currentFreebie, minOrder)
                if (nextOfferStep != null) {
                    // Amount still to add for the next step, with the fraction dropped: a next
                    // step of 500 and a total of 420 gives "80".
                    val stepOrderAmount: String =
                        ((nextOfferStep.minOrder?.toDouble() ?: 0.0) - totalCost).toInt()
                            .toString()
                    placeholderValues["step_order_amount"] = stepOrderAmount
                }
                placeholderValues["offer_discount_amount"] = dynamicDiscountAmount

                val popupData = ProUnlockingPopupData()
                popupData.title = data.title
                popupData.subtitle = data.message
                var subtitle2 = data.subtitle2
                if (subtitle2 != null) {
                    // apply returns the same object, so the placeholder text is written into the
                    // alert's own subtitle2, and that object is put on the popup.
                    subtitle2 = subtitle2.apply {
                        text = ViewUtils.replacePlaceholders(text, placeholderValues)
                    }
                }
                popupData.subtitle2 = subtitle2
                popupData.actionButton = data.positiveAction
                popupData.imageData = data.image
                // Auto-dismiss time is set only when the alert gives one, with any fraction of the
                // seconds dropped.
                data.autoDismissData?.timeInSeconds?.let { popupData.autoDismissTime = it.toInt() }
                popupData.overlayConfettiAnimation = data.overlayAnimation
                // The alert id checked against currentShowPopupIds above.
                popupData.showingPopupId = data.alertId
                // Priority comes from the freebie, so it is null when no freebie was passed.
                popupData.popupPriority = currentFreebie?.priority
                popupData.offerUnlockPopupType = "offer_unlock_freebie"
                return popupData
            }
            return null
        }
        return null
    }

    /**
     * Returns the minimum order of a MinOrderOffer in the pair's first element, or 0.0 when that
     * offer is of another type, is null, or has no minimum. The item list in the second element is
     * not read.
     */
    fun getMinOrderAmount(offer: Pair<BaseOfferData?, List<OrderItem?>?>): Double {
        if (offer.first is MinOrderOffer) {
            val firstOf = offer.first as? MinOrderOffer

            if (firstOf != null) {
                val temp = firstOf.minOrder
                if (temp != null) {
                    return temp.toDouble()
                }
            }
        }
        return 0.0
    }

    /**
     * Returns the offer step after next in the freebie's step list. With steps A, B, C, next B
     * gives C, while next C, a step not in the list, an empty list or a null freebie give null.
     */
    fun getNextOfferStep(prediction: FreebieOffer?, next: OfferStep?): OfferStep? {
        if (prediction == null) {
            return null
        }

        if (prediction.offerSteps != null && prediction.offerSteps!!.isEmpty()) {
            return null
        }
        val offerData = prediction
        val index = offerData.offerSteps?.indexOf(next)
        // Index -1 means next is not one of the steps; the last index has no successor.
        if (index != -1 && index != prediction.offerSteps!!.size - 1) {
            return if (index!! < prediction.offerSteps!!.size - 1) {
                // The bound was checked above, so index + 1 is a valid position.
                ViewUtils.safeGet(prediction.offerSteps, index + 1)
            } else {
                null
            }
        }
        return null
    }

    /** Whether tapping the item opens its customisation sheet, as the menu marks it. */
    fun isCustomisable(item: ZMenuItem): Boolean = item.isShowCustomisation

    /**
     * True only when the item exists, has box details and its combo type is exactly "BOX", case
     * included.
     */
    fun isComboItem(item: ZMenuItem?): Boolean {
        return item != null && item.boxDetails != null && "BOX".equals(item.comboType)
    }

    /**
     * Builds the savings line: the localized save string, a space and the formatted saving. The
     * saving is measured from the display price for combos and from the minimum price otherwise,
     * so a minimum price of 200 with a 25 percent offer saves 50. When no offer applies, the
     * discounted price equals the original and the saving is 0.
     */
    fun getSavingsText(item: ZMenuItem, currency: String, suffix: Boolean): String {
        val discountedPrice = applyOfferDiscount(item, item.minPrice)
        // Savings are shown only for a positive discounted price
        if (discountedPrice <= 0) return ""

        val previousPrice = if (isComboItem(item)) item.displayItemPrice else item.minPrice
        val saving = previousPrice - discountedPrice
        return ResourceUtils.getString(StringRes.save) + " " + formatPrice(
            saving,
            currency,
            suffix
        )
    }

    /**
     * Price text for an item: combos always show their formatted display price; other items show
     * priceDisplayText when it is non-empty and the formatted minimum price otherwise.
     */
    fun getItemPriceText(menuItem: ZMenuItem, currency: String, suffix: Boolean): String {
        return if (isComboItem(menuItem)) {
            formatPrice(menuItem.displayItemPrice, currency, suffix)
        } else {
            if (!TextUtils.isEmpty(menuItem.priceDisplayText)) {
                menuItem.priceDisplayText
            } else {
                formatPrice(menuItem.minPrice, currency, suffix)
            }
        }
    }

    /**
     * Joins currentPriceText and prevPriceText with a space, in that order. The first part is
     * struck through and takes the original-price colours; the second takes the final-price
     * colours. When only currentPriceText is non-empty it is returned as plain text; when it is
     * empty the result is an empty string.
     */
    fun buildStyledText(
        prevPriceText: String?,
        currentPriceText: String?,
        colorResFinalPrice: Int? = null,
        colorResOriginalPrice: Int? = null,
        colorFinalPrice: Int? = null,
        colorOriginalPrice: Int? = null
    ): CharSequence {
        var styledPriceText: CharSequence = ""
        if (!TextUtils.isEmpty(prevPriceText) && !TextUtils.isEmpty(currentPriceText)) {
            // Both texts are non-empty here; spans are placed with indexOf, which finds each
            // text's first occurrence in the joined string.
            val spannable = SpannableString("$currentPriceText $prevPriceText")
            styledPriceText = spannable
            if (currentPriceText != null) {
                // A colour resource and a raw colour may both be passed; each one given adds its
                // own span over the same range.
                if (colorResOriginalPrice != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColorById(colorResOriginalPrice)),
                        styledPriceText.indexOf(currentPriceText),
                        styledPriceText.indexOf(currentPriceText) + currentPriceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (colorOriginalPrice != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(colorOriginalPrice),
                        styledPriceText.indexOf(currentPriceText),
                        styledPriceText.indexOf(currentPriceText) + currentPriceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The strikethrough is always set on the first part, whether or not it is
                // coloured.
                spannable.setSpan(
                    StrikethroughSpan(),
                    styledPriceText.indexOf(currentPriceText),
                    styledPriceText.indexOf(currentPriceText) + currentPriceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The final-price colours go on the second part only; it gets no strikethrough.
            if (prevPriceText != null) {
                if (colorResFinalPrice != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColorById(colorResFinalPrice)),
                        styledPriceText.indexOf(prevPriceText),
                        styledPriceText.indexOf(prevPriceText) + prevPriceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (colorFinalPrice != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(colorFinalPrice),
                        styledPriceText.indexOf(prevPriceText),
                        styledPriceText.indexOf(prevPriceText) + prevPriceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else if (!TextUtils.isEmpty(currentPriceText)) {
            styledPriceText = ViewUtils.toDisplayString(currentPriceText)
        }
        return styledPriceText
    }

    /** The menu button's price text: the price, with the old price struck through when there is one. */
    fun getOldPriceSpannable(currentPrice: String?, strikePrice: String?): CharSequence =
        buildStyledText(currentPrice, strikePrice)

    /**
     * A null data passes null on to ViewUtils.toDisplayString.
     */
    fun getDiscountPriceText(data: MenuItemData?): String {
        return ViewUtils.toDisplayString(data?.discountPrice)
    }

    fun getUnitPriceText(data: MenuItemData?): String {
        return ViewUtils.toDisplayString(data?.unitPrice)
    }

    /**
     * Inflates a food tag view without attaching it to parent, so the caller must add it. The tag
     * uses the tag data with a grey fallback colour. Its triangle takes the tag's own colour when
     * useTagColor is set, and grey otherwise.
     */
    fun getFoodTagView(
        foodTag: FoodTag,
        inflater: LayoutInflater,
        parent: ViewGroup,
        usePageSideMargin: Boolean,
        useTagColor: Boolean
    ): View {
        val tagData = foodTag.tagData
        val zTagData = ZTagData.create(tagData, ColorRes.sushi_grey_400)
        val view: View = inflater.inflate(LayoutIds.customization_tag, parent, false)
        view.findViewById<ZTag>(ViewIds.tag).setZTagData(zTagData)
        // The first margin argument is the page side spacing or the action item size, depending on
        // usePageSideMargin.
        ViewUtils.setMargins(
            view,
            if (usePageSideMargin) DimenRes.sushi_spacing_page_side else DimenRes.sushi_action_item_size,
            DimenRes.sushi_spacing_mini,
            DimenRes.sushi_spacing_mini,
            DimenRes.dimen_0
        )
        val color: Int? = if (useTagColor) {
            ViewUtils.getColorFromData(view.context, tagData?.tagColorData)
        } else {
            ResourceUtils.getColorById(ColorRes.sushi_grey_300)
        }
        view.findViewById<AppCompatImageView>(ViewIds.triangle)
            .setImageDrawable(
                TriangleDrawable(color ?: ResourceUtils.getColorById(ColorRes.sushi_red_400), 3)
            )
        return view
    }

    /**
     * Returns a (imageUrl, displayText) pair for the given payment type and method.
     * Empty strings if the type is unrecognised.
     */
    fun getPaymentMethodDisplay(selectedPaymentType: String, selectedPaymentMethod: Marker): Pair<String, String> {
        var imageUrl: String? = ""
        var displayText: String? = ""
        // Branches are tried in order and the first match wins; a type string paired with the
        // wrong method class falls through to the later checks. Card text is the card name
        // followed by " (xxxx-" and the last four digits.
        if ("card".equals(selectedPaymentType, ignoreCase = true) && selectedPaymentMethod is ZCard) {
            imageUrl = selectedPaymentMethod.getImageUrl()
            displayText =
                selectedPaymentMethod.getCardName() + " (xxxx-" + selectedPaymentMethod.getLastFourDigits() + ")"
        } else if ("netbanking".equals(
                selectedPaymentType,
                ignoreCase = true
            ) && selectedPaymentMethod is ZBank
        ) {
            imageUrl = selectedPaymentMethod.getImageUrl()
            displayText = selectedPaymentMethod.getName()
        } else if ("wallet".equals(selectedPaymentType, ignoreCase = true) && selectedPaymentMethod is ZWallet) {
            imageUrl = selectedPaymentMethod.getWalletImage()
            // Wallets add their balance in parentheses, except postpaid wallets, which show the
            // display text alone.
            displayText = selectedPaymentMethod.getDisplayText() +
                    if (selectedPaymentMethod.getmWalletType() != "postpaid_wallet") " (" + selectedPaymentMethod.getBalance_display() + ")" else ""
        } else if ("upi".equals(selectedPaymentType, ignoreCase = true) && selectedPaymentMethod is ZUpi) {
            imageUrl = selectedPaymentMethod.getImageUrl()
            displayText = selectedPaymentMethod.displayName ?: ""
        } else if ("upi_collect".equals(selectedPaymentType, ignoreCase = true) && selectedPaymentMethod is ZUPICollect) {
            imageUrl = selectedPaymentMethod.imageUrl
            displayText = selectedPaymentMethod.name ?: ""
        } else if (selectedPaymentMethod is Subtype) {
            imageUrl = selectedPaymentMethod.getImageUrl()
            displayText = selectedPaymentMethod.getDisplayText()
        }
        // Null or empty values become empty strings, so the non-null assertions below hold.
        if (TextUtils.isEmpty(imageUrl)) imageUrl = ""
        if (TextUtils.isEmpty(displayText)) displayText = ""
        return Pair(imageUrl!!, displayText!!)
    }

    /**
     * Formats the menu's minimum order with its currency and suffix setting and places it into the
     * min_order_message string.
     */
    fun getMinOrderMessage(menuInfo: ZMenuInfo): String {
        val minOrder = menuInfo.minOrder
        val currency = menuInfo.currency
        val minOrderFormatted = formatPrice(minOrder, currency, menuInfo.isCurrencySuffix)
        return ResourceUtils.getStringWithArgs(StringRes.min_order_message, minOrderFormatted)
    }

    /**
     * True only when the total is strictly below minDeliveryAmount, the always-apply flag is off
     * and there is an extra charge above zero. With a 150 threshold and a charge of 30, a total of
     * 120 gives true and a total of 150 gives false.
     */
    fun isDeliveryChargeApplicable(totalOrderValue: Double, menuInfo: ZMenuInfo): Boolean {
        return totalOrderValue < menuInfo.minDeliveryAmount &&
                !menuInfo.isAlwaysApplyDeliveryCharges &&
                menuInfo.extraDeliveryChargeAmount > 0
    }

    /**
     * True when the total is strictly under the minimum order and the restaurant does not accept
     * orders below it.
     */
    fun isBelowMinOrder(totalOrderValue: Double, menuInfo: ZMenuInfo): Boolean {
        return totalOrderValue < menuInfo.minOrder && !menuInfo.isAcceptBelowMinOrder
    }

    /**
     * False when either the menu info or its restaurant is null.
     */
    fun isPureVeg(menuInfo: ZMenuInfo?): Boolean {
        return menuInfo != null && menuInfo.restaurant != null && menuInfo.restaurant.getIsPureVeg()
    }

    // Snackbar should only be visible when gold messaging for this state is defined.
    fun shouldShowGoldSnackBar(
        state: GoldState?, totalOrderValue: Double, menuInfo: ZMenuInfo
    ): Boolean {
        val goldData = menuInfo.goldData
        val effectiveState =
            if (state == GoldState.UNLOCK_REMOVED_DUE_TO_SALT) {
                GoldState.UNLOCK_VISIBLE
            } else state

        val stateData: OrderGoldState? =
            if (goldData != null && goldData.states != null) {
                goldData.states!!
                    .firstOrNull { effectiveState?.state == it.stateType }
                    ?.stateData
            } else {
                null
            }
        // The original state, not the substituted one, must be non-null, and the order total must
        // be above zero.
        return state != null && totalOrderValue > 0 && (stateData?.snackBarData != null)
    }
}
