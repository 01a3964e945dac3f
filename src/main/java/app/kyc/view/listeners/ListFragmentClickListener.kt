/*
 * Click handler that asks the list fragment's view model to continue; nothing happens while the
 * view model is null.
 */
package app.kyc.view.listeners

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.kycverification.view.KycVerificationListFragment

class ListFragmentClickListener(
    private val fragment: KycVerificationListFragment
) : ClickListener {
    override fun onClick(view: View) {
        fragment.viewModel?.onContinue()
    }
}
