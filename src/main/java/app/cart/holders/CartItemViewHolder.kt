/*
 * Binds one cart line item (a CartOrderItemData wrapping an OrderItem) into a RecyclerView row,
 * showing its icon, image, tags, name, description, unit and total prices, quantity stepper, offer
 * labels, instructions and cart description. bind is the single entry point, and it first stores
 * the data in cartItem and isEmulatingRail, which the stepper callbacks, onPrimaryAction and
 * getItemPosition read later. Prices are worked out in a local pass that takes one discount path
 * (gold, free dish, box combo or one offer type) and are then rendered, and later blocks such as
 * the gold label and the zero-quantity super add-on rule overwrite total text set earlier. User
 * actions leave through ActionListener, and colors from MenuItemColorConfig are applied by
 * applyStepperColors during binding and by applyColors at its end. Because rows are recycled, most
 * blocks set visibility, text or margins in both branches so that nothing from a previous item
 * stays on screen.
 */
package app.cart.holders

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.analytics2.OrderUtils
import app.cart.holders.CartItemViewHolder.ActionListener
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import app.resources3.ResourceUtils
import app.snippet.support.TagsLayoutHelper
import app.ui.snippets.ActionCallbacks
import app.ui.util.ViewUtils2
import app.ui.util.buildInstructionText
import app.ui.util.setTextData
import app.ui.util.setTextString
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MenuItemColorConfig
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PercentageOffer
import com.library.zomato.ordering.data.StepperColorConfig
import com.library.zomato.ordering.data.ValueableOffer
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.min

/**
 * Open row holder for cart items. A null listener turns the stepper callbacks into no-ops and
 * hides no views. A null colorConfig leaves the layout's own colors, because applyColors returns
 * at once and every color lookup in bind gets a null config.
 */
