/*
 * Hands each emitted value to the fragment's applyState, so a null value or a value of another
 * type throws on the cast.
 */
package app.pro.membership.observers

import androidx.lifecycle.Observer
import app.pro.membership.ProMembershipPageModel
import com.application.zomato.pro.membership.view.ProMembershipFragment

class PageModelObserver<T>(private val fragment: ProMembershipFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.applyState(t as ProMembershipPageModel)
    }

}
