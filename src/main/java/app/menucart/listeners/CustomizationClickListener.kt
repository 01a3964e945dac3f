/*
 * Confirms the customization action through the host activity on every click, but only if that
 * activity implements the customization action listener; otherwise the click is ignored.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

class CustomizationClickListener(
    private val fragment: CDMenuCustomizationFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (fragment.activity as? CDMenuCustomizationFragment.CustomizationActionListener)?.onActionConfirmed()
    }
}
