/*
 * Draws a vertical checkout bar inflated from a layout, showing an item or meal count, a next-step
 * message, a price and an optional price footer. Each setter writes straight into the matching
 * view held by MenuButtonViews, and init paints the disabled grey look once.
 */
package com.library.tonguestun.faworderingsdk.cart.ui

import android.animation.LayoutTransition
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zomato.ui.android.utils.ViewUtils

import app.databinding.R
import app.resources3.ResourceUtils

class MenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
    defStyle: Int = 0
) : LinearLayout(context, attrs, style) {

    /**
     * Left at CART_TYPE, setItemCount uses the item strings; any other value switches to the meal
     * strings.
     */
    var menuButtonType = CART_TYPE
    lateinit var views: MenuButtonViews
    val defStyleRes: Int = defStyle
    internal var enabled = false


    companion object MenuButtonDefaults {
        // Button type that uses the "item" strings instead of the "meal" strings
        const val CART_TYPE = 11
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this button, so
     * MenuButtonViews can find them, and views must be set before updateEnabledState reads them.
     * The LayoutTransition animates children that change visibility, such as the price footer.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_menu_button, this, true)
        orientation = VERTICAL
        val layoutTransition = LayoutTransition()

        setLayoutTransition(layoutTransition)
        views = MenuButtonViews(this)
        updateEnabledState()
    }

    /**
     * Red when enabled and grey otherwise; the same flag also sets the background view's enabled
     * state, drawn with rounded corners and a ripple.
     */
    fun updateEnabledState() {
        val bgColor =
            if (enabled) ResourceUtils.getColorById(R.color.sushi_red_400) else ResourceUtils.getColorById(
                R.color.sushi_grey_200
            )

        views.checkoutButtonBg.isEnabled = enabled
        ViewUtils.setRoundedRippleBackground(
            views.checkoutButtonBg, bgColor,
            ResourceUtils.getDimension2(R.dimen.sushi_corner_radius),
            ResourceUtils.getColorById(R.color.photo_feedback_ripple)

        )
    }

    /**
     * Only stores the flag; nothing is redrawn until updateEnabledState runs, so call that next.
     */
    fun setButtonEnabled(b: Boolean) {
        enabled = b
    }

    fun setCheckoutClickListener(onClickListener: OnClickListener) {
        views.checkoutButtonBg.setOnClickListener(onClickListener)
    }

    /**
     * Only a count of exactly 1 takes the singular string; 0 and 2 both take the plural, for
     * example items_in_cart with 2.
     */
    fun setItemCount(itemCount: Int) {
        val countText: String = if (itemCount == 1) {
            if (menuButtonType == CART_TYPE) {
                ResourceUtils.getFormattedString(R.string.item_in_cart, itemCount)
            } else {
                ResourceUtils.getFormattedString(R.string.meal_in_cart, itemCount)
            }
        } else {
            if (menuButtonType == CART_TYPE) {
                ResourceUtils.getFormattedString(R.string.items_in_cart, itemCount)
            } else {
                ResourceUtils.getFormattedString(R.string.meals_in_cart, itemCount)
            }
        }
        views.itemCount.text = countText
    }

    /**
     * An empty text falls back to the checkout string.
     */
    fun setNextMessage(text: String) {
        views.nextState.text =
            if (!TextUtils.isEmpty(text)) text else ResourceUtils.getString(R.string.checkout)
    }

    fun setNextPriceFooter(vx: String?) {
        if (vx.isNullOrEmpty()) {
            views.totalPriceFooter.visibility = View.GONE
        } else {
            views.totalPriceFooter.visibility = View.VISIBLE
            views.totalPriceFooter.text = vx
        }
    }

    fun setOldItemPrice(oldItemPrice: String) {
        setPrice(oldItemPrice)
    }

    /**
     * An empty cost leaves the previous price on screen rather than blanking it.
     */
    fun setPrice(cost: String) {
        if (!TextUtils.isEmpty(cost)) {
            views.totalPrice.text = cost
        }
    }

    fun setTax(taxString: String) {
    }


    inner class MenuButtonViews(rootview: View) {
        val tvTopMessage: TextView = rootview.findViewById(R.id.tv_top_message)
        val nextState: TextView = rootview.findViewById(R.id.next_state)
        val totalPrice: TextView = rootview.findViewById(R.id.total_price)
        val itemCount: TextView = rootview.findViewById(R.id.item_count)
        val totalPriceFooter: TextView = rootview.findViewById(R.id.total_price_footer)
        val checkoutButtonBg: View = rootview.findViewById(R.id.checkout_button_bg)
    }
}