open class CartItemViewHolder(
    view: View,
    val listener: ActionListener?,
    val colorConfig: MenuItemColorConfig? = null,
) : RecyclerView.ViewHolder(view), ActionCallbacks {

    /**
     * The view fields below are looked up once, at construction. They are typed nullable, so a
     * layout without one of these ids gets null from findViewById, and most uses go through safe
     * calls that skip that view.
     */
    var nameText = itemView.findViewById<ZTextView?>(ViewIds.dish_name)
    var descriptionText = itemView.findViewById<ZTextView?>(ViewIds.dish_desc)
    var tagsContainer = itemView.findViewById<FlexboxLayout?>(ViewIds.textTagsContainer)
    var imageView = itemView.findViewById<ImageView?>(ViewIds.image_view)
    var finalPriceText = itemView.findViewById<ZTextView?>(ViewIds.dish_final_price)
    var originalPriceText = itemView.findViewById<ZTextView?>(ViewIds.dish_original_price)
    var totalPriceText = itemView.findViewById<ZTextView?>(ViewIds.total_price)
    var stepper = itemView.findViewById<ZStepper?>(ViewIds.dish_stepper)
    var vegNonVegIcon = itemView.findViewById<ImageView?>(ViewIds.veg_non_veg_icon)
    var offerTag = itemView.findViewById<ZTag?>(ViewIds.offer_tag)
    var superAddOnView = itemView.findViewById<ZTag?>(ViewIds.super_add_on)
    var offerLottie = itemView.findViewById<ZLottieAnimationView?>(ViewIds.offer_lottie)
    var offerDescriptionText = itemView.findViewById<ZTextView?>(ViewIds.offer_description)
    var discountText = itemView.findViewById<ZTextView?>(ViewIds.discount)
    var instructionText = itemView.findViewById<ZTextView?>(ViewIds.order_instruction)
    var cartDescriptionText = itemView.findViewById<ZTextView?>(ViewIds.item_cart_description)
    /**
     * Width passed to the image URL builder: screen width minus the page side spacing on both
     * edges. For example, a 1080 px screen with 48 px spacing gives 1080 - 96 = 984.
     */
    val imageWidth: Int =
        ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)*2
    /**
     * Fixed size from a dimension resource, passed together with imageWidth when the image URL is
     * built in bind.
     */
    val imageSize: Int =
        ResourceUtils.getDimensionPixelOffset(DimenRes.expanded_image_cart_item)

    /**
     * Last data passed to bind. The stepper listener reads its isStepperDisabled flag and
     * onPrimaryAction reads its orderItem, so both see the item currently shown in this recycled
     * row.
     */
    var cartItem: CartOrderItemData? = null
    /**
     * True when the bound data marks this row as emulating a rail item. That forces
     * getItemPosition to 0 and is required before onPrimaryAction forwards a super add-on tap.
     */
    var isEmulatingRail: Boolean = false

    /**
     * Renders every part of the row from data. The order matters: the price pass runs before the
     * gold block and the zero-quantity check, and both of those may overwrite totalPriceText,
     * while applyColors runs last.
     */
    open fun bind(data: CartOrderItemData) {
        // A null flag counts as false, so a row is rail-like only when the data explicitly says
        // so.
        isEmulatingRail = data.isEmulatingRailItem ?: false
        cartItem = data

        if (!TextUtils.isEmpty(data.orderItem.itemTagImageUrl)) {
            ZImageLoader.loadUrlWithProgress(vegNonVegIcon, null, data.orderItem.itemTagImageUrl)
            vegNonVegIcon?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the name stays
            // at the same position whether or not a tag image exists.
            vegNonVegIcon?.visibility = View.INVISIBLE
        }

        // The image needs both a non-empty URL and data.showImage. Otherwise the view is GONE and
        // takes no space.
        if (!TextUtils.isEmpty(data.orderItem.imageUrl) && data.showImage) {
            val url = OrderUtils.appendImageParams(
                data.orderItem.imageUrl,
                imageSize,
                imageWidth,
            )
            ZImageLoader.loadUrlWithProgress(imageView, null, url)
            imageView?.visibility = View.VISIBLE
        } else {
            imageView?.visibility = View.GONE
        }

        // Null and empty tag lists both fall to the run branch and hide the container. Otherwise
        // at most the first two tags are laid out, starting from the left-hand side.
        data.tags?.takeIf { it.isNotEmpty() }?.also { tags ->
            tagsContainer?.apply {
                visibility = View.VISIBLE
                TagsLayoutHelper.addTags(
                    view = this,
                    tags = tags.take(2),
                    gravity = Gravity.START,
                    tagLayout = LayoutIds.healthy_meal_tag,
                )
            }
        } ?: run {
            tagsContainer?.visibility = View.GONE
        }

        nameText?.text = data.orderItem.item_name

        // Description starts with the add-ons text. The plain item description is used only when
        // that text is blank and the total price is hidden. For example, an item with no add-ons
        // and showTotalPrice = true shows no description at all.
        val description = StringBuilder(CartHelper.getAddOnsText(data.orderItem))
        if (description.isBlank() && !data.orderItem.desc.isNullOrBlank() && !data.showTotalPrice) {
            description.append(data.orderItem.desc)
        }

        // isNotBlank means text made only of whitespace hides the view instead of showing an empty
        // line.
        if (description.isNotBlank()) {
            descriptionText?.visibility = View.VISIBLE
            descriptionText?.text = description
        } else {
            descriptionText?.visibility = View.GONE
        }

        stepper?.apply {
            visibility = View.VISIBLE

            // Set stepper colors
            applyStepperColors(colorConfig?.stepperColorConfig)
            // Shows the current cart quantity. The listener set next is replaced on every bind and
            // captures this bind's data.
            updateCountAndAnimate(data.orderItem.quantity, false)
            setStepperInterface(
                object : ZStepper.StepperListener {
                    override fun onAddClicked() {
                        // Without a listener the tap does nothing, and the stepper count is not
                        // changed either.
                        val listener = this@CartItemViewHolder.listener ?: return
                        // The disabled flag is read from cartItem, the latest bound data, and any
                        // click is ignored while it is set.
                        cartItem?.orderItem?.takeIf { it.isStepperDisabled }?.also { return }

                        // A maxQuantity of 0 or less means no limit. With maxQuantity = 5 and
                        // quantity = 5 the limit is reached, and the formatted message shows 5
                        // instead of incrementing.
                        val limitReached = data.orderItem.quantity >= data.orderItem.maxQuantity &&
                            data.orderItem.maxQuantity > 0

                        if (limitReached) {
                            val errorMessage = String.format(
                                ResourceUtils.getString(StringRes.max_cart_limit),
                                data.orderItem.maxQuantity,
                            )
                            listener.showMessage(
                                title = ResourceUtils.getString(StringRes.oops),
                                body = errorMessage,
                            )
                            return
                        }

                        // The stepper count is raised on screen before the listener is told, so
                        // the user sees the change at once. The real quantity change is left to
                        // onIncrement.
                        stepper?.updateCountTypeAndAnimate(stepper!!.count + 1, 1, 1, true)
                        listener.onIncrement(data.orderItem, getItemPosition())
                    }

                    override fun onRemoveClicked() {
                        val listener = this@CartItemViewHolder.listener ?: return
                        cartItem?.orderItem?.takeIf { it.isStepperDisabled }?.also { return }

                        // Mirrors onAddClicked but has no lower-limit check here. It also marks
                        // the order item as manually changed before notifying onDecrement.
                        stepper?.updateCountTypeAndAnimate(stepper!!.count - 1, 1, 1, true)
                        data.orderItem.isManualItemQuantityChange = true
                        listener.onDecrement(data.orderItem, getItemPosition())
                    }

                    // Left empty; the limit message is raised from onAddClicked instead.
                    override fun onMaxCountReached() {}
                },
            )
        }

        // Starting values for the price pass. If no branch below changes them, the row shows
        // unit_cost as the unit price and total_cost as the total, with no strike-through.
        var currentCostPrice = data.orderItem.unit_cost
        var originalCostPrice = data.orderItem.unit_cost
        var itemTotalPrice = data.orderItem.total_cost
        var totalOfferDiscount = 0.0
        var unitPriceOfferDiscount = 0.0
        val offerData = data.orderItem.offerData

        // With gold applied, every offer branch is skipped, so the prices stay at unit_cost and
        // total_cost. The gold block further down then replaces the total text and the label.
        if (data.goldApplied) {
            // Gold applied will be handled after all the offers
            itemTotalPrice = data.orderItem.total_cost
        } else {
            // Free quantity is taken off the total but is not counted as an offer discount.
            // Example: total_cost 300, unit_cost 100, quantityCalculatedFree 1 gives a plain total
            // of 200 with no struck-out price.
            if (data.orderItem.itemType == "free_dish" && data.orderItem.quantityCalculatedFree > 0) {
                itemTotalPrice = data.orderItem.total_cost -
                    data.orderItem.quantityCalculatedFree * data.orderItem.unit_cost
            } else if (data.orderItem.comboType == "BOX" && data.orderItem.costBeforeBox > data.orderItem.unit_cost) {
                originalCostPrice = data.orderItem.costBeforeBox
                unitPriceOfferDiscount = data.orderItem.costBeforeBox - currentCostPrice
            } else if (offerData != null) {
                originalCostPrice = data.orderItem.unit_cost
                when (offerData) {
                    is PercentageOffer -> {
                        // Percent of the unit cost, with a null value treated as 0. Example:
                        // unit_cost 200 and value 10 give 20 off, so the current price is 180. The
                        // total instead subtracts the offer's own discountApplied.
                        unitPriceOfferDiscount =
                            data.orderItem.unit_cost * (offerData.value ?: 0) / 100.0
                        currentCostPrice = data.orderItem.unit_cost - unitPriceOfferDiscount
                        totalOfferDiscount = offerData.discountApplied
                        itemTotalPrice = data.orderItem.total_cost - totalOfferDiscount
                    }

                    is AbsoluteOffer -> {
                        // The total discount is spread evenly per unit and capped at the unit
                        // cost. Example: discountApplied 90, quantity 3, unit_cost 50 gives
                        // min(50, 30) = 30, so the current price is 20 and the total is total_cost
                        // - 90.
                        unitPriceOfferDiscount = min(
                            data.orderItem.unit_cost,
                            offerData.discountApplied / data.orderItem.quantity,
                        )
                        currentCostPrice = data.orderItem.unit_cost - unitPriceOfferDiscount
                        totalOfferDiscount = offerData.discountApplied
                        itemTotalPrice = data.orderItem.total_cost - offerData.discountApplied
                    }

                    is FlatRateOffer -> {
                        // The offer value is the price to charge, not the amount off. Example:
                        // unit_cost 150 and value 99 give 51 off per unit, and discountQuantity 2
                        // gives 102 off the total. A unit_cost below the value gives no discount.
                        unitPriceOfferDiscount = if (data.orderItem.unit_cost >= (offerData.value ?: 0)) {
                            data.orderItem.unit_cost - (offerData.value ?: 0)
                        } else {
                            0.0
                        }
                        currentCostPrice = data.orderItem.unit_cost - unitPriceOfferDiscount
                        totalOfferDiscount = unitPriceOfferDiscount * offerData.discountQuantity
                        itemTotalPrice = data.orderItem.total_cost - totalOfferDiscount
                    }

                    is BxgyOffer -> {
                        // Buy-x-get-y keeps the full unit price and takes the total straight from
                        // discountedPrice. unitPriceOfferDiscount stays 0, so the unit price text
                        // shows no discount.
                        currentCostPrice = data.orderItem.unit_cost
                        itemTotalPrice = offerData.discountedPrice
                        totalOfferDiscount = data.orderItem.total_cost - offerData.discountedPrice
                    }

                    is FreebieOffer -> {
                        // A freebie changes prices only while currentStep is set. Otherwise the
                        // item keeps its start values.
                        if (offerData.currentStep != null) {
                            currentCostPrice = data.orderItem.unit_cost
                            itemTotalPrice = offerData.discountedPrice
                            totalOfferDiscount = data.orderItem.total_cost - offerData.discountedPrice
                        }
                    }
                }
            }
        }

        // set 'final_price' to the price before the unit discount if one applies,
        // else to the current unit cost.
        if (unitPriceOfferDiscount != 0.0 && offerData is ValueableOffer && !data.goldApplied) {
            // The unit-discount case applies only to ValueableOffer and outside gold. So a box
            // combo whose offerData is not a ValueableOffer still shows its current unit cost
            // here.
            finalPriceText?.text = OrderUtils.formatPrice(
                data.currency,
                originalCostPrice,
                data.currencySuffix,
            )
        } else {
            finalPriceText?.text =
                OrderUtils.formatPrice(data.currency, currentCostPrice, data.currencySuffix)
        }

        // Any non-zero total discount renders the discounted total next to the original
        // total_cost. In the named-argument calls, the first text is the final price and the
        // second is the struck original.
        if (totalOfferDiscount != 0.0) {
            val originalItemTotal = OrderUtils.formatPrice(
                data.currency,
                data.orderItem.total_cost,
                data.currencySuffix,
            )
            // When every unit is free (itemsFree equals quantity), the final text becomes the free
            // label in a fixed blue, and the configured final-price color is dropped.
            if (offerData is BxgyOffer) {
                val spannedTotalPrice = MenuCartUtils.instance.buildStyledText(
                    if (offerData.itemsFree == data.orderItem.quantity) {
                        ResourceUtils.getString(StringRes.free)
                    } else {
                        OrderUtils.formatPrice(
                            data.currency,
                            itemTotalPrice,
                            data.currencySuffix,
                        )
                    },
                    originalItemTotal,
                    if (offerData.itemsFree == data.orderItem.quantity) {
                        ColorRes.sushi_blue_400
                    } else {
                        null
                    },
                    ColorRes.sushi_grey_600,
                    if (offerData.itemsFree == data.orderItem.quantity) {
                        null
                    } else {
                        ViewUtils2.getColorFromData(
                            itemView.context,
                            colorConfig?.priceColorConfig?.textColor,
                        )
                    },
                    ViewUtils2.getColorFromData(
                        itemView.context,
                        colorConfig?.priceColorConfig?.strikeOffColor,
                    ),
                )
                totalPriceText?.setText(spannedTotalPrice, TextView.BufferType.SPANNABLE)
            } else if (offerData is FreebieOffer && offerData.currentStep != null && !data.goldApplied) {
                // Freebie offer with a discount on this item
                val spannedTotalPrice = MenuCartUtils.instance.buildStyledText(
                    if (offerData.paidItemQuantity == 0) {
                        ResourceUtils.getString(StringRes.free)
                    } else {
                        OrderUtils.formatPrice(
                            data.currency,
                            itemTotalPrice,
                            data.currencySuffix,
                        )
                    },
                    originalItemTotal,
                    if (offerData.paidItemQuantity == 0) {
                        ColorRes.sushi_blue_400
                    } else {
                        null
                    },
                    ColorRes.sushi_grey_600,
                )
                totalPriceText?.setText(spannedTotalPrice, TextView.BufferType.SPANNABLE)
            } else {
                // Discounts from every other path, such as percentage, absolute, flat rate or a
                // BXGY that frees only part of the quantity, get the configured price and
                // strike-off colors.
                val spannedTotalPrice = MenuCartUtils.instance.buildStyledText(
                    OrderUtils.formatPrice(data.currency, itemTotalPrice, data.currencySuffix),
                    originalItemTotal,
                    colorResOriginalPrice = ColorRes.sushi_grey_600,
                    colorFinalPrice = ViewUtils2.getColorFromData(
                        itemView.context,
                        colorConfig?.priceColorConfig?.textColor,
                    ),
                    colorOriginalPrice = ViewUtils2.getColorFromData(
                        itemView.context,
                        colorConfig?.priceColorConfig?.strikeOffColor,
                    ),
                )
                totalPriceText?.setText(spannedTotalPrice, TextView.BufferType.SPANNABLE)
            }
        } else if (itemTotalPrice == 0.0 && offerData is FreebieOffer &&
            offerData.currentStep != null
        ) {
            // freebie offer step without a discount: the item is shown as free
            val spannedTotalPrice = MenuCartUtils.instance.buildStyledText(
                ResourceUtils.getString(StringRes.free),
                OrderUtils.formatPrice(data.currency, data.orderItem.unit_cost, data.currencySuffix),
                ColorRes.sushi_blue_400,
                ColorRes.sushi_grey_600,
            )
            totalPriceText?.setText(spannedTotalPrice, TextView.BufferType.SPANNABLE)
        } else {
            // No discount: a plain formatted total. The text color changes only when the config
            // resolves to a color, so otherwise it keeps whatever color the view already had.
            totalPriceText?.text =
                OrderUtils.formatPrice(data.currency, itemTotalPrice, data.currencySuffix)

            // set total_price color
            ViewUtils2.getColorFromData(
                itemView.context,
                colorConfig?.priceColorConfig?.textColor,
            )?.also { totalPriceText?.setTextColor(it) }
        }
        // Visibility is decided after the text, so hidden totals are still computed and set.
        if (data.showTotalPrice) {
            totalPriceText?.visibility = View.VISIBLE
        } else {
            totalPriceText?.visibility = View.GONE
        }

        // offer text
        discountText?.setTextData(
            ZTextData.create(
                type = 21,
                textData = offerData?.displayTitle,
                colorResId = ColorRes.sushi_blue_400,
            ),
        )
        // The offer title text is set even when the view is then hidden by showOfferText.
        discountText?.visibility = if (data.showOfferText) View.VISIBLE else View.GONE

        // offer label
        if (data.goldApplied) {
            // The gold label shows only when gold actually lowers the price. For example,
            // total_cost 400 and costAfterApplyingGold 300 show 300 against a struck 400, and 0
            // shows the free label with no configured color.
            if (data.orderItem.isGoldApplicable &&
                data.orderItem.costAfterApplyingGold < data.orderItem.total_cost
            ) {
                // set offer tag
                offerTag?.apply {
                    // Falls back to a string resource when the data has no branding text.
                    text = data.goldBrandingText ?: ResourceUtils.getString(StringRes.ui_kit_pro)
                    setTagType(0)
                    setTagSize(4)
                    setAllCaps(true)
                    setTagColor(ResourceUtils.getColorById(ColorRes.sushi_pink_400))
                    setBorderColor(ResourceUtils.getColorById(ColorRes.sushi_pink_400))
                    setTextColor(ResourceUtils.getColorById(ColorRes.sushi_white))
                    visibility = View.VISIBLE
                }

                // set total_price
                val totalPriceValue: String? = OrderUtils.formatPrice(
                    data.currency,
                    data.orderItem.total_cost,
                    data.currencySuffix,
                )
                val spannedTotalPrice = MenuCartUtils.instance.buildStyledText(
                    if (data.orderItem.costAfterApplyingGold == 0.0) {
                        ResourceUtils.getString(StringRes.free)
                    } else {
                        OrderUtils.formatPrice(
                            data.currency,
                            data.orderItem.costAfterApplyingGold,
                            data.currencySuffix,
                        )
                    },
                    totalPriceValue,
                    colorResOriginalPrice = ColorRes.sushi_grey_600,
                    colorFinalPrice = if (data.orderItem.costAfterApplyingGold != 0.0) {
                        ViewUtils2.getColorFromData(
                            itemView.context,
                            colorConfig?.priceColorConfig?.textColor,
                        )
                    } else {
                        null
                    },
                    colorOriginalPrice = ViewUtils2.getColorFromData(
                        itemView.context,
                        colorConfig?.priceColorConfig?.strikeOffColor,
                    ),
                )
                // Overwrites whatever total text the price pass produced, because gold pricing
                // replaces offer pricing.
                totalPriceText?.setText(spannedTotalPrice, TextView.BufferType.SPANNABLE)
            } else {
                offerTag?.visibility = View.GONE
            }
            // In gold mode the description line is shown and colored pink even when the label
            // above is hidden. Its text comes from goldOfferText.
            offerDescriptionText?.apply {
                visibility = View.VISIBLE
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_pink_500))
            }

            offerDescriptionText?.setTextString(data.goldOfferText)

            offerLottie?.visibility = View.GONE
            superAddOnView?.visibility = View.GONE
        } else {
            // Three exclusive paths in non-gold mode: a freebie with free units, a BXGY with a
            // title, or everything else, which covers super add-on tags, free dishes and promos.
            val freebieOfferData = offerData as? FreebieOffer
            if (freebieOfferData != null && freebieOfferData.freeItemQuantity > 0) {
                offerTag?.visibility = View.GONE
                superAddOnView?.visibility = View.GONE
                // The free-units message and animation appear only while at least one unit is in
                // the cart. For example, freeItemQuantity 1 uses the single-item string, and 3
                // uses the formatted plural one.
                if (data.orderItem.quantity >= 1) {
                    offerDescriptionText?.visibility = View.VISIBLE
                    offerDescriptionText?.setTextData(
                        ZTextData.create(
                            type = 21,
                            text = if (freebieOfferData.freeItemQuantity == 1) {
                                ResourceUtils.getString(StringRes.bxgy_one_item_free)
                            } else {
                                ResourceUtils.getFormattedString(
                                    StringRes.bxgy_x_items_free,
                                    freebieOfferData.freeItemQuantity,
                                )
                            },
                            colorResId = ColorRes.sushi_grey_700,
                        ),
                    )

                    offerLottie?.apply {
                        visibility = View.VISIBLE
                        // Resetting progress first avoids the animation resuming at a frame left
                        // from another item on this recycled row.
                        progress = 0f
                        if (!freebieOfferData.lottiePlayed) {
                            playAnimation()
                        } else {
                            progress = 1f
                        }
                    }
                    // Stored on the offer object, so a later bind of the same offer shows the last
                    // frame instead of playing again.
                    freebieOfferData.lottiePlayed = true
                } else {
                    offerDescriptionText?.visibility = View.GONE
                    offerLottie?.visibility = View.GONE
                }
            } else if (offerData?.displayTitle?.text != null && offerData is BxgyOffer) {
                offerTag?.visibility = View.GONE

                // itemsFree 0 hides both the message and the animation.
                if (offerData.itemsFree != 0) {
                    offerDescriptionText?.visibility = View.VISIBLE
                    offerDescriptionText?.setTextData(
                        ZTextData.create(
                            type = 21,
                            text = if (offerData.itemsFree == 1) {
                                ResourceUtils.getString(StringRes.bxgy_one_item_free)
                            } else {
                                ResourceUtils.getFormattedString(
                                    StringRes.bxgy_x_items_free,
                                    offerData.itemsFree,
                                )
                            },
                            colorResId = ColorRes.sushi_grey_700,
                        ),
                    )
                    offerLottie?.apply {
                        visibility = View.VISIBLE
                        progress = 0f
                        // Unlike the freebie path, BXGY also requires freeItemsChanged, so the
                        // animation plays only right after the free count changes and only once.
                        if (offerData.freeItemsChanged && !offerData.lottiePlayed) {
                            playAnimation()
                        } else {
                            progress = 1f
                        }
                    }
                    offerData.lottiePlayed = true
                } else {
                    offerDescriptionText?.visibility = View.GONE
                    offerLottie?.visibility = View.GONE
                }
                superAddOnView?.visibility = View.GONE
            } else {
                // A non-empty super add-on tag text shows that tag in place of the offer tag.
                // Without it both tags are hidden.
                if (data.orderItem.superAddOnTag?.tagText?.text?.isNotEmpty() == true) {
                    offerTag?.visibility = View.GONE
                    superAddOnView?.visibility = View.VISIBLE
                    superAddOnView?.setZTagData(
                        ZTagData.fromTagData(tagData = data.orderItem.superAddOnTag),
                    )
                } else {
                    offerTag?.visibility = View.GONE
                    superAddOnView?.visibility = View.GONE
                }

                // Uses the same free-dish condition as the price pass. Example:
                // quantityCalculatedFree 1 with quantity 0 shows the not-added text, and quantity
                // 1 or more shows the added text.
                if (data.orderItem.itemType == "free_dish" && data.orderItem.quantityCalculatedFree > 0) {
                    // Free dish: bottom text depends on whether the free quantity is in the cart
                    offerDescriptionText?.visibility = View.VISIBLE
                    val displayData = if (data.orderItem.quantity >=
                        data.orderItem.quantityCalculatedFree
                    ) {
                        data.orderItem.addedBottomTextText
                    } else {
                        data.orderItem.notAddedBottomTextText
                    }
                    offerDescriptionText?.text = displayData
                } else if (data.orderItem.promoOrderItem != null &&
                    data.orderItem.quantity > 0
                ) {
                    offerDescriptionText?.visibility = View.VISIBLE
                    offerDescriptionText.setTextData(
                        ZTextData.create(
                            type = 12,
                            textData = data.orderItem.promoOrderItem.offerText,
                        ),
                    )
                } else if (data.orderItem.superAddOnTag?.tagText?.text?.isNotEmpty() == true &&
                    !data.orderItem.addedBottomTextText.isNullOrEmpty()
                ) {
                    // Adds a small start margin next to the super add-on tag. The final else sets
                    // it back to 0, which a recycled row needs so that this margin does not carry
                    // over to other items.
                    val layoutParams = offerDescriptionText?.layoutParams
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    params?.marginStart =
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_micro)
                    offerDescriptionText?.layoutParams = layoutParams

                    offerDescriptionText?.visibility = View.VISIBLE
                    offerDescriptionText?.text = data.orderItem.addedBottomTextText
                    offerDescriptionText?.setTextColor(
                        ResourceUtils.getColorById(ColorRes.sushi_grey_700),
                    )
                } else {
                    // Resets the margin and hides the line when no bottom text applies.
                    val layoutParams = offerDescriptionText?.layoutParams
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    params?.marginStart = 0
                    offerDescriptionText?.layoutParams = layoutParams

                    offerDescriptionText?.visibility = View.GONE
                }
                // Only the freebie and BXGY paths show the animation, so it is hidden on every
                // item that takes this path.
                offerLottie?.visibility = View.GONE
            }
        }

        // instructions text
        val instruction = data.orderItem.instruction?.instruction
        // The instruction text and its icon are shown or hidden together. The icon is looked up on
        // each bind rather than kept in a field.
        if (data.orderItem.instruction != null && instruction != null) {
            instructionText?.visibility = View.VISIBLE
            itemView.findViewById<ZIconFontTextView?>(ViewIds.icon_order_instruction)?.also {
                it.visibility = View.VISIBLE
            }

            instructionText.setTextData(
                ZTextData.create(
                    type = 12,
                    text = instruction.buildInstructionText(),
                    colorAttr = android.R.attr.textColorSecondary,
                ),
            )

            // Gives the instruction text a rounded grey background each time it is shown.
            ViewUtils.setRoundedBackground(
                instructionText,
                ResourceUtils.getColorById(ColorRes.sushi_grey_100),
                ResourceUtils.getDimension(DimenRes.dimen_10),
            )
        } else {
            instructionText?.visibility = View.GONE
            itemView.findViewById<ZIconFontTextView?>(ViewIds.icon_order_instruction)?.also {
                it.visibility = View.GONE
            }
        }

        // A super add-on with no units shows no total. This runs after every price path, so it
        // overrides them all, including gold.
        if (data.isSuperAdOnAndQuantityZero == true && data.orderItem.quantity == 0) {
            totalPriceText?.text = ""
        }

        // Set cart item description
        if (!TextUtils.isEmpty(data.orderItem.cartDescription)) {
            cartDescriptionText?.visibility = View.VISIBLE
            cartDescriptionText?.setTextData(
                ZTextData.create(
                    type = 22,
                    text = data.orderItem.cartDescription,
                    colorResId = ColorRes.sushi_grey_700,
                ),
            )
        } else {
            cartDescriptionText?.visibility = View.GONE
        }

        // Apply color configuration
        applyColors()
    }

    /**
     * Only a super add-on on a row that emulates a rail forwards the tap. Other rows ignore it,
     * and so do unbound rows (null cartItem).
     */
    override fun onPrimaryAction() {
        val item = cartItem?.orderItem ?: return
        if (item.isSuperAddOn && isEmulatingRail) {
            listener?.onSuperAddOnTapped(item, getItemPosition())
        }
    }

    /**
     * No secondary action is handled.
     */
    override fun onSecondaryAction() {}

    /**
     * Rail-emulating rows always report position 0. Other rows report the adapter position, which
     * can be RecyclerView.NO_POSITION while the row is not attached to a position.
     */
    open fun getItemPosition() = if (isEmulatingRail) 0 else adapterPosition

    /**
     * Each configured color is applied on its own, only when it resolves to a non-null value. A
     * missing entry leaves that view's current color in place, including one set earlier in bind.
     */
    fun applyColors() {
        // Return early if colorConfig is null
        val config = colorConfig ?: return

        // Check each color one by one and apply if not null
        ViewUtils2.getColorFromData(
            itemView.context,
            config.bgColor,
        )?.also { colorInt ->
            itemView.setBackgroundColor(colorInt)
        }

        ViewUtils2.getColorFromData(
            itemView.context,
            config.nameTextColor,
        )?.also { colorInt ->
            nameText?.setTextColor(colorInt)
        }

        // The final-price text takes the same price text color that bind uses for the discounted
        // totals.
        ViewUtils2.getColorFromData(
            itemView.context,
            config.priceColorConfig?.textColor,
        )?.also { colorInt ->
            finalPriceText?.setTextColor(colorInt)
        }

        ViewUtils2.getColorFromData(
            itemView.context,
            config.descriptionTextColor,
        )?.also { colorInt ->
            descriptionText?.setTextColor(colorInt)
        }
    }

    /**
     * Colors the stepper for its enabled and disabled states. With a null config every lookup
     * receives null, and each setter runs only for a non-null resolved color.
     */
    fun applyStepperColors(stepperColorConfig: StepperColorConfig?) {
        val context = itemView.context
        with(stepperColorConfig) {
            // Active state colors
            ViewUtils2.getColorFromData(context, this?.activeStateColorConfig?.bgColor)
                ?.let { stepper?.setEnabledBgColor(it) }
            ViewUtils2.getColorFromData(context, this?.activeStateColorConfig?.textColor)
                ?.let { stepper?.setEnabledTextColor(it) }

            // Button icon and border colors
            stepper?.apply {
                // One icon color is used for both the minus and plus buttons.
                ViewUtils2.getColorFromData(context, this@with?.activeStateColorConfig?.iconColor)
                    ?.let { iconColor ->
                        setEnabledNegativeButtonColor(iconColor)
                        setEnabledPositiveButtonColor(iconColor)
                    }

                // In the active state the border color also becomes the text background, while the
                // inactive state sets only the stroke.
                ViewUtils2.getColorFromData(context, this@with?.activeStateColorConfig?.borderColor)
                    ?.let { borderColor ->
                        setEnabledStrokeColor(borderColor)
                        setEnabledTextBgColor(borderColor)
                    }
            }

            // Inactive state colors
            ViewUtils2.getColorFromData(context, this?.inactiveStateColorConfig?.bgColor)
                ?.let { stepper?.setDisabledBgColor(it) }
            ViewUtils2.getColorFromData(context, this?.inactiveStateColorConfig?.textColor)
                ?.let { stepper?.setDisabledTextColor(it) }

            // Button icon and border colors
            stepper?.apply {
                ViewUtils2.getColorFromData(context, this@with?.inactiveStateColorConfig?.iconColor)
                    ?.let { iconColor ->
                        setDisabledNegativeButtonColor(iconColor)
                        setDisabledPositiveButtonColor(iconColor)
                    }

                ViewUtils2.getColorFromData(context, this@with?.inactiveStateColorConfig?.borderColor)
                    ?.let { borderColor ->
                        setDisabledStrokeColor(borderColor)
                    }
            }
        }
    }

    /**
     * Implemented by the owner of the list. onIncrement and onDecrement receive the item and
     * getItemPosition() after the stepper has already updated its count, and showMessage receives
     * the max-limit title and body.
     */
    interface ActionListener {
        fun onIncrement(orderItem: OrderItem, position: Int)
        fun onDecrement(orderItem: OrderItem, position: Int)
        fun onSuperAddOnTapped(orderItem: OrderItem, position: Int)
        fun showMessage(title: String?, body: String?)
    }

    companion object
}
