/*
 * Renders recommended menu items as cards in a RecyclerView and keeps their quantity steppers in
 * sync. createViewHolder inflates a card three quarters of the screen wide and wraps it in a
 * MenuItemHolder tied to the shared listener. bindView fills both the visible and the "Dummy"
 * views from the same MenuRecommendedItemData, plays a one-time slide-in, fires a one-time
 * listener callback and sets a minimum card height. The isAnimated and isTracked flags are stored
 * on the data object, so they survive view recycling and stop repeats. rebindView handles partial
 * updates and only changes the stepper count when a MenuItemPayload arrives.
 */
package app.menu.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.DrawableRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.offers.MenuCartUtils
import app.menucart.holders.MenuItemHolder
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import app.ui.utils.getThemeTextColor
import app.ui.utils.measureText
import app.ui.utils.setCardStyle
import app.ui.util.setTextData
import app.ui.utils.setTextStringOrGone

/**
 * listener is handed to every holder created here, and bindView also calls it directly for
 * tracking.
 */
class RecommendedMenuItemDelegate(val listener: MenuItemHolder.MenuItemListener) : TrackableViewRenderer<MenuRecommendedItemData, MenuItemHolder>(MenuRecommendedItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_menu_item_recommendation_with_image, parent, false)
        // Width is fixed at inflate time, truncated by toInt; on a 1080 px screen, 1080 * 0.75
        // gives 810 px.
        root.layoutParams.width = (ViewUtils.getScreenWidth() * 0.75).toInt()
        return MenuItemHolder(root, listener)
    }

    override fun bindView(data: MenuRecommendedItemData, holder: MenuItemHolder?) {
        super.bindView(data, holder)

        // Only adapter positions 0 and 1 animate, and only once per data object, so cards bound
        // later or rebound after scrolling appear in place.
        if (!data.isAnimated && holder != null && holder.adapterPosition < 2) {
            with(holder.itemView) {
                // The card starts one full screen width to the right and decelerates to 0 over 700
                // ms.
                translationX = ViewUtils.getScreenWidth().toFloat()
                animate()
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(700)
                        .start()
            }
            data.isAnimated = true
        }

        holder?.apply {
            // menuItem must be assigned first because the price helpers below read it back through
            // holder.menuItem.
            menuItem = data
            dishName.setTextStringOrGone(data.name)
            originalPrice.setTextStringOrGone(MenuCartUtils.getUnitPriceText(holder.menuItem))
            finalPrice.setTextStringOrGone(MenuCartUtils.getDiscountPriceText(holder.menuItem))
            discountText?.setTextData(ZTextData.Companion.create(22, menuItem?.discountTag,
                    textColor = ColorRes.sushi_blue_400))

            // The Dummy views get the same texts as the visible ones; minLines falls back to 0
            // when menuItem or its minLines is null.
            dishNameDummy?.minLines = holder.menuItem?.minLines ?: 0
            originalPriceDummy.setTextStringOrGone(MenuCartUtils.getUnitPriceText(holder.menuItem))
            finalPriceDummy.setTextStringOrGone(MenuCartUtils.getDiscountPriceText(holder.menuItem))
            savePriceDummy.setTextStringOrGone(menuItem?.savePrice)
            discountTextDummy?.setTextData(ZTextData.Companion.create(22, menuItem?.discountTag,
                    textColor = ColorRes.sushi_blue_400))

            val tagImageUrl = menuItem?.tagImageUrl
            // TextUtils.isEmpty treats null and "" alike, so either one hides the tag icon.
            if (!TextUtils.isEmpty(tagImageUrl)) {
                ZImageLoader.loadUrlWithProgress(vegNonVegIcon, null, tagImageUrl)
                vegNonVegIcon?.visibility = View.VISIBLE
            } else {
                vegNonVegIcon?.visibility = View.GONE
            }

            val imageUrl = menuItem?.imageUrl
            // The image is forced square at imageWidth and requested at that size, with ic_bg as
            // the placeholder.
            if (!TextUtils.isEmpty(imageUrl)) {
                (imageView?.layoutParams as? FrameLayout.LayoutParams)?.height = imageWidth
                (imageView?.layoutParams as? FrameLayout.LayoutParams)?.width = imageWidth
                ZImageLoader.loadImageUrl(imageView, imageUrl, DrawableRes.ic_bg, ZImageLoader.ImageSize(imageWidth, imageWidth))
                imageView?.visibility = View.VISIBLE
            } else {
                imageView?.visibility = View.GONE
            }

            when {
                // An enabled stepper is deactivated and then set to the item's count without
                // animation; otherwise it is reset.
                menuItem?.stepperEnabled == true -> {
                    stepper?.deactivate()
                    stepper?.updateCountAndAnimate(menuItem?.count ?: 0, false)
                }
                else -> {
                    stepper?.reset()
                }
            }

            // A null maxQuantity leaves the stepper effectively unbounded at Integer.MAX_VALUE.
            stepper?.maxCount = menuItem?.maxQuantity ?: Integer.MAX_VALUE

            // run executes only when outOfStock is non-null, and inside it this is that Boolean:
            // true shows both tags and hides both steppers, false does the reverse. A null value
            // leaves whatever visibility an earlier bind left on these recycled views.
            menuItem?.outOfStock?.run {
                setViewVisibility(outOfStockTag, this)
                setViewVisibility(outOfStockTagDummy, this)

                setViewVisibility(stepper, !this)
                setViewVisibility(stepperDummy, !this)
            }

            // notApplicableOnGold takes priority over customizable; only the final branch touches
            // customisationDummy.
            if (menuItem?.notApplicableOnGold == true) {
                customisation?.text = ResourceUtils.getString(StringRes.order_not_on_pro)
                customisation?.setTextColor(itemView.context.getThemeTextColor())
                customisation?.visibility = View.VISIBLE
            } else if (menuItem?.customizable == true) {
                customisation?.text = ResourceUtils.getString(StringRes.menu_item_customizable)
                customisation?.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_orange_300))
                customisation?.visibility = View.VISIBLE
            } else {
                customisation?.visibility = View.GONE
                customisationDummy?.visibility = View.GONE
            }
            // Text start margin depends on whether the item has an image
            val imgUrl = menuItem?.imageUrl
            if (!imgUrl.isNullOrBlank()) {
                (textContainer?.layoutParams as? LinearLayout.LayoutParams)?.marginStart = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)

            } else {
                (textContainer?.layoutParams as? LinearLayout.LayoutParams)?.marginStart = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_micro)
            }
            // The same macro spacing is applied as padding on all four sides on every bind.
            itemView.setPadding(
                    ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                    ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                    ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                    ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
            )

            itemView.setCardStyle(
                    bgColor = ResourceUtils.getColorById(ColorRes.sushi_white),
                    radius = ResourceUtils.getDimension(DimenRes.sushi_corner_radius),
                    strokeColor = ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                    strokeWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_pico)
            )
            // Both save-price rows are always hidden on this card, even though savePriceDummy
            // received text above.
            savePriceLayout?.visibility = View.GONE
            savePriceLayoutDummy?.visibility = View.GONE
        }

        // Fires onDishActionClicked once per data object with the id (empty if null), adapter
        // position and price as strings, plus the item it is recommended for. A null price becomes
        // the string "null".
        if (!data.isTracked) {
            holder?.apply {
                holder.listener.onDishActionClicked(
                        holder.menuItem?.id.orEmpty(),
                        holder.adapterPosition.toString(),
                        holder.menuItem?.price.toString(),
                        (holder.menuItem as? MenuRecommendedItemData)?.menuItemForWhichItIsRecommended
                )
            }
            data.isTracked = true
        }

        // The minimum height is the measured name height plus the image minimum height plus the
        // spacing dimension; for example 40 px + 300 px + 8 px gives 348 px.
        if (data.hasImageInItems) {
            val imgMinHeight = ResourceUtils.getDimensionPixelOffset(DimenRes.menu_new_grid_recommended_item_image_min_height)

            val nameHeight = measureText(data.name, ResourceUtils.getDimension(DimenRes.sushi_textsize_400)
            ).height()

            val restJunkHeight = imgMinHeight + ResourceUtils.getDimensionPixelOffset(DimenRes.spacing_between_3dp)

            val minHeight = nameHeight + restJunkHeight

            holder?.itemView?.findViewById<LinearLayout>(ViewIds.root_container)?.minimumHeight = minHeight
        } else {
            // Without images, a fixed minimum height dimension is used instead.
            holder?.itemView?.findViewById<LinearLayout>(ViewIds.root_container)?.minimumHeight = ResourceUtils.getDimensionPixelOffset(DimenRes.recommended_menu_item_min_height)
        }
    }

    /**
     * Each MenuItemPayload overwrites count in order, so the last qty wins, and here the stepper
     * animates, unlike in bindView.
     */
    override fun rebindView(item: MenuRecommendedItemData, holder: MenuItemHolder?, payloads: List<Any?>) {
        super.rebindView(item, holder, payloads)
        payloads.forEach {
            if (it is MenuItemPayload) {
                holder?.menuItem?.count = it.qty
                holder?.stepper?.updateCountAndAnimate(holder.menuItem?.count ?: 0, true)
            }
        }
    }
}
