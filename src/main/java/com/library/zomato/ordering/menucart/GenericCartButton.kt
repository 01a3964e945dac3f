/*
 * A cart bar view that combines a tappable payment section, a coloured checkout card, a message
 * strip above them and an optional top shadow. Construction inflates the layout, caches its child
 * views in ViewRefs and applies the styled checkout colour and shadow flag. Callers then pass a
 * GenericCartButtonData to bindData, which runs the individual setters in a fixed order so that
 * later calls decide the final clickability and text alignment. setListeners routes clicks on the
 * checkout card and the payment container to one CartActionListener.
 */
package com.library.zomato.ordering.menucart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.utils.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.res.ids.Styleables
import app.view.ids.ViewIds
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

class GenericCartButton @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle) {

    /**
     * Holds the colour of an enabled checkout card, which setCheckoutEnabled(true) restores; it
     * starts as sushi_red_400 and is replaced by the styled attribute when one is set.
     */
    private var checkoutButtonColor: Int = ContextCompat.getColor(ctx, ColorRes.sushi_red_400)
    private var showTopShadow: Boolean = false
    /**
     * Assigned in init right after inflation, so every setter can read it once construction has
     * finished.
     */
    lateinit var views: ViewRefs

    init {
        // Passing true attaches the inflated layout to this view, so the lookups in ViewRefs
        // search this view's own children.
        val view: View = LayoutInflater.from(ctx).inflate(LayoutIds.generic_cart_button, this, true)
        views = ViewRefs(view)
        // The theme is read with a safe call; if it is null the whole attribute block is skipped,
        // and the layout's own card colour and shadow visibility stay in place.
        val a = ctx.theme?.obtainStyledAttributes(
            attrs,
            Styleables.GenericCartButton,
            defStyle,
            0
        )
        a?.let {
            // The colour is read with getInt, and the same sushi_red_400 is the fallback when the
            // attribute is absent.
            checkoutButtonColor = it.getInt(
                Styleables.GenericCartButton_checkoutButtonColor,
                ContextCompat.getColor(ctx, ColorRes.sushi_red_400)
            )
            showTopShadow = it.getBoolean(Styleables.GenericCartButton_showTopShadow, false)
            setCheckoutBackgroundColor(checkoutButtonColor)
            setTopShadowVisible(showTopShadow)
            // The TypedArray is recycled only after every read, because it must not be used once
            // recycled.
            it.recycle()
        }
    }

    /**
     * Builds starter data that shows the payment shimmer and a checkout title of "Rs. 0" with the
     * total and place-order strings; every other field keeps its class default, so the checkout is
     * enabled, clickable and end-aligned.
     */
    fun getDefaultCartButtonData () : GenericCartButtonData {
        val result = GenericCartButtonData()
        result.shouldShowPaymentLoader = true
        result.checkoutData = GenericCheckoutData(
            checkoutTitle = "Rs. 0",
            checkoutSubTitle = ctx.getString(StringRes.total),
            checkoutActionText = ctx.getString(StringRes.place_order)
        )
        return result
    }

    /**
     * Each call replaces the click listeners set before it, and both wrappers forward to the same
     * listener.
     */
    fun setListeners(listener: CartActionListener) {
        views.checkoutCard.setOnClickListener(CheckoutClickListener(listener))
        views.paymentContainer.setOnClickListener(PaymentClickListener(listener))
    }

    /**
     * A disabled card is painted sushi_grey_200 and made non-clickable; an enabled card gets
     * checkoutButtonColor back.
     */
    fun setCheckoutEnabled(enabled: Boolean) {
        val color = (
                if (enabled) checkoutButtonColor
                else ContextCompat.getColor(ctx, ColorRes.sushi_grey_200)
                )
        views.checkoutCard.isEnabled = enabled
        setCheckoutClickable(enabled)
        views.checkoutCard.setCardBackgroundColor(color)
    }

    fun setPaymentHidden(hidden: Boolean) {
        if (hidden) {
            views.paymentContainer.visibility = View.GONE
            // Move alignment of text in CTA to center
            setCheckoutActionTextAlignment(Gravity.CENTER)
        } else {
            views.paymentContainer.visibility = View.VISIBLE
            // Move alignment of text in CTA to end
            setCheckoutActionTextAlignment(Gravity.END)
        }
    }

    fun setTopShadowVisible(visible: Boolean) {
        if (visible) {
            views.cartTopShadow.visibility = View.VISIBLE
        } else {
            views.cartTopShadow.visibility = View.GONE
        }
    }

    /**
     * While loading, the ProgressBar takes the place of all three checkout texts.
     */
    fun setCheckoutLoading(loading: Boolean) {
        if (loading) {
            views.checkoutTitle.visibility = View.GONE
            views.checkoutSubtitle.visibility = View.GONE
            views.checkoutActionText.visibility = View.GONE
            views.checkoutLoader.visibility = View.VISIBLE
            // Disable only the checkout card, not the entire container
            setCheckoutClickable(false)
        } else {
            views.checkoutTitle.visibility = View.VISIBLE
            views.checkoutSubtitle.visibility = View.VISIBLE
            views.checkoutActionText.visibility = View.VISIBLE
            views.checkoutLoader.visibility = View.GONE
            // Enable only the checkout card, not the entire container
            setCheckoutClickable(true)
        }
    }

