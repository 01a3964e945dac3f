/*
 * Shows a bottom sheet while an order is about to be placed. It runs a progress bar for a set
 * number of seconds and, unless the user cancels first, runs a success or fallback action when the
 * bar finishes. Callers fill the fields through setCancelData before show(), because show() reads
 * them to fill the amount, address, payment and promo sections and to set the animation length.
 * The cancel button sets the cancelled flag, and the animation-end listener checks it, so neither
 * action runs after a cancel. trackingParts collects labels for the sections that are shown and
 * sends them with the "visible" tracking event.
 */
package app.menucart.listeners

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.nav.NavigationBarAwareBottomSheet
import app.menu.offers.formatAddressLabel
import app.menu.offers.MenuCartUtils
import app.menucart.analytics.CartTrackingHelper
import app.payments.bank.model.Marker
import app.ui.animation.ProgressAnimation
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.network.util.NetworkUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.PromoCodeData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.zimageloader.ZImageLoader

class CancelOrderDialog(context: Context) : NavigationBarAwareBottomSheet(context) {
    val progressView: ProgressBar?
    val payAmountText: TextView?
    val deliveringToText: TextView?
    val paymentImage: AppCompatImageView?
    val paymentSubtitleText: TextView?
    val promoCodeText: TextView?
    val promoAppliedLabel: TextView?
    val promoDescriptionText: TextView?
    val sendingOrderText: TextView?
    val cancelButton: View?

    var cancelled = false
    /**
     * Length of the progress animation in seconds; show() multiplies it by 1000 to get the
     * duration in milliseconds, e.g. 4 gives 4000 ms. It stays -1 until setCancelData supplies a
     * value.
     */
    var dialogDisplayTime = -1
    var animationEndAction: (() -> Unit)? = null
    var fallbackAction: (() -> Unit)? = null
    var address: AddressResultModel? = null
    var selectedPaymentMethod: Marker? = null
    var selectedPaymentType: String? = null
    var promoCode: PromoCodeData? = null
    var sendingText: String? = null
    var source: String? = null
    var goldBrandingText: String? = null
    var paymentIconUrl: String? = null
    var paymentSubtitle: String? = null
    var displayText = ""
    var goldApplied : Boolean? = false

    /**
     * Collects "address, ", "payment, " and one promo label in that order. show() removes the
     * trailing ", " before tracking, e.g. "address, payment, " becomes "address, payment".
     */
    val trackingParts = StringBuilder()

    init {
        sendingText = context.getString(StringRes.sending_your_order)
        setContentView(LayoutIds.cart_bottom_sheet_layout)
        progressView = findViewById(ViewIds.cancel_progress_view)
        payAmountText = findViewById(ViewIds.pay_amount_text)
        deliveringToText = findViewById(ViewIds.delivering_to)
        paymentImage = findViewById(ViewIds.payment_image)
        paymentSubtitleText = findViewById(ViewIds.payment_subtitle)

        promoCodeText = findViewById(ViewIds.promo_code)
        promoAppliedLabel = findViewById(ViewIds.promo_applied_label)

        promoDescriptionText = findViewById(ViewIds.promo_code_description)
        sendingOrderText = findViewById<TextView>(ViewIds.sending_order_tv)
        // cancelled is set before the animation is cleared, so the end listener returns early if
        // it fires and runs neither action. The progress is also reset to 0.
        cancelButton = findViewById<ZButton>(ViewIds.cancel_progress_cancel_button)?.apply {
            setButtonDimension(2)
            val padding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
            setPadding(padding, padding, padding, padding)
            setCornerRadius(padding)
            setOnClickListener {
                cancelled = true
                progressView?.clearAnimation()
                progressView?.progress = 0
                CartTrackingHelper.trackCartEvent("MakeOrderCancelDialog","cancelled")
                dismiss()
            }
        }

        // The back key and taps outside do not close the sheet; it closes through the cancel
        // button or when the animation ends.
        setCancelable(false)
    }

    /**
     * Copies the cart data and callbacks into fields and returns this dialog so calls can be
     * chained. Call it before show(). sendingOrderText replaces the default text set in init even
     * when it is null; show() then hides that text view.
     */
    fun setCancelData(
            data: CancelDialogData,
            doOnAnimationEnd: () -> Unit,
            fallback: (() -> Unit)?,
            sendingOrderText: String?
    ): CancelOrderDialog = apply {
        displayText = data.displayText
        dialogDisplayTime = data.dialogDisplayTime
        animationEndAction = doOnAnimationEnd
        fallbackAction = fallback
        address = data.address
        selectedPaymentMethod = data.selectedPaymentMethod
        selectedPaymentType = data.selectedPaymentType
        promoCode = data.promoCode
        sendingText = sendingOrderText
        source = data.source
        goldApplied = data.isGoldApplied
        goldBrandingText = data.goldBrandingText

    }

