/*
 * Sends any click on the view it is set on to the fragment's back-press handling, whichever view
 * was clicked.
 */
package dine.welcome.bindings

import android.view.View
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment

class ButtonClickListener(private val fragment: DineWelcomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.handleBackPress()
    }
}
