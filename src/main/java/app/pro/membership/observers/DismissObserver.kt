/*
 * Finishes the host activity through the fragment's runIfActivityAlive whenever any value is
 * emitted, ignoring the value itself.
 */
package app.pro.membership.observers

import androidx.lifecycle.Observer
import com.application.zomato.pro.membership.view.ProMembershipFragment

class DismissObserver<T>(private val fragment: ProMembershipFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.runIfActivityAlive { activity -> activity.finish() }
    }
}