    /**
     * Builds the animation first but starts it only at the end, after every section has been
     * filled.
     */
    override fun show() {
        super.show()
        val animation = ProgressAnimation(progressView, 0f, 1f).apply {
            duration = (dialogDisplayTime * 1000).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    // After a cancel, the end of the animation does nothing; the click handler has
                    // already dismissed the sheet.
                    if (cancelled) return
                    // Network is checked only when the animation ends. With a connection it runs
                    // animationEndAction, without one it runs fallbackAction, and it dismisses in
                    // both cases.
                    if (NetworkUtils.isNetworkAvailableIn(context)) {
                        animationEndAction?.invoke()
                    } else {
                        fallbackAction?.invoke()
                    }
                    dismiss()
                }

            })
        }

        payAmountText?.text = displayText

        // The address, payment and promo sections are filled only when this preference is true.
        // Otherwise only the amount and sending text are set, and the tracked label is empty.
        if (SharedPrefs.getBoolean("show_expanded_cancellation", false)) {
            // The label and separator are hidden along with the address when the address, its
            // userAddress or its text is missing or empty.
            if (address == null || address?.userAddress == null || TextUtils.isEmpty(address?.userAddress?.addressText)) {
                deliveringToText?.visibility = View.GONE
                findViewById<View>(ViewIds.delivering_to_label)?.visibility = View.GONE
                findViewById<View>(ViewIds.separator)?.visibility = View.GONE
            } else {
                deliveringToText?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.delivering_to_label)?.visibility = View.VISIBLE
                // This branch is reached only when userAddress is non-null, so the !! does not
                // throw here.
                deliveringToText?.text = formatAddressLabel(address?.userAddress!!)
                findViewById<View>(ViewIds.separator)?.visibility = View.VISIBLE
                trackingParts.append("address, ")
            }

            // getPaymentMethodDisplay returns (icon URL, subtitle). An empty subtitle hides the
            // whole container, and an empty URL hides only the icon. "payment, " is appended
            // whenever a method and type exist, even if the container ends up hidden.
            if (selectedPaymentMethod != null && !TextUtils.isEmpty(selectedPaymentType)) {
                findViewById<View>(ViewIds.payment_container)?.visibility = View.VISIBLE
                MenuCartUtils.instance.getPaymentMethodDisplay(selectedPaymentType!!, selectedPaymentMethod!!).let {
                    paymentIconUrl = it.first
                    paymentSubtitle = it.second
                }
                if(!TextUtils.isEmpty(paymentSubtitle)) {
                    paymentSubtitleText?.setText(paymentSubtitle)
                    if(!TextUtils.isEmpty(paymentIconUrl))
                        ZImageLoader.loadUrl(paymentImage, paymentIconUrl)
                    else
                        paymentImage?.visibility = View.GONE
                } else
                    findViewById<View>(ViewIds.payment_container)?.visibility = View.GONE
                trackingParts.append("payment, ")
            } else
                findViewById<View>(ViewIds.payment_container)?.visibility = View.GONE

            // Only one promo state is shown, in this order of priority: gold benefit (yellow
            // stroke), an applied promo code with a title and a non-empty code (red stroke), a "no
            // promo applied" note for the "showpromo" source when a promo state or apply popup
            // exists, and otherwise no section.
            if(goldApplied == true) {
                findViewById<View>(ViewIds.promo_container)?.visibility = View.VISIBLE
                promoAppliedLabel?.text = ResourceUtils.getString(StringRes.benefit_applied)
                promoCodeText?.text = goldBrandingText
                promoCodeText?.isAllCaps = true
                // Gold shows only the branding text, so the description left from any earlier
                // content is cleared.
                promoDescriptionText?.text = ""
                ViewUtils.setBackgroundWithStroke(promoCodeText, ResourceUtils.getColorById(ColorRes.sushi_yellow_100), ResourceUtils.getDimensionPixelOffset(DimenRes.twodp), ResourceUtils.getColorById(ColorRes.sushi_yellow_400))
                trackingParts.append("gold promo")
            } else if (promoCode?.state != null && promoCode?.state.equals("applied") && promoCode?.title != null && !TextUtils.isEmpty(promoCode?.code)) {
                findViewById<View>(ViewIds.promo_container)?.visibility = View.VISIBLE
                promoCodeText?.text = promoCode?.code
                promoDescriptionText?.text = promoCode?.subtitle?.text
                ViewUtils.setBackgroundWithStroke(promoCodeText, ResourceUtils.getColorById(ColorRes.sushi_red_100), ResourceUtils.getDimensionPixelOffset(DimenRes.twodp), ResourceUtils.getColorById(ColorRes.sushi_red_400))
                trackingParts.append("promo")
            } else if (source != null && source.equals("showpromo") && (promoCode?.state != null || promoCode?.applyPopupObj != null)) {
                findViewById<View>(ViewIds.promo_container)?.visibility = View.VISIBLE
                promoCodeText?.visibility = View.GONE
                promoDescriptionText?.text = context.getString(StringRes.no_promo_applied)
                trackingParts.append("no promo")
            } else {
                findViewById<View>(ViewIds.promo_container)?.visibility = View.GONE
            }

        }

        sendingOrderText?.text = sendingText
        // The text view is hidden when the sending text is null, empty or only whitespace.
        sendingOrderText?.visibility = if (sendingText.isNullOrBlank()) View.GONE else View.VISIBLE
        progressView?.progress = 0
        // The progress is reset to 0 and the animation starts 30 ms later on the view's message
        // queue.
        progressView?.postDelayed({  progressView.startAnimation(animation) }, 30)
        CartTrackingHelper.trackCartEvent("MakeOrderCancelDialog","visible", trackingParts.toString().removeSuffix(", "))

    }
}