    /**
     * Clickability is set first, to the opposite of the loading flag, so a shimmering payment
     * section cannot be tapped.
     */
    fun setPaymentLoading(loading: Boolean) {
        setPaymentClickable(!loading)
        if (loading) {
            views.paymentIcon.visibility = View.GONE
            views.paymentTitle.visibility = View.GONE
            views.paymentSubtitle.visibility = View.GONE
            views.paymentShimmer.visibility = View.VISIBLE
        } else {
            views.paymentIcon.visibility = View.VISIBLE
            views.paymentTitle.visibility = View.VISIBLE
            views.paymentSubtitle.visibility = View.VISIBLE
            views.paymentShimmer.visibility = View.GONE
        }
    }

    /**
     * A null paymentData or checkoutData leaves the texts from the previous bind on screen,
     * because those sections are only rewritten when data is present.
     */
    fun bindData(data: GenericCartButtonData) {
        // Payment Section
        data.paymentData?.let {
            setPaymentSection(it)
        }

        // Checkout Section
        data.checkoutData?.let {
            setCheckoutSection(it)
        }

        setPaymentLoading(data.shouldShowPaymentLoader)
        // Runs after setPaymentLoading, which sets clickability to !loading, so the flag applies
        // when no loader shows and a loader keeps the payment container non-clickable.
        setPaymentClickable(data.isPaymentSectionClickable && !data.shouldShowPaymentLoader)
        setCheckoutActionTextAlignment(data.checkoutActionTextAlignment)
        // This call sets the action-text gravity again, to CENTER when the payment section is
        // hidden and END otherwise, so it decides the final alignment after the call above.
        setPaymentHidden(data.shouldHidePaymentSection)
        setCheckoutEnabled(data.isCheckoutButtonEnabled)
        setCheckoutLoading(data.shouldShowCheckoutLoader)
        // Runs after setCheckoutEnabled and setCheckoutLoading, so the flag applies when no loader
        // shows and a loader keeps the checkout card non-clickable.
        setCheckoutClickable(data.isCheckoutSectionClickable && !data.shouldShowCheckoutLoader)
        // The message text and background below are applied whether or not the strip is visible.
        if (data.shouldShowCartMessage) {
            views.cartMessage.visibility = View.VISIBLE
        } else {
            views.cartMessage.visibility = View.GONE
        }
        setCartMessageData(data.cartButtonMessage)
        setCartMessageBackground(data.cartButtonBackgroundColor)
    }

    /**
     * A null colorData, or one that resolves to nothing, falls back to menu_button_message_bg;
     * getColor is also given that default.
     */
    fun setCartMessageBackground(colorData: ZColorData?) {
        val defaultColor = ContextCompat.getColor(ctx, ColorRes.menu_button_message_bg)
        colorData.let {
            val color = it?.getColor(ctx, defaultColor) ?: defaultColor
            views.cartMessage.setBackgroundColor(color)
        }
    }

    /**
     * Text data is applied only when the message view is a ZTextView; a plain TextView is left
     * unchanged.
     */
    fun setCartMessageData(data: ZTextData?) {
        val textView = views.cartMessage
        if (textView is ZTextView) {
            ViewUtils.setTextData(textView, data)
        }
    }

    fun setCheckoutActionText(actionText: String) {
        views.checkoutActionText.text = actionText
    }

    fun setCheckoutActionTextAlignment(gravity: Int) {
        views.checkoutActionText.gravity = gravity
    }

    fun setCheckoutBackgroundColor(bgColor: Int) {
        views.checkoutCard.setCardBackgroundColor(bgColor)
    }

    fun setCheckoutClickable(clickable: Boolean) {
        views.checkoutCard.isClickable = clickable
    }

    /**
     * A null or empty title or subtitle is cleared and hidden, so its line takes no space. The
     * action text is only replaced when it is non-null and is never hidden here.
     */
    fun setCheckoutSection(data: GenericCheckoutData) {
        data.checkoutTitle?.let {
            // Example: an empty title "" fails isNotEmpty, so takeIf returns null and the else
            // branch hides the view.
            if (it.takeIf { title -> title.isNotEmpty() } != null) {
                views.checkoutTitle.text = it
                views.checkoutTitle.visibility = View.VISIBLE
            } else {
                views.checkoutTitle.text = ""
                views.checkoutTitle.visibility = View.GONE
            }
        } ?: run {
            views.checkoutTitle.text = ""
            views.checkoutTitle.visibility = View.GONE
        }

        data.checkoutSubTitle?.let {
            if (it.takeIf { subTitle -> subTitle.isNotEmpty() } != null) {
                views.checkoutSubtitle.text = it
                views.checkoutSubtitle.visibility = View.VISIBLE
            } else {
                views.checkoutSubtitle.text = ""
                views.checkoutSubtitle.visibility = View.GONE
            }
        } ?: run {
            views.checkoutSubtitle.text = ""
            views.checkoutSubtitle.visibility = View.GONE
        }

        data.checkoutActionText?.let {
            views.checkoutActionText.text = it
        }
    }

