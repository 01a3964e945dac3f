/*
 * Binds a cart row from an ICartRvItem into a CartItemViewHolder, showing or hiding each part of
 * the row (subtitle, cost, description, prices, tags, stepper, footer) depending on whether its
 * data is present. Holders are recycled, so each branch sets visibility both ways and the tag
 * image container is emptied before it is refilled. createViewHolder inflates the layout and hands
 * the binder's CartActionListener to each holder. bindView builds new stepper and description
 * listeners from the current item on every bind.
 */
package app.cart.rvitems

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cart.rv.items.CartItemViewHolder
import cart.rv.items.CartStepperListener
import cart.rv.items.DescriptionExpandListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources2.StringRes
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.android.utils.fonts.FontWrapper
import com.zomato.zimageloader.ZImageLoader

/**
 * The listener is only handed to holders when they are created; bindView does not use it.
 */
class CartItemBinder(val listener: CartActionListener) :
        TrackableViewRenderer<ICartRvItem, CartItemViewHolder>(ICartRvItem::class.java) {

    override fun bindView(data: ICartRvItem, holder: CartItemViewHolder?) {
        super.bindView(data, holder)
        // super.bindView runs even when the holder is null, but after that a null holder leaves
        // nothing to bind.
        holder ?: return

        holder.itemView.setBackgroundColor(ResourceUtils.getColorById(data.getItemBackgroundColor()))
        // Both sides get the fixed side padding, while top and bottom padding come from the item
        // as pixel values.
        holder.itemView.setPadding(ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
                , data.getItemTopPadding()
                , ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
                , data.getItemBottomPadding())
        //set title
        holder.titleView.text = data.getTitle()
        //set subtext
        if (TextUtils.isEmpty(data.getSubtitle())) {
            holder.subTextView.visibility = View.GONE
        } else {
            holder.subTextView.visibility = View.VISIBLE
            holder.subTextView.text = data.getSubtitle()
        }

        //set total price
        val costStr = data.getCostVerbose()
        holder.totalPriceView.visibility = if (TextUtils.isEmpty(costStr)) View.GONE else View.VISIBLE
        holder.totalPriceView.text = costStr

        //set desc
        if (TextUtils.isEmpty(data.getDescription())) {
            holder.descView.visibility = View.GONE
        } else {
            holder.descView.visibility = View.VISIBLE
            // When isDescriptionExpandable() is false, the description is set as clickable text
            // with read-more and ellipsis strings and a DescriptionExpandListener for this holder
            // and item. When it is true, the full description is shown as plain text.
            if (!data.isDescriptionExpandable()) {
                holder.descView.setClickableTextWithColor(data.getDescription(), ResourceUtils.getString(StringRes.small_read_more), 80,
                        ResourceUtils.getString(StringRes.triple_dotted), DescriptionExpandListener(holder, data),
                        NitroTextView.colorForType(0))
            } else {
                holder.descView.text = data.getDescription()
            }
        }

        //set price
        if (TextUtils.isEmpty(data.getPreviousPrice())) {
            holder.priceView.text = data.getCurrentPrice()
            holder.oldPriceView.visibility = View.GONE
        } else {
            holder.oldPriceView.visibility = View.VISIBLE
            holder.oldPriceView.text = data.getPreviousPrice()
            // The strike-through flag is ORed in, which keeps the view's other paint flags. It is
            // never cleared here; the view is only hidden when there is no previous price.
            holder.oldPriceView.paintFlags = holder.oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.priceView.text = data.getCurrentPrice()
        }

        // set customization message
        if (data.isCustomizationAvailable()) {
            holder.customizationView.visibility = View.VISIBLE
            holder.customizationView.isAllCaps = false
            holder.customizationView.setTextColor(ResourceUtils.getColorById(ColorRes.customization_available))
        } else {
            holder.customizationView.visibility = View.GONE
        }

        //set image
        val veg_nonvegIconSize = ViewUtils.getScreenWidth() / 25
        if (!TextUtils.isEmpty(data.getTagImageUrl())) {
            ZImageLoader.loadUrlWithProgress(holder.vegNonVegIcon, null, data.getTagImageUrl())
            holder.vegNonVegIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space reserved in the layout.
            holder.vegNonVegIcon.visibility = View.INVISIBLE
        }

        if (data.isBogoActive()) {
            holder.bogoTagView.visibility = View.VISIBLE
            ViewUtils.setRoundedBackground(holder.bogoTagView, ResourceUtils.getColorById(ColorRes.z_color_blue), 0f)
        } else {
            holder.bogoTagView.visibility = View.GONE
        }

        // The container is emptied on every bind, because otherwise a recycled holder would pile
        // up icons from earlier items.
        holder.tagImagesContainer.removeAllViews()
        // One LayoutParams instance is shared by every icon added in the loop.
        val lp = LinearLayout.LayoutParams(veg_nonvegIconSize, veg_nonvegIconSize)
        lp.gravity = Gravity.CENTER_VERTICAL
        if (!ListUtils.isNullOrEmpty(data.getTagImagesList())) {
            for (tagImageUrl in data.getTagImagesList().orEmpty()) {
                val iconImageView = ImageView(holder.itemView.context)
                iconImageView.layoutParams = lp
                iconImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                ZImageLoader.loadUrl(iconImageView, tagImageUrl)
                holder.tagImagesContainer.addView(iconImageView)
            }
        }

        //set sub description
        if (TextUtils.isEmpty(data.getSubDescription())) {
            holder.subDescView.visibility = View.GONE
        } else {
            holder.subDescView.visibility = View.VISIBLE
            holder.subDescView.text = data.getSubDescription()
        }

        // Out-of-stock items show the tag in place of the stepper, so no stepper count, max or
        // listener is set for them.
        if (data.isOutOfStock()) {
            holder.stepper.visibility = View.GONE
            holder.outOfStockTag.visibility = View.VISIBLE
            holder.outOfStockTag.setTagText(data.getOutOfStockText())
        } else {
            holder.stepper.visibility = View.VISIBLE
            holder.outOfStockTag.visibility = View.GONE
            if (data.canAddToCart()) {
                val isBuySubscriptionItem = data.isBuySubscriptionItem()
                // Both subscription kinds use update type 2 and other items use 1. The third
                // argument is 0 only for buy-subscription items, so a plain subscription item
                // passes (quantity, 2, 1).
                val updateType = if (isBuySubscriptionItem || data.isSubscriptionItem()) 2 else 1
                holder.stepper.updateCountAndType(data.getQuantity(), updateType, if (isBuySubscriptionItem) 0 else 1)
            } else {
                holder.stepper.reset()
            }
            // The max count and listener are set whether or not the item can be added, after the
            // count is updated. The listener is rebuilt on each bind so that it refers to the
            // current item.
            holder.stepper.maxCount = data.getMaxQuantity()
            holder.stepper.setStepperInterface(CartStepperListener(holder, data))
        }

        val bottomText = data.getFooterText()
        if (TextUtils.isEmpty(bottomText)) {
            holder.bottomTextView.visibility = View.GONE
        } else {
            holder.bottomTextView.visibility = View.VISIBLE
            holder.bottomTextView.typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
            holder.bottomTextView.text = bottomText
            if (!TextUtils.isEmpty(data.getFooterTextColor())) {
                holder.bottomTextView.setTextColor(Color.parseColor(data.getFooterTextColor()))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): CartItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_cart, parent, false)
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        return CartItemViewHolder(view, listener)
    }

}
