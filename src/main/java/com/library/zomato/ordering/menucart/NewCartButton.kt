/*
 * A vertical LinearLayout that acts as a cart checkout button: the constructor inflates
 * R.layout.cart_button, looks up its child views once in ViewHolder and paints the button, and
 * bind() then draws a CartButtonData snapshot: place-order text, optional total price, enabled
 * state, top message, loader and an optional payment section. Taps on the checkout view reach
 * CartActionListener.onNextAction with the nextActionType and cartButtonData stored by the last
 * bind(), but only while buttonEnabled is true and the progress view is not visible. Taps on the
 * payment container call onCheckoutClicked. bind() sets showTotal before it calls showLoader(),
 * because showLoader(false) reads showTotal to decide which price views to restore.
 */
package com.library.zomato.ordering.menucart

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.menu.offers.MenuCartUtils
import app.payments.bank.model.Marker as LoginCall
import app.payments.helpers.PaymentTextHelper
import app.resources3.ResourceUtils
import com.library.zomato.ordering.R
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.zimageloader.ZImageLoader

class NewCartButton : LinearLayout {

    companion object

    /**
     * Implemented by the host screen. onNextAction receives whatever the last bind() stored, and
     * receives nulls or NONE defaults if bind() was never called.
     */
    interface CartActionListener {
        fun onNextAction(nextActionType: NextActionType, cartButtonData: CartButtonData?)
        fun onCheckoutClicked()
    }

    /**
     * Assigned in the four-argument constructor before updateCheckoutButton() runs. Every method
     * that touches a child view depends on that order.
     */
    private lateinit var viewHolder: ViewHolder

    /**
     * Every shorter constructor passes 0 here through the chain.
     */
    val defStyleRes: Int

    var nextActionType = NextActionType.NONE
    var cartButtonData: CartButtonData? = null

    /**
     * Gates checkout taps and picks the background colour. Changing it through setButtonEnabled()
     * does not repaint the button; call updateCheckoutButton() afterwards.
     */
    private var buttonEnabled = false
    /**
     * bind() sets this to true only when totalPrice is non-empty. showLoader(false) uses it to
     * choose VISIBLE or GONE for the price views.
     */
    var showTotal = true

