/*
 * Contract the cart payment screen implements. Through it the screen reports clicks, shows
 * loaders, tip popups and the credits section, supplies its arguments and page source, and takes
 * bill row updates. It also receives location changes as a LocationChangeObserver.
 */
package app.lornevio.cart.billing

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import cart.pay.data.model.LorneVioFeedbackResponse
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import app.location.LocationChangeObserver
import com.library.zomato.ordering.data.tips.TipPopup
import java.math.BigDecimal
import java.text.DecimalFormat

interface PayCartView : LocationChangeObserver {
    fun onViewClicked(v: View)
    fun showFirstTimeVisit(action: LorneVioFirstTimeVisitAction?, response: LorneVioFeedbackResponse?)

    val pageSource: String?
    fun getScreenArguments(): Bundle?
    fun updateBillItem(type: String, updateData: LorneVioBillItemData)
    fun refreshCart()

    fun showLoader()
    fun hideLoader()
    val isProceedEnabled: Boolean
    fun setupCloseButton(view: View?)
    fun showTipPopup(prefilledTip: BigDecimal?, tipPopup: TipPopup?, checkSelectedIndex: Int)

    val isWalletEnabled: Boolean

    fun showZCreditsSection(data: ZCreditsConfigData?)

    /**
     * Both format and the returned filter may be null; CartAmountInputFilter takes these same two
     * arguments, but in the reverse order.
     */
    fun createAmountInputFilter(maxIntegerDigits: Int, format: DecimalFormat?): InputFilter?
    fun attachPromoView(parentView: View?)
    fun performFinishActivity()
    /**
     * Same parameters as Activity.onActivityResult, so an activity result can be passed straight
     * on.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun hideKeyboard()
    fun scrollToBottom()
}
