/*
 * Opens the credit limit bottom sheet with the view model's credit limit data passed as a
 * serializable argument. When that data is null, the click does nothing.
 */
package app.edition.poller.ui

import android.os.Bundle
import android.view.View
import com.zomato.library.edition.creditlimit.EditionCreditLimitBottomSheet
import com.zomato.library.edition.poller.EditionPollerActivity

class CreditLimitClickListener(private val activity: EditionPollerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val manager = activity.supportFragmentManager
        // PollerStateObserver sets this from each poll response's popupData.
        val creditLimit = activity.viewModel.creditLimitData
        creditLimit?.let {
            val creditLimitFragment = EditionCreditLimitBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(
                "credit_limit_data", it
            )
            creditLimitFragment.arguments = bundle
            creditLimitFragment.show( manager, "edition_credit_limit_sheet")
        }
    }
}
