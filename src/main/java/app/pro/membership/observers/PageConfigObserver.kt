/*
 * Passes each emitted value to the fragment's openCart as a grid config, so a value of any other
 * type throws ClassCastException.
 */
package app.pro.membership.observers

import androidx.lifecycle.Observer
import app.pro.membership.model.GridLayoutConfig
import com.application.zomato.pro.membership.view.ProMembershipFragment

class PageConfigObserver<T>(private val fragment: ProMembershipFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.openCart(t as GridLayoutConfig)
    }
}
