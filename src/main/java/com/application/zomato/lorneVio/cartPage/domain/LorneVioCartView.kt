/*
 * Declares the calls the cart screen's view model answers for it, covering amount input, the cart
 * button, payment texts and results, promo, tip and credits actions, location, activity results
 * and back navigation. It holds no state and no default bodies, so every implementer sets its own
 * order of calls.
 */
package com.application.zomato.lorneVio.cartPage.domain

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import cart.pay.data.model.LorneVioFeedbackResponse
import cart.pay.data.model.UserDetailsData
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.menucart.NewCartButton
import payment.cart.data.ZomatoPayBreakupItem
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * What the pay-at-restaurant cart screen asks of its view model besides the two payment contracts:
 * the bill input, tip, credits and promo actions, the first-visit prompt and the screen's events.
 */
interface LorneVioCartView {
    fun getInputFilter(maxLength: Int, decimalFormat: DecimalFormat): InputFilter
    fun refreshCartButton(data: NewCartButton.CartButtonData?)
    fun getPaymentConfirmationText(): String
    fun getPaymentStrings(): String
    fun setToast(text: String?)
    fun getFinalAmount(): BigDecimal
    fun retryPayment()
    fun getPageSource(): String
    /**
     * The result is nullable, so an implementer must handle a null item.
     */
    fun onPaymentResult(result: ZomatoPayBreakupItem?)
    fun getResId(): Int
    fun removePromo()
    fun updateCart()
    fun onPlaceOrderClicked(view: View)
    fun onViewClicked(v: View)
    /**
     * Both arguments are non-null, so a caller needs the action and the feedback response in hand
     * before calling.
     */
    fun showFirstTimeVisit(firstTimeVisitAction: LorneVioFirstTimeVisitAction, firstTimeVisit: LorneVioFeedbackResponse)
    fun updateBillItem(amount: String?, item: LorneVioBillItemData?)
    fun isSdkEnabled(): Boolean
    fun onCapsuleFocusLoss()
    fun showErrorMessage()
    fun getBundle(): Bundle?
    fun getUserDetails(): UserDetailsData?
    fun onLocationChanged(location: Location)
    fun releaseResources()
    fun setupCloseButton(textView: View)
    fun onPaymentInfoUpdated(info: String?)
    /**
     * This has the same parameters as the Activity callback, so a host can forward its results
     * here unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onBackButtonClicked()
    fun isProceedEnabled(): Boolean
    fun showTipPopup(tip: BigDecimal, tipPopup: TipPopup?, snippetId: Int)
    fun clearTip()
    fun showZCreditsSection(data: ZCreditsConfigData?)
}