    /**
     * The shorter constructors fill in a null AttributeSet and 0 style values, then delegate to
     * the four-argument constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        this.defStyleRes = defStyleRes
        LayoutInflater.from(context).inflate(R.layout.cart_button, this, true)
        orientation = VERTICAL
        viewHolder = ViewHolder(this)
        isFocusable = true
        isClickable = true
        // buttonEnabled is still false at this point, so a freshly built button is grey and not
        // clickable until bind() or setButtonEnabled() plus a repaint.
        updateCheckoutButton()
    }

    fun setButtonEnabled(enabled: Boolean) {
        buttonEnabled = enabled
    }

    /**
     * A null or empty message clears the text and collapses the banner with GONE.
     */
    private fun setMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            viewHolder.topMessage.setText(message)
            viewHolder.topMessage.visibility = View.VISIBLE
        } else {
            viewHolder.topMessage.text = ""
            viewHolder.topMessage.visibility = View.GONE
        }
    }

    private fun setMessageBg(colorZData: ZColorData?) {
        with(viewHolder.topMessage) {
            val resId = ResourceUtils.getColorById(R.color.menu_button_message_bg)
            // When colorZData is null the menu_button_message_bg colour is used directly;
            // otherwise it is passed to getColor as the default.
            setBackgroundColor(colorZData?.getColor(context, resId) ?: resId)
        }
    }

    private fun setMessageTextColor(colorZData: ZColorData?) {
        with(viewHolder.topMessage) {
            val resId = ResourceUtils.getColorById(R.color.sushi_color_white)
            // Same fallback pattern as the background, with sushi_color_white as the default text
            // colour.
            setTextColor(colorZData?.getColor(context, resId) ?: resId)
        }
    }

    /**
     * Calling this again replaces both click listeners.
     */
    fun setActionListener(listener: CartActionListener) {
        viewHolder.paymentContainer.setOnClickListener { listener.onCheckoutClicked() }
        viewHolder.checkoutButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps made while the loader is showing or the button is disabled are dropped
                // silently.
                if (buttonEnabled && viewHolder.progressView.visibility != View.VISIBLE) {
                    listener.onNextAction(nextActionType, cartButtonData)
                }
            }
        })
    }

    /**
     * The order of the steps below matters: showTotal and buttonEnabled must be set before
     * showLoader() and updateCheckoutButton() read them.
     */
    fun bind(cartButtonData: CartButtonData) {
        this.nextActionType = cartButtonData.nextActionType
        this.cartButtonData = cartButtonData

        // A non-empty total shows the price and its footer, aligns the place-order text to the
        // end, and puts the price into the accessibility description.
        if (!TextUtils.isEmpty(cartButtonData.cartButtonCheckoutData.totalPrice)) {
            showTotal = true
            viewHolder.totalPrice.visibility = View.VISIBLE
            cartButtonData.cartButtonCheckoutData.run {
                viewHolder.totalPrice.text = totalPrice
                viewHolder.placeOrderText.gravity = Gravity.END
                viewHolder.totalPriceFooter.visibility = View.VISIBLE
                viewHolder.totalPriceFooter.text = totalPriceFooter
                viewHolder.checkoutButton?.contentDescription = ResourceUtils.getStringWithArgs(R.string.accessibility_cart_button_action, totalPrice)
            }
        } else {
            showTotal = false
            cartButtonData.cartButtonCheckoutData.run {
                // With no total, gravity is CENTER when there is no payment data. Otherwise it is
                // rightButtonTitleGravity, or START when that is null. For example, payment data
                // present with rightButtonTitleGravity null gives START.
                if (cartButtonData.cartButtonPaymentData == null) {
                    viewHolder.placeOrderText.gravity = Gravity.CENTER
                } else {
                    if (rightButtonTitleGravity != null) {
                        viewHolder.placeOrderText.gravity = rightButtonTitleGravity
                    } else {
                        viewHolder.placeOrderText.gravity = Gravity.START
                    }
                }
                viewHolder.totalPriceFooter.visibility = View.GONE
                viewHolder.totalPrice.visibility = View.GONE
            }
            viewHolder.checkoutButton.contentDescription = null
        }

        viewHolder.placeOrderText.text = cartButtonData.cartButtonCheckoutData.placeOrderText
        viewHolder.placeOrderText.setTextDrawableEnd(cartButtonData.cartButtonCheckoutData.placeOrderIconEnd)
        // The enabled flag from the data overrides any earlier setButtonEnabled() call, and the
        // next line repaints the button to match.
        buttonEnabled = cartButtonData.cartButtonCheckoutData.enabled
        updateCheckoutButton()

        // messageText defaults to "", so the banner stays hidden unless a caller sets it.
        setMessage(cartButtonData.messageText)
        setMessageTextColor(cartButtonData.messageTextColor)
        setMessageBg(cartButtonData.messageBgColor)
        // With loader false and totalPrice "", this leaves placeOrderText VISIBLE and both price
        // views GONE.
        showLoader(cartButtonData.loader)

        if (cartButtonData.cartButtonPaymentData != null) {
            viewHolder.paymentContainer.visibility = View.VISIBLE
            viewHolder.paymentTitle.text = cartButtonData.cartButtonPaymentData?.title ?: ""

            // With a subtitle the title is limited to one line; without one the title may take two
            // lines and the subtitle is hidden.
            if (!TextUtils.isEmpty(cartButtonData.cartButtonPaymentData?.subTitle)) {
                viewHolder.paymentTitle.maxLines = 1
                viewHolder.paymentSubtitle.visibility = View.VISIBLE
                viewHolder.paymentSubtitle.text = cartButtonData.cartButtonPaymentData?.subTitle ?: ""
            } else {
                viewHolder.paymentTitle.maxLines = 2
                viewHolder.paymentSubtitle.visibility = View.GONE
            }

            // The image view is shown and loaded only for a non-empty URL, so an empty URL never
            // reaches ZImageLoader.
            if (!TextUtils.isEmpty(cartButtonData.cartButtonPaymentData?.imageUrl)) {
                viewHolder.paymentImage.visibility = View.VISIBLE
                ZImageLoader.loadUrl(viewHolder.paymentImage, cartButtonData.cartButtonPaymentData?.imageUrl)
            } else {
                viewHolder.paymentImage.visibility = View.GONE
            }
        } else {
            viewHolder.paymentContainer.visibility = View.GONE
        }
    }

    fun updateCheckoutButton() {
        // sushi_red_500 is used when enabled and sushi_grey_200 when disabled. The ripple uses the
        // sushi_spacing_mini dimension and the photo_feedback_ripple colour.
        val checkoutBackgroundColor = ResourceUtils.getColorById(
                if (buttonEnabled) R.color.sushi_red_500
                else R.color.sushi_grey_200
        )
        with(viewHolder.checkoutButton) {
            isClickable = buttonEnabled
            ViewUtils.setRippleBackground(viewHolder.checkoutButton, checkoutBackgroundColor,
                    ResourceUtils.getDimension2(R.dimen.sushi_spacing_mini),
                    ResourceUtils.getColorById(R.color.photo_feedback_ripple)
            )
        }
    }

    /**
     * While loading, labels that were VISIBLE become INVISIBLE so they keep their space, and GONE
     * ones stay GONE. Hiding the loader always shows placeOrderText and brings back the price
     * views only when showTotal is true.
     */
    fun showLoader(show: Boolean) {
        if (show) {
            if (viewHolder.placeOrderText.visibility == View.VISIBLE) {
                viewHolder.placeOrderText.visibility = View.INVISIBLE
            }
            if (viewHolder.totalPrice.visibility == View.VISIBLE) {
                viewHolder.totalPrice.visibility = View.INVISIBLE
            }
            if (viewHolder.totalPriceFooter.visibility == View.VISIBLE) {
                viewHolder.totalPriceFooter.visibility = View.INVISIBLE
            }
            viewHolder.progressView.visibility = View.VISIBLE
        } else {
            viewHolder.placeOrderText.visibility = View.VISIBLE
            if (showTotal) {
                viewHolder.totalPrice.visibility = View.VISIBLE
                viewHolder.totalPriceFooter.visibility = View.VISIBLE
            } else {
                viewHolder.totalPrice.visibility = View.GONE
                viewHolder.totalPriceFooter.visibility = View.GONE
            }
            viewHolder.progressView.visibility = View.GONE
        }
    }

    /**
     * Only the checkout data and action type are required. The other fields are mutable defaults
     * that callers set before passing the object to bind().
     */
    class CartButtonData(val cartButtonCheckoutData: CartButtonCheckoutData, val nextActionType: NextActionType) {
        var messageText: String? = ""
        var messageTextColor: ZColorData? = null
        var messageBgColor: ZColorData? = null
        var cartButtonPaymentData: PaymentInfo? = null
        var loader = false
        // The place-order text the button carries (none while it is empty), and whether the cart shows the button
        val text: String? get() = cartButtonCheckoutData.placeOrderText.ifEmpty { null }
        var isButtonVisible = true

        /**
         * bind() reads only these three values from the payment data.
         */
        interface PaymentInfo {

            val title: String?

            val subTitle: String?

            val imageUrl: String?
        }

        /**
         * Here title comes from PaymentTextHelper, while subTitle and imageUrl come from the
         * selected payment method. Under bind() an empty subtitle or image is hidden.
         */
        class CartButtonPaymentData(
            val selectedPaymentType: String,
            val selectedPaymentMethod: LoginCall
        ) : PaymentInfo {
            val paymentTitle: String = ResourceUtils.getString(R.string.pay_using)
            var paymentSubTitle: String? = ""
            var paymentImage: String? = ""
            var paymentExpandIconfont = false

            init {
                // The returned pair's first value becomes the image URL and its second the
                // subtitle, replacing the "" defaults.
                val paymentMethodDetails = MenuCartUtils.getPaymentMethodDisplay(selectedPaymentType, selectedPaymentMethod)
                paymentImage = paymentMethodDetails.first
                paymentSubTitle = paymentMethodDetails.second
            }

            override val title: String?
                get() = PaymentTextHelper.getTitle()

            override val subTitle: String?
                get() = paymentSubTitle

            override val imageUrl: String?
                get() = paymentImage
        }

        /**
         * An empty totalPrice makes bind() hide both price views. rightButtonTitleGravity is used
         * only when the total is empty and payment data is present.
         */
        class CartButtonCheckoutData constructor(
                val placeOrderText: String,
                val totalPrice: String,
                val totalPriceFooter: String,
                val enabled: Boolean = true,
                val rightButtonTitleGravity: Int? = null
        ) {
            /**
             * Resolved from a string resource at construction and still mutable. bind() passes it
             * to setTextDrawableEnd on the place-order text.
             */
            var placeOrderIconEnd: String? = ResourceUtils.getString(R.string.icon_font_left_triangle_small)
        }
    }

    /**
     * Each view is looked up once at construction, against the layout inflated into this button.
     */
    inner class ViewHolder(view: View) {
        val topMessage: TextView = view.findViewById(R.id.tv_top_message)
        val placeOrderText: ZTextView = view.findViewById(R.id.place_order_text)
        val totalPrice: TextView = view.findViewById(R.id.total_price)
        val totalPriceFooter: TextView = view.findViewById(R.id.total_price_footer)
        val progressView: ProgressBar = view.findViewById(R.id.zprogressview)
        val paymentImage: ImageView = view.findViewById(R.id.payment_image)
        val paymentTitle: TextView = view.findViewById(R.id.payment_title)
        val paymentSubtitle: TextView = view.findViewById(R.id.payment_subtitle)
        val paymentContainer: View = view.findViewById(R.id.payment_container)
        // Not checked on lookup; the layout may lack this view
        val checkoutButton = view.findViewById<View>(R.id.checkout_button_bg)
    }
}
