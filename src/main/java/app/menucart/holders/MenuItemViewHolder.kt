/*
 * Renders one menu item row in a RecyclerView, covering name, prices, tags, ratings, description,
 * the quantity stepper and availability labels. bind stores the item in the shared ItemHolder and
 * reads parts of it back from there, then applies the optional colour config before filling in
 * content. updateQuantity later writes a new count into that same stored item and animates the
 * stepper. Row clicks, description tail clicks and stepper events go through helper listener
 * objects built in init, each given this holder. onPrimaryAction forwards the stored item to the
 * MenuItemListener, so it has an effect only after bind has run.
 */
package app.menucart.holders

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes as SushiColorRes
import app.Dimen
import app.LayoutIds
import app.menu.combo.viewmodel.ItemHolder
import app.menu.offers.MenuCartUtils
import app.resources3.ResourceUtils
import app.snippet.support.TagsLayoutHelper
import app.ui.snippets.ActionCallbacks
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import app.view.utils.ViewUtils2
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTruncatedTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.FlowLayout
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.snippets.ZMenuRating
import com.zomato.zimageloader.ZImageLoader

/**
 * The holder is recycled across items, so bind must set or reset every view it touches; anything
 * bind leaves alone keeps its state from the previous item.
 */
open class MenuItemViewHolder(
    itemView: View,
    internal val viewModel: ItemHolder,
    internal open val listener: MenuItemListener
) :
    RecyclerView.ViewHolder(itemView), ActionCallbacks {

    /**
     * Each view is looked up once at construction. Assigning the platform-typed findViewById
     * result to a non-null property makes a missing id throw a NullPointerException here rather
     * than later in bind.
     */
    private val stepper: ZStepper = itemView.findViewById(ViewIds.dish_stepper)
    private val description: ZTruncatedTextView = itemView.findViewById(ViewIds.dish_desc)
    private val name: ZTextView = itemView.findViewById(ViewIds.dish_name)
    private val header: ZTextView = itemView.findViewById(ViewIds.dish_header)
    private val foodTagsContainer: FlowLayout = itemView.findViewById(ViewIds.food_tags_container)
    private val imageTagContainer: View = itemView.findViewById(ViewIds.containerImageTag)
    private val firstImageTag: ImageView = itemView.findViewById(ViewIds.firstImageTag)
    private val secondImageTag: ImageView = itemView.findViewById(ViewIds.secondImageTag)
    private val vegNonVegIcon: ImageView = itemView.findViewById(ViewIds.veg_non_veg_icon)
    private val ratingAverage: ZMenuRating = itemView.findViewById(ViewIds.dish_rating_average)
    private val ratingCount: ZTextView = itemView.findViewById(ViewIds.dish_rating_count)
    private val originalPrice: ZTextView = itemView.findViewById(ViewIds.dish_original_price)
    private val finalPrice: ZTextView = itemView.findViewById(ViewIds.dish_final_price)
    private val discountText: ZTextView = itemView.findViewById(ViewIds.dish_discount_text)
    private val outOfStockTag: ZTag = itemView.findViewById(ViewIds.out_of_stock_tag)
    private val customisable: ZTextView = itemView.findViewById(ViewIds.dish_customisation)
    private val previousRatingText: ZTextView = itemView.findViewById(ViewIds.previous_rating_text)
    private val previousRatingTag: ZMenuRating = itemView.findViewById(ViewIds.previous_rating_tag)
    private val previousRatingLayout: LinearLayout = itemView.findViewById(ViewIds.prevRatingLayout)
    private val textTagsContainer: FlexboxLayout = itemView.findViewById(ViewIds.textTagsContainer)

    /**
     * This wiring runs once per holder, not per bind, so the handlers reach the current item
     * through viewModel instead of capturing any one item.
     */
    init {
        stepper.setStepperInterface(DishStepperListener(this))
        // ORing the flag keeps the view's existing paint flags and only adds strike-through, so
        // the original price always shows struck out.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        description.tailClickListener = ItemDetailClickListener(this)
        itemView.setOnClickListener(ItemActionClickListener(this))
    }

    /**
     * If nothing has been bound yet, menuItemData is null and the click is ignored.
     */
    override fun onPrimaryAction() {
        viewModel.menuItemData?.let {
            getListener()?.onItemClick(it)
        }
    }

    override fun onSecondaryAction() {}

    fun getListener() = listener

    open fun bind(menuItemData: MenuItemData) {
        viewModel.menuItemData = menuItemData
        // Colour overrides run only when the item has a colour config, and each colour is applied
        // only if it resolves to a value. Colours set for an earlier item therefore stay on this
        // recycled row when the new item has no config or lacks a field.
        menuItemData?.menuItemColorConfig?.let { config ->

            ViewUtils2.getColorFromData(itemView.context, config.bgColor)?.toInt()?.let {
                itemView.setBackgroundColor(it)
            }

            ViewUtils2.getColorFromData(itemView.context, config.nameTextColor)?.toInt()?.let {
                name.setTextColor(it)
            }

            ViewUtils2.getColorFromData(itemView.context, config.subcategoryTextColor)?.toInt()
                ?.let {
                    header.setTextColor(it)
                }

            ViewUtils2.getColorFromData(
                itemView.context,
                config.priceColorConfig?.strikeOffColor
            )?.toInt()?.let {
                originalPrice.setTextColor(it)
            }

            ViewUtils2.getColorFromData(itemView.context, config.priceColorConfig?.textColor)
                ?.toInt()?.let {
                finalPrice.setTextColor(it)
            }

            ViewUtils2.getColorFromData(itemView.context, config.descriptionTextColor)?.toInt()
                ?.let {
                    description.setTextColor(it)
                }

            ViewUtils2.getColorFromData(itemView.context, config.ratingColorConfig?.textColor)
                ?.toInt()?.let {
                ratingCount.setTextColor(it)
            }

            // The inner config shadows the outer one. The out-of-stock tag keeps its current text
            // and only takes new text, background and border colours.
            config.disabledTagColorConfig?.let { config ->

                outOfStockTag.setZTagData(
                    ZTagData.fromTagData(
                        TagData(
                            TextData(outOfStockTag.text.toString(), config.textColor),
                            tagColorData = config.bgColor,
                            borderColor = config.borderColor
                        )
                    )
                )
            }

            val stepperColorConfig = config.stepperColorConfig
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.activeStateColorConfig?.bgColor
            )?.toInt()?.let {
                stepper.setEnabledBgColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.activeStateColorConfig?.textColor
            )?.toInt()?.let {
                stepper.setEnabledTextColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.activeStateColorConfig?.iconColor
            )?.toInt()?.let {
                // One icon colour is used for both the minus and plus buttons.
                stepper.setEnabledNegativeButtonColor(it)
                stepper.setEnabledPositiveButtonColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.activeStateColorConfig?.borderColor
            )?.toInt()?.let {
                // The active border colour is also used as the stepper's text background.
                stepper.setEnabledStrokeColor(it)
                stepper.setEnabledTextBgColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.inactiveStateColorConfig?.bgColor
            )?.toInt()?.let {
                stepper.setDisabledBgColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.inactiveStateColorConfig?.textColor
            )?.toInt()?.let {
                stepper.setDisabledTextColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.inactiveStateColorConfig?.iconColor
            )?.toInt()?.let {
                stepper.setDisabledNegativeButtonColor(it)
                stepper.setDisabledPositiveButtonColor(it)
            }
            ViewUtils2.getColorFromData(
                itemView.context,
                stepperColorConfig?.inactiveStateColorConfig?.borderColor
            )?.toInt()?.let {
                stepper.setDisabledStrokeColor(it)
            }
        }

        ViewUtils2.setTextOrHide(name, menuItemData?.name)
        ViewUtils2.setTextOrHide(header, menuItemData?.header)

        // Both price lines read viewModel.menuItemData, which was set to menuItemData at the start
        // of bind, so they describe the same item.
        ViewUtils2.setTextOrHide(originalPrice, MenuCartUtils.getUnitPriceText(viewModel.menuItemData))

        ViewUtils2.setTextOrHide(finalPrice, MenuCartUtils.getDiscountPriceText(viewModel.menuItemData))
        // The discount text always uses blue, whatever the colour config says.
        ViewUtils2.setTextData(
            discountText,
            ZTextData.create(
                21,
                menuItemData?.discountTag,
                textColor = ColorRes.sushi_blue_400
            )
        )

        loadImageOrHide(vegNonVegIcon, menuItemData?.tagImageUrl)
        // Text tags take priority over image tags, and only one of the two containers is visible
        // at a time. With no text tags, at most two image tag URLs are used. A list with zero or
        // one entries hides the missing slots, because firstOrNull and getOrNull(1) return null.
        if (menuItemData?.textTags.isNullOrEmpty()) {
            textTagsContainer.visibility = View.GONE
            imageTagContainer.visibility = View.VISIBLE
            loadImageOrHide(firstImageTag, menuItemData?.imageTags?.firstOrNull())
            loadImageOrHide(secondImageTag, menuItemData?.imageTags?.getOrNull(1))
        } else {
            textTagsContainer.visibility = View.VISIBLE
            imageTagContainer.visibility = View.GONE
            TagsLayoutHelper.addTags(
                textTagsContainer,
                menuItemData?.textTags.orEmpty(),
                2,
                LayoutIds.healthy_meal_tag
            )
        }

        ViewUtils2.setTextOrHide(ratingCount, menuItemData?.ratingCount)

        // The average rating view is shown only when isPositive accepts the rating, so a null
        // rating hides it. The 0.0 fallback is never reached in that case.
        if (ViewUtils2.isPositive(menuItemData?.rating)) {
            ratingAverage.visibility = View.VISIBLE
            ratingAverage.setRating(menuItemData?.rating ?: 0.0)
        } else {
            ratingAverage.visibility = View.GONE
        }

        // The description expands in place on click only when the item has no detail page, or when
        // there is no item. Otherwise the tail click is left to the detail listener.
        description.showFullTextOnClick = if (menuItemData == null) true else !menuItemData.hasDetailPage
        // An item already marked expanded shows the full text. Otherwise the text is truncated,
        // with a null description turned into a non-null string first.
        if (menuItemData?.descriptionExpanded == true) {
            description.text = menuItemData.desc
        } else {
            description.setTruncatedText(ViewUtils2.toNonNullString(menuItemData?.desc))
        }
        // The description is hidden when the text is null or empty, whichever branch set it.
        setViewVisible(description, !TextUtils.isEmpty(menuItemData?.desc))
        stepper.setCountType(menuItemData?.stepperType ?: 1)
        // An enabled stepper is reset and then set to the item's count without animation, so a
        // recycled stepper does not animate from the previous item's count. A null count shows as
        // 0.
        if (menuItemData?.stepperEnabled == true) {
            stepper.reset()
            stepper.updateCountAndAnimate(menuItemData.count ?: 0, false)
        } else {
            stepper.deactivate()
        }
        // A missing maxQuantity leaves the stepper effectively unbounded at Int.MAX_VALUE.
        stepper.setMaxCount(menuItemData?.maxQuantity ?: Int.MAX_VALUE)
        // The out-of-stock tag and stepper visibility are changed only when outOfStock is
        // non-null. A null value keeps whatever the previous bind set.
        menuItemData?.outOfStock?.let {
            setViewVisible(outOfStockTag, it)
            setViewVisible(stepper, !it)
        }

        // The not-on-gold label takes precedence over the customisable label. If neither applies,
        // the label is hidden.
        if (menuItemData?.notApplicableOnGold == true) {
            customisable.text = ResourceUtils.getString2(StringRes.order_not_on_pro)
            customisable.setTextColor(ViewUtils2.getAccentColor(itemView.context))
            customisable.setVisibility(View.VISIBLE)
        } else if (menuItemData?.customizable == true) {
            // Box combos show the select text instead of the customizable text, both in orange.
            val isBoxMenuItme =
                viewModel.menuItemData?.isBoxCombo ?: false
            val text =
                if (isBoxMenuItme) StringRes.menu_item_select else StringRes.menu_item_customizable
            customisable.text = ResourceUtils.getString2(text)
            customisable.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_orange_300))
            customisable.setVisibility(View.VISIBLE)
        } else {
            customisable.setVisibility(View.GONE)
        }

        if (menuItemData?.previousRatingData == null) {
            previousRatingLayout.setVisibility(View.GONE)
        } else {
            previousRatingLayout.setVisibility(View.VISIBLE)

            // The background and padding are styled only when bgColor is non-null. If the colour
            // cannot be resolved or the context is null, the cider fallback colour is used. The
            // same colour serves as fill and stroke, with a micro corner radius and a half-point
            // stroke width.
            viewModel.menuItemData?.previousRatingData?.bgColor?.let { colorData: ColorData? ->

                val backgroundColor: Int =
                    colorData?.let { previousRatingLayout.context?.let { ctx -> ViewUtils2.getColorFromData(ctx, it) } }
                        ?: ResourceUtils.getColorById(SushiColorRes.sushi_cider_100)

                val padding: Int = ViewUtils2.getDimensionPixelSize(
                    previousRatingLayout.context,
                    DimenRes.sushi_spacing_micro
                )
                previousRatingLayout.setPadding(padding, padding, padding, padding)

                ViewUtils2.setRoundedRectBackground(
                    previousRatingLayout,
                    backgroundColor,
                    previousRatingLayout.context.resources.getDimension(Dimen.sushi_spacing_micro),
                    backgroundColor,
                    previousRatingLayout.context.resources.getDimensionPixelOffset(Dimen.dimen_point_five)
                )
            }

            // The previous rating tag appears only for a positive rating. A null or non-positive
            // rating hides it.
            if (viewModel.menuItemData?.previousRatingData?.rating?.let { ViewUtils2.isPositive(it) } == true) {
                previousRatingTag.visibility = View.VISIBLE
                previousRatingTag.setRating(viewModel.menuItemData?.previousRatingData?.rating ?: 0.0)
            } else {
                previousRatingTag.visibility = View.GONE
            }
            ViewUtils2.setTextData(
                previousRatingText,
                ZTextData.create(
                    31,
                    viewModel.menuItemData?.previousRatingData?.ratingText,
                    textColor = ColorRes.sushi_grey_800
                )
            )
        }

        // The container is cleared first because the holder is reused. Otherwise icons from
        // earlier items would pile up. Tags without an image are skipped, and each icon is a
        // size_20 square centred inside its bounds.
        foodTagsContainer.removeAllViews()
        viewModel.menuItemData?.foodTags?.forEach {
            val foodIcon = it.image ?: return@forEach
            val imageView = ZRoundedImageView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ResourceUtils.getDimensionPixelSize2(DimenRes.size_20),
                    ResourceUtils.getDimensionPixelSize2(DimenRes.size_20)
                )
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            ViewUtils2.loadImage(imageView, foodIcon)
            foodTagsContainer.addView(imageView)
        }
    }

    /**
     * A null or empty URL hides the view, using GONE unless the caller passes another visibility.
     * A non-empty URL loads with a progress indicator and makes the view visible.
     */
    private fun loadImageOrHide(imageView: ImageView, url: String?, hideVisibility: Int = View.GONE) {
        if (!TextUtils.isEmpty(url)) {
            ZImageLoader.loadUrlWithProgress(imageView, null, url)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = hideVisibility
        }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Writes the new quantity into the stored item so that a later bind shows the same count, then
     * animates the stepper. With no item bound, nothing is stored and the stepper animates to 0.
     */
    fun updateQuantity(menuItemPayload: MenuItemPayload) {
        val qty = menuItemPayload.qty

        (viewModel.menuItemData)?.let {
            it.count = qty
        }
        stepper.updateCountAndAnimate(viewModel.menuItemData?.count ?: 0, true)
    }

    /**
     * Callbacks the host supplies for user actions on a menu item. In this class only onItemClick
     * is called directly, from onPrimaryAction.
     */
    interface MenuItemListener {
        fun onItemClick(menuItemData: MenuItemData)
        fun onDetailClick(menuItemData: MenuItemData)
        fun onCustomiseClick(menuItemData: MenuItemData)
        fun onTailClick(menuId: String)
        fun onStepperAdd(menuItemData: MenuItemData, menuCartResId: Int)
        fun onCountChanged(menuItemData: MenuItemData, quantity: Int)

    }
}
