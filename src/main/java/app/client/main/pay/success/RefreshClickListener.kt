package app.client.main.pay.success

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.zomatoPay.success.LorneVioSuccessFragment

/**
 * The no-content view's retry: loads the page again; the result comes back through the page
 * LiveData.
 */
class RefreshClickListener(private val fragment: LorneVioSuccessFragment) : ClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.repository.fetchPage()
    }
}
