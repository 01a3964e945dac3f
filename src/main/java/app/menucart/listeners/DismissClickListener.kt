/*
 * Dismisses the customization fragment on click, but only while it is added, and allows the
 * dismissal even after its state has been saved.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment

class DismissClickListener(private val baseMenuCustomizationFragment: BaseMenuCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (baseMenuCustomizationFragment.isAdded) {
            baseMenuCustomizationFragment.dismissAllowingStateLoss()
        }
    }
}
