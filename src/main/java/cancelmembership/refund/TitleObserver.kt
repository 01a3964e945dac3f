/*
 * Forwards each new title to the parent fragment, or to the context when there is no parent, if
 * that object implements FragmentTitleListener; otherwise the title is dropped. A null value makes
 * the cast to String throw.
 */
package cancelmembership.refund

import androidx.lifecycle.Observer as s
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment

class TitleObserver<T>(
    private val fragment: GoldRefundMembershipFragment
) : s<T> {

    override fun onChanged(value: T) {
        val title = value as String
        (fragment.parentFragment ?: fragment.context)
            .let { parent ->
                val fragmentListener = parent as? GoldRefundMembershipFragment.FragmentTitleListener
                fragmentListener?.onTitleChanged(title)
            }
    }
}
