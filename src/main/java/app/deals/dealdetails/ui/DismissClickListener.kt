/*
 * Click handler that dismisses the deal-details sheet.
 */
package app.deals.dealdetails.ui

import android.view.View
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails

class DismissClickListener(val dealDetails: BottomSheetDealDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        dealDetails.dismiss()
    }
}
