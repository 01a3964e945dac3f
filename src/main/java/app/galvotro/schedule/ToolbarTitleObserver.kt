/*
 * Observer that sends the text of each toolbar title to the hosting activity when that activity is
 * a ValueCallback. A null title, null text or any other activity does nothing.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.lib.data.text.TextData

class ToolbarTitleObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val title = value as TextData?
        title?.text?.let {
            (fragment.activity as? ValueCallback)?.onValue(it)
        }
    }
}
