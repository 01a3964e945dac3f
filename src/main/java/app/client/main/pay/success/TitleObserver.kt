package app.client.main.pay.success

import androidx.lifecycle.Observer
import com.application.zomato.zomatoPay.success.LorneVioSuccessFragment

/**
 * Hands the page title to the hosting activity, when it shows titles.
 */
class TitleObserver(private val fragment: LorneVioSuccessFragment) : Observer<String> {
    override fun onChanged(title: String?) {
        (fragment.activity as? LorneVioSuccessFragment.TitleListener)?.updateTitle(title)
    }
}
