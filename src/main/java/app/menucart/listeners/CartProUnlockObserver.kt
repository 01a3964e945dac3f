/*
 * Turns an alert payload into pro-unlock popup data and shows it on the fragment, copying the
 * title, messages, action, image, animation and alert id.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.library.garsario.model.AlertData

class CartProUnlockObserver(private val fragment: CartFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val alertData = data as AlertData?
        val popupData = ProUnlockingPopupData()
        // A null payload throws here, so the source must post only non-null alerts.
        popupData.title = alertData!!.title
        popupData.subtitle = alertData.message
        popupData.subtitle2 = alertData.subtitle2
        popupData.actionButton = alertData.positiveAction
        popupData.imageData = alertData.image
        popupData.defaultTitleFontType = 39
        val autoDismissTime = alertData.autoDismissData?.timeInSeconds
        // The auto-dismiss time is set only when the alert carries one, converted with toInt;
        // without it the popup keeps its default.
        if (autoDismissTime != null) {
            popupData.autoDismissTime = autoDismissTime.toInt()
        }
        popupData.overlayConfettiAnimation = alertData.overlayAnimation
        popupData.shouldAddCustomSubtitlePadding = true
        popupData.showingPopupId = alertData.alertId
        fragment.showProUnlockPopup(popupData)
    }
}