    fun setCheckoutTitleText(titleText: String) {
        views.checkoutTitle.text = titleText
    }

    fun setPaymentClickable(clickable: Boolean) {
        views.paymentContainer.isClickable = clickable
    }

    fun setPaymentSection(data: GenericPaymentData) {
        // The icon is reloaded on every call, even when the URL is null, while the title and
        // subtitle keep their old text when the new value is null.
        ZImageLoader.loadUrl(views.paymentIcon, data.paymentImageURL)
        data.paymentTitle?.let {
            views.paymentTitle.text = it
        }
        data.paymentSubTitle?.let {
            views.paymentSubtitle.text = it
        }
    }

    /**
     * Ignores the clicked view and forwards to onCheckoutClicked.
     */
    class CheckoutClickListener(private val listener: CartActionListener) : View.OnClickListener {
        override fun onClick(p0: View?) {
            listener.onCheckoutClicked()
        }

    }

    /**
     * Ignores the clicked view and forwards to onPaymentClicked.
     */
    class PaymentClickListener(private val listener: CartActionListener) : View.OnClickListener {
        override fun onClick(p0: View?) {
            listener.onPaymentClicked()
        }

    }

    /**
     * Receives the two tap events that setListeners wires up.
     */
    interface CartActionListener {
        fun onPaymentClicked()
        fun onCheckoutClicked()
    }

    /**
     * An inner class, so each instance is tied to the view that created it. Every lookup runs
     * once, when init creates it.
     */
    inner class ViewRefs(view: View) {
        /** Views **/
        // Top
        val cartTopShadow: View = view.findViewById(ViewIds.cart_top_shadow)
        // Cart Message
        val cartMessage: TextView = view.findViewById(ViewIds.tv_cart_message)
        // Payment
        val paymentContainer: ConstraintLayout = view.findViewById(ViewIds.cl_cart_payment)
        val paymentIcon: AppCompatImageView = view.findViewById(ViewIds.iv_payment_type)
        val paymentTitle: TextView = view.findViewById(ViewIds.tv_payment_title)
        val paymentSubtitle: TextView = view.findViewById(ViewIds.tv_payment_subtitle)
        val paymentShimmer: ShimmerView = view.findViewById(ViewIds.shimmer_cart_payment)
        // Checkout
        val checkoutCard: CardView = view.findViewById(ViewIds.cv_checkout_container)
        val checkoutContainer: ConstraintLayout = view.findViewById(ViewIds.cl_cart_checkout)
        val checkoutTitle: TextView = view.findViewById(ViewIds.tv_checkout_title)
        val checkoutSubtitle: TextView = view.findViewById(ViewIds.tv_checkout_subtitle)
        val checkoutActionText: TextView = view.findViewById(ViewIds.tv_action_text)
        val checkoutLoader: ProgressBar = view.findViewById(ViewIds.pb_checkout_cart)
    }

    /**
     * The defaults give a visible, non-clickable payment section without a loader, and a checkout
     * card that is enabled, clickable and end-aligned, with the message hidden.
     */
    class GenericCartButtonData {
        // The data for cart message present above cart
        var cartButtonMessage: ZTextData? = null
        // Color to fill cart message background with
        var cartButtonBackgroundColor: ZColorData? = null

        // Whether to show or hide cart message
        var shouldShowCartMessage: Boolean = false
        // Whether to hide payment section (left) container or not
        var shouldHidePaymentSection: Boolean = false
        // Whether to make payment section clickable or not
        var isPaymentSectionClickable: Boolean = false
        // Whether to make checkout section (overall) clickable or not
        var isCheckoutSectionClickable: Boolean = true
        // Gravity of the text in checkout action
        var checkoutActionTextAlignment: Int = Gravity.END
        // Whether to denote checkout button in a disabled state or not
        var isCheckoutButtonEnabled: Boolean = true
        // Data for the payment section
        var paymentData: GenericPaymentData? = null
        // Data for the checkout section
        var checkoutData: GenericCheckoutData? = null
        // Whether to display shimmer effect in place of the payment section
        var shouldShowPaymentLoader: Boolean = false
        // Whether to display a progress bar in place of the checkout texts
        var shouldShowCheckoutLoader: Boolean = false
    }

    /**
     * A plain mutable holder in which a null field means that bindData leaves the current icon
     * text unchanged.
     */
    class GenericPaymentData(paymentImageURL: String? = null, paymentTitle: String? = null, paymentSubTitle: String? = null) {
        var paymentImageURL: String? = paymentImageURL
        var paymentTitle: String? = paymentTitle
        var paymentSubTitle: String? = paymentSubTitle
    }

    /**
     * A null or empty title or subtitle hides that line, while a null action text keeps the
     * current text.
     */
    class GenericCheckoutData(checkoutTitle: String? = null, checkoutSubTitle: String? = null, checkoutActionText: String? = null) {
        var checkoutTitle: String? = checkoutTitle
        var checkoutSubTitle: String? = checkoutSubTitle
        var checkoutActionText: String? = checkoutActionText
    }
}
