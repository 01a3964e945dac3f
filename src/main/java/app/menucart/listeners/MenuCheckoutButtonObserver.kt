/*
 * Fills the menu's checkout button from each emitted MenuCheckoutButtonData: counts, prices, an
 * optional offer strip, tax and footer text, an accessibility description and the enabled state. A
 * null or hidden emission only hides the bottom bar. The offer strip blanks the top message, and
 * showing either the strip or a positive message hides the pro snackbar container.
 */
package app.menucart.listeners

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.order.cart.ClickListenerDelegate
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.text.ZTagData
import d.k.d.j.e.k.r0

class MenuCheckoutButtonObserver<T>(private val fragment: MenuFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val data = o as MenuCheckoutButtonData?
        val menuButtonView = fragment.binding.btMenu
        if (data != null && data.show) {
            menuButtonView.updateCountText(data.count, data.extraText, data.includeDot)
            menuButtonView.price = data.discountPrice
            val offerMessage = data.tagMessage
            val offerTagData = data.tagData
            val showOfferView: Boolean
            val clickListener = CheckoutButtonClickListener(fragment, data)
            // The offer strip needs both tag data and a non-empty message; otherwise its container
            // is hidden and the top message is used.
            if (offerTagData != null && offerMessage != null && offerMessage.length > 0) {
                menuButtonView.views.messageContainer.visibility = View.VISIBLE
                menuButtonView.views.messageContainer.findViewById<ZTag>(ViewIds.tagView).setZTagDataWithVisibility(ZTagData.Companion.fromTagData(offerTagData, ColorRes.sushi_blue_500, 0, 0, 0, 0, 0, null, null, 0))
                menuButtonView.views.proOfferView.text = offerMessage
                menuButtonView.views.proOfferView.setTextColor(menuButtonView.newSbTextColor)
                // Taps on the strip go through the same checkout listener built from this data.
                menuButtonView.views.messageContainer.setOnClickListener(ClickListenerDelegate(clickListener))
                // With no tag text the tag is hidden and the message is centred; otherwise the
                // message sits at the start next to the tag.
                if (TextUtils.isEmpty(offerTagData.tagText?.text)) {
                    menuButtonView.views.tagView.visibility = View.GONE
                    menuButtonView.views.proOfferView.gravity = Gravity.CENTER
                } else {
                    menuButtonView.views.tagView.visibility = View.VISIBLE
                    menuButtonView.views.proOfferView.gravity = Gravity.START
                }
                menuButtonView.views.messageContainer.setBackgroundColor(menuButtonView.newSbBgColor)
                showOfferView = true
            } else {
                menuButtonView.views.messageContainer.visibility = View.GONE
                showOfferView = false
            }
            menuButtonView.oldItemPrice = data.unitPrice
            menuButtonView.setTax(r0.O2(data.taxes))
            menuButtonView.setNextPriceFooter(data.taxDisplayableText)

            val topMessage = r0.O2(data.message)
            // The top message is passed as empty while the offer strip shows; the returned flag,
            // together with showOfferView, decides below whether the snackbar container is hidden.
            val showPositiveMessage = menuButtonView.setTopMessage(if (showOfferView) "" else topMessage, data.positiveMessage)

            // The discount price is used when set; an empty one falls back to the unit price set
            // just above.
            val totalPrice = if (TextUtils.isEmpty(menuButtonView.price)) menuButtonView.oldItemPrice else menuButtonView.price
            // The description combines that total price with the footer text passed through r0.P2.
            menuButtonView.views.checkoutButtonBg?.contentDescription = ResourceUtils.getStringWithArgs(StringRes.accessibility_menu_button_action, totalPrice, r0.P2(menuButtonView.views.totalPriceFooter.text.toString()))
            menuButtonView.updateEnabled(data.enabled)
            // data.show is always true in this branch, so the bar is shown.
            fragment.setBottomBarVisible(data.show)

            data.rightCenterText?.let {
                menuButtonView.setRightCenterText(it)
            }

            if (showOfferView || showPositiveMessage)
                fragment.binding.proSnackBarContainer?.visibility = View.GONE
        } else {
            fragment.setBottomBarVisible(false)
        }
    }

}
