/*
 * On click, starts the refund request through the fragment's view model page repository, and does
 * nothing while the view model is null.
 */
package cancelmembership.refund

import android.view.View
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import app.callbacks3.ClickListener

class GoldRefundSubmitClickListener(private val fragment: GoldRefundMembershipFragment) : ClickListener {
    override fun onClick(v: View) {
        fragment.viewModel?.let { it.pageRepository.requestRefund() }
    }
}
