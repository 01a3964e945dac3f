/*
 * Observer that binds each non-null footer value to the ticket page fragment. A null value is
 * ignored, and a value of any other type makes the cast throw.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.application.zomato.zomaland.v2.data.ZLFullTicketFooter

class FooterObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val footerData = value as ZLFullTicketFooter?
        footerData?.let {
            fragment.bindFooter(it)
        }
    }
}
