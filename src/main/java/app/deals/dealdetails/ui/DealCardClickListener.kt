/*
 * Click handler that closes the deal-details sheet and forwards its click action along with text
 * taken from the first deal card.
 */
package app.deals.dealdetails.ui

import android.view.View
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.zomato.ui.lib.organisms.snippets.deals.type2.ZDealCardDataType2

class DealCardClickListener(val dealDetails: BottomSheetDealDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no click action the click is ignored and the sheet stays open.
        val data = dealDetails.textData?.clickAction ?: return
        dealDetails.dismiss()
        // Title and description of the first deal card are passed along with the action
        val card =
            dealDetails.adapter.items.filterIsInstance<ZDealCardDataType2>().firstOrNull()
        // The title "50% off" with the description "Weekdays" gives "50% off Weekdays". With no
        // card, additionalInfo stays null.
        var additionalInfo = card?.let { it.title?.text.toString() + " " + it.description?.text.toString() }
        additionalInfo = additionalInfo?.trim()
        dealDetails.actionListener?.onActionSelected(data, additionalInfo)
    }

}
