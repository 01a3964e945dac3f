/*
 * Observer that forwards each title emission to r0.l4 together with the page title view.
 */
package app.deals.dealdetails.ui

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.ui.util.`_$_findCachedViewById`

class TitleObserver(val dealDetails: BottomSheetDealDetails) : Observer<ZTextData?> {
    override fun onChanged(data: ZTextData?) {
        // A null title is passed on unchanged, and the constants 0 and 2 are the same on every
        // call.
        r0.l4(
            dealDetails.`_$_findCachedViewById`(ViewIds.pageTitle) as ZTextView?,
            data,
            0,
            2,
        )
    }
}
