/*
 * Builds a vertical button view that inflates its layout into itself and caches the child views
 * once in MenuButtonViews. Public setters then write text, colour or visibility onto those views.
 * Several setters share a view, so the last call wins: the price setters and setLeftBottomText all
 * write totalPrice, while setItemCount and setLeftTopText both write itemCount. The enabled flag
 * decides the checkout background colour and whether that background is enabled.
 */
package com.library.zomato.ordering.nitro.menu

import android.animation.LayoutTransition
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.menu.offers.MenuCartUtils
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

open class MenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before updateCheckoutButton, which reads checkoutButtonBg from it.
     */
    internal val views: MenuButtonViews

    /**
     * Starts false, so the first draw in init shows the grey, disabled checkout background.
     */
    private var enabled: Boolean = false

    /**
     * The initializer writes the backing field directly, so updatePriceText does not run before
     * views exist. Later assignments re-render totalPrice.
     */
    var price: String = ""
        set(cost) {
            field = cost
            updatePriceText()
        }
    /**
     * A non-empty value switches updatePriceText to showing price as current and this value as the
     * struck-out price.
     */
    var oldItemPrice: String = ""
        set(oldItemPrice) {
            field = oldItemPrice
            updatePriceText()
        }

    var newSbBgColor = ResourceUtils.getColorById(ColorRes.sushi_blue_050)
    var newSbTextColor = ResourceUtils.getColorById(ColorRes.sushi_blue_500)

    var defaultSbBgColor = ResourceUtils.getColorById(ColorRes.sushi_black)
    var defaultSbTextColor = ResourceUtils.getColorById(ColorRes.sushi_white)

    /**
     * The active colours are used by setTopMessage only when hasActiveHappyHours is true;
     * otherwise it uses the default colours.
     */
    var activeSbBgColor = ResourceUtils.getColorById(ColorRes.sushi_blue_100)
    var activeSbTextColor = ResourceUtils.getColorById(ColorRes.sushi_blue_500)

    /**
     * Any value other than MENU_BUTTON_TYPE_VIEW_CART selects the meal strings in updateCountText.
     */
    var menuButtonType: Int = MENU_BUTTON_TYPE_VIEW_CART

    /**
     * Property initializers above have already run, so enabled and the colours are set before the
     * first updateCheckoutButton call.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_menu_button, this, true)
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
        views = MenuButtonViews(this)

        updateCheckoutButton()
    }

    /**
     * Only stores the flag; nothing is redrawn until updateEnabled or another updateCheckoutButton
     * call.
     */
    fun setButtonEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    open fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
        updateCheckoutButton()
    }

    /**
     * Enabled gives a red ripple background, disabled gives grey, and the view's isEnabled mirrors
     * the flag.
     */
    private fun updateCheckoutButton() {
        val bgColor = if (enabled) {
            ResourceUtils.getColorById(ColorRes.sushi_red_500)
        } else {
            ResourceUtils.getColorById(ColorRes.sushi_grey_200)
        }
        views.checkoutButtonBg.isEnabled = enabled
        ViewUtils.setRippleBackground(
            views.checkoutButtonBg, bgColor,
            ResourceUtils.getDimension(DimenRes.corner_radius_base),
            ResourceUtils.getColorById(ColorRes.photo_feedback_ripple)
        )
    }

    fun setBgColor(@ColorInt color: Int) {
        views.containerData.setBackgroundColor(color)
    }

    /**
     * @param count: number of items user has added.
     * @param leftBottomText: text shown after the count, if any.
     * @param shouldConcat: joins the texts with a dot separator instead of a space.
     */
    internal fun updateCountText(count: Int, leftBottomText: String? = null, shouldConcat: Boolean = true) {
        // Only a count of exactly 1 takes the singular string; 0 and 2 both use the plural form,
        // for example items_in_cart formatted with 2.
        val itemText = if (count == 1) {
            if (menuButtonType == MENU_BUTTON_TYPE_VIEW_CART) {
                ResourceUtils.getFormattedString(StringRes.item_in_cart, count)
            } else {
                ResourceUtils.getFormattedString(StringRes.meal_in_cart, count)
            }
        } else {
            if (menuButtonType == MENU_BUTTON_TYPE_VIEW_CART) {
                ResourceUtils.getFormattedString(StringRes.items_in_cart, count)
            } else {
                ResourceUtils.getFormattedString(StringRes.meals_in_cart, count)
            }
        }
        // With itemText X and leftBottomText Y, the result is "X · Y" when shouldConcat is true
        // and "X Y" when it is false. A null or empty Y leaves X alone.
        val string = if (!leftBottomText.isNullOrEmpty()) {
            if (shouldConcat) {
                "$itemText · $leftBottomText"
            } else {
                "$itemText $leftBottomText"
            }
        } else
            itemText

        views.itemCount.text = string
    }

    /**
     * Message displayed at top of the bar.
     *
     * @param message displayed, empty to hide
     * @param hasActiveHappyHours true to use the active colors
     * @return true if the message is shown, false otherwise.
     */
    fun setTopMessage(message: String, hasActiveHappyHours: Boolean): Boolean {
        // Stays false unless a non-empty message was shown, which lets callers know whether the
        // top message took colour.
        var shouldChangeColor = false
        views.topMessage.run {
            if (!TextUtils.isEmpty(message)) {
                text = message
                val bgColor = if (hasActiveHappyHours) activeSbBgColor else defaultSbBgColor
                val textColor = if (hasActiveHappyHours)
                    activeSbTextColor else defaultSbTextColor
                setBackgroundColor(bgColor)
                setTextColor(textColor)
                visibility = View.VISIBLE
                shouldChangeColor = true
            } else {
                // Clearing the text as well as hiding the view means a later VISIBLE state never
                // shows a stale message.
                text = ""
                visibility = View.GONE
            }
        }
        return shouldChangeColor
    }

    fun setRightCenterText(textData: ZTextData?) {

        // A null textData, or one with blank text, hides nextState before it is bound.
        val text = if (textData != null) textData.text else ""
        views.nextState.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

        r0.l4(views.nextState, textData, 0, 2)
    }

    fun setRightCenterTextDrawableEnd(drawable: String?) {
        views.nextState.setTextDrawableEnd(drawable)
    }

    fun setNextMessage(text: String) {
        views.nextState.run {
            // An empty string falls back to the localized checkout label.
            this.text =
            if (TextUtils.isEmpty(text)) ResourceUtils.getString(StringRes.checkout) else text
        }
    }

    fun setNextPriceFooter(priceFooterText: String?) {
        // A null or empty footer hides the view and leaves its previous text in place.
        if (!priceFooterText.isNullOrEmpty()) {
            views.totalPriceFooter.visibility = View.VISIBLE
            views.totalPriceFooter.text = priceFooterText
        } else {
            views.totalPriceFooter.visibility = View.GONE
        }
    }

    fun setTax(taxString: String) {
    }

    private fun updatePriceText() {
        var strikePrice = ""
        val currentPrice: String
        // With no old price, price is passed as the second argument and the first is empty. For
        // example, price 200 and old "" give ("", "200"), while price 150 and old 200 give ("150",
        // "200").
        if (TextUtils.isEmpty(oldItemPrice)) {
            currentPrice = ""
            strikePrice = this.price
        } else {
            currentPrice = this.price
            strikePrice = this.oldItemPrice
        }

        views.totalPrice.text = MenuCartUtils.instance.getOldPriceSpannable(currentPrice, strikePrice)
    }

    fun setCheckoutClickListener(onClickListener: OnClickListener) {
        views.checkoutButtonBg.setOnClickListener(onClickListener)
    }

    /**
     * Uses the defaults, so there is no extra text and the message is the count string alone.
     */
    fun setItemCount(itemCount: Int) {
        updateCountText(itemCount)
    }

    /**
     * This writes the same itemCount view as updateCountText, so whichever runs later sets the
     * text.
     */
    fun setLeftTopText(leftTopText: String?) {
        views.itemCount.apply {
            visibility = if (leftTopText.isNullOrBlank()) View.GONE else View.VISIBLE
            text = leftTopText
        }
    }

    /**
     * This shares totalPrice with updatePriceText, so a later price or oldItemPrice assignment
     * replaces this text.
     */
    fun setLeftBottomText(leftBottomText : String?) {
        views.totalPrice.apply {
            visibility = if (leftBottomText.isNullOrBlank()) View.GONE else View.VISIBLE
            text = leftBottomText
        }
    }

    /**
     * Every lookup runs once at construction, so these IDs must exist in layout_menu_button, or
     * the non-null properties fail there.
     */
    inner class MenuButtonViews(rootview: View) {
        val topMessage: TextView =
            rootview.findViewById(ViewIds.tv_top_message)
        val nextState: ZTextView =
            rootview.findViewById(ViewIds.next_state)
        val totalPrice: TextView =
            rootview.findViewById(ViewIds.total_price)
        val itemCount: TextView =
            rootview.findViewById(ViewIds.item_count)
        val totalPriceFooter: TextView =
            rootview.findViewById(ViewIds.total_price_footer)
        val checkoutButtonBg: View =
            rootview.findViewById(ViewIds.checkout_button_bg)
        val containerData: ConstraintLayout =
            rootview.findViewById(ViewIds.container_data)
        val messageContainer: LinearLayout =
            rootview.findViewById(ViewIds.messageContainer)
        val proOfferView: ZTextView =
            rootview.findViewById(ViewIds.proOfferView)
        val tagView: ZTag =
            rootview.findViewById(ViewIds.tagView)

        init {
            // Runs the constraint helper over the data container.
            ConstraintSet().clone(containerData)
        }
    }

    companion object {
        /**
         * Selects the item strings in updateCountText and is the default button type.
         */
        const val MENU_BUTTON_TYPE_VIEW_CART = 11
    }
}
