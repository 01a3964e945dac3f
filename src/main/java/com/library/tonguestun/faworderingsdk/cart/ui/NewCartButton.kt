/*
 * Draws the cart's checkout bar: a place-order button with an optional price and footer, an error
 * message line, a loading spinner and an optional payment-method row. bind copies a
 * CartButtonData2 into the views, keeps it and its action type for clicks, and redraws the enabled
 * colour; setLoading swaps the texts for the spinner and back. priceVisible is the state shared
 * between them, so setLoading(false) restores the price views that the last bind chose.
 */
package com.library.tonguestun.faworderingsdk.cart.ui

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

import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader

import app.databinding.R
import app.resources3.ResourceUtils

class NewCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
    defStyle: Int = 0
) : LinearLayout(context, attrs, style) {

    /**
     * Set by bind and read by setLoading(false) to decide whether the price and footer come back
     * VISIBLE or stay GONE.
     */
    var priceVisible = true
    val defStyleRes: Int = defStyle
    lateinit var views: CartViews
    private var enabled = false
    /**
     * Null until the first bind, and the checkout click does nothing while it is null.
     */
    var cartData: CartButtonData2? = null
    var nextActionType = CartNextActionType.NONE


    /**
     * With enabled still false, the first updateCheckoutButton draws the grey, unclickable look.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_new_cart_button, this, true)

        orientation = VERTICAL
        views = CartViews(this)
        isFocusable = true
        isClickable = true

        updateCheckoutButton()
    }


    /**
     * An empty or null message also clears the text and hides the line with GONE.
     */
    private fun setMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            views.errorMessage.text = message
            views.errorMessage.visibility = View.VISIBLE
        } else {
            views.errorMessage.text = ""
            views.errorMessage.visibility = View.GONE
        }
    }

    /**
     * The order text's gravity follows the price: with a price it is END; without one it is CENTER
     * when no payment row shows and START when one does. priceVisible and enabled are assigned
     * before setLoading(false) and updateCheckoutButton, which read them, so reordering these
     * steps would draw stale state.
     */
    fun bind(data: CartButtonData2) {
        nextActionType = data.nextActionType
        cartData = data
        if (!TextUtils.isEmpty(data.cartButtonCheckoutData.totalPrice)) {
            priceVisible = true
            views.totalPrice.visibility = View.VISIBLE
            views.totalPrice.text = data.cartButtonCheckoutData.totalPrice
            views.placeOrderText.gravity = Gravity.END
            views.totalPriceFooter.visibility = View.VISIBLE
            views.totalPriceFooter.text = data.cartButtonCheckoutData.totalPriceFooter
        } else {
            priceVisible = false
            if (data.paymentMethod == null) {
                views.placeOrderText.gravity = Gravity.CENTER
            } else {
                views.placeOrderText.gravity = Gravity.START
            }
            views.totalPriceFooter.visibility = View.GONE
            views.totalPrice.visibility = View.GONE
        }
        views.placeOrderText.text = data.cartButtonCheckoutData.placeOrderText
        enabled = data.cartButtonCheckoutData.enabled
        updateCheckoutButton()
        setMessage(data.message)
        setLoading(false)
        // let returns Unit, not null, when a payment method exists, so the run branch hides the
        // row only when paymentMethod is null.
        data.paymentMethod?.let {
            views.paymentContainer.visibility = View.VISIBLE
            views.paymentTitle.text = it.title
            // A subtitle limits the title to one line; without one the title may use two.
            if (!TextUtils.isEmpty(it.subtitle)) {
                views.paymentTitle.maxLines = 1
                views.paymentSubtitle.visibility = View.VISIBLE
                views.paymentSubtitle.text = it.subtitle
            } else {
                views.paymentTitle.maxLines = 2
                views.paymentSubtitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(it.imageUrl)) {
                views.paymentImage.visibility = View.VISIBLE

                ZImageLoader.loadUrl(views.paymentImage, it.imageUrl)
            } else {
                views.paymentImage.visibility = View.GONE
            }
        } ?: run {
            views.paymentContainer.visibility = View.GONE
        }
    }

    /**
     * The colour and clickability both follow enabled. Android's setOnClickListener marks a view
     * clickable again, so updateCheckoutButton must run after setClickListener for a disabled
     * button to stay unclickable.
     */
    fun updateCheckoutButton() {
        val bgColor =
            if (enabled) ResourceUtils.getColorById(R.color.sushi_red_400) else ResourceUtils.getColorById(
                R.color.sushi_grey_200
            )

        views.checkoutButtonBg.isClickable = enabled
        ViewUtils.setRippleBackground(
            views.checkoutButtonBg, bgColor,
            ResourceUtils.getDimension2(R.dimen.sushi_spacing_mini),
            ResourceUtils.getColorById(R.color.photo_feedback_ripple)
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the texts' space, so the button keeps its size while the
     * spinner shows.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            views.placeOrderText.visibility = View.INVISIBLE
            views.totalPrice.visibility = View.INVISIBLE
            views.totalPriceFooter.visibility = View.INVISIBLE
            views.progress.visibility = View.VISIBLE
        } else {
            views.placeOrderText.visibility = View.VISIBLE
            if (priceVisible) {
                views.totalPrice.visibility = View.VISIBLE
                views.totalPriceFooter.visibility = View.VISIBLE
            } else {
                views.totalPrice.visibility = View.GONE
                views.totalPriceFooter.visibility = View.GONE
            }
            views.progress.visibility = View.GONE
        }
    }

    /**
     * The checkout button hands the bound action type and data to the listener (nothing is bound
     * before the first bind); the payment row ("pay using") asks for a payment method.
     */
    fun setClickListener(listener: CartActionListener?) {
        views.checkoutButtonBg.setOnClickListener { cartData?.let { listener?.onNextAction(nextActionType, it) } }
        views.paymentContainer.setOnClickListener { listener?.onCheckoutClicked() }
    }

    inner class CartViews(rootview: View) {
        val errorMessage: TextView = rootview.findViewById(R.id.tv_cart_error_message)
        val placeOrderText: TextView = rootview.findViewById(R.id.place_order_text)
        val totalPrice: TextView = rootview.findViewById(R.id.total_price)
        val totalPriceFooter: TextView = rootview.findViewById(R.id.total_price_footer)
        val progress: ProgressBar = rootview.findViewById(R.id.zprogressview)
        val paymentImage: ImageView = rootview.findViewById(R.id.payment_image)
        val paymentTitle: TextView = rootview.findViewById(R.id.payment_title)
        val paymentSubtitle: TextView = rootview.findViewById(R.id.payment_subtitle)
        val paymentContainer: View = rootview.findViewById(R.id.payment_container)
        val checkoutButtonBg: View = rootview.findViewById(R.id.checkout_button_bg)
    }

    /**
     * A null paymentMethod hides the payment row, and an empty message hides the error line when
     * bound.
     */
    class CartButtonData2(val cartButtonCheckoutData: CheckoutData, val nextActionType: CartNextActionType) {
        var paymentMethod: PaymentMethodData? = null
        var message: String = ""

        class CheckoutData(
            val placeOrderText: String,
            val totalPrice: String,
            val totalPriceFooter: String,
            val enabled: Boolean = true
        )

        /**
         * The title is read from the pay_using string when the object is made; an empty imageUrl
         * or subtitle hides that view.
         */
        class PaymentMethodData {
            val title: String = ResourceUtils.getString(R.string.pay_using)
            var imageUrl = ""
            var subtitle = ""
        }

    }

    interface CartActionListener {
        fun onNextAction(nextActionType: CartNextActionType, data: CartButtonData2)
        fun onCheckoutClicked()
    }

}
