/*
 * Opens a new CartFragment as a sheet each time the observed value changes. It passes whether the
 * sheet starts expanded and a source tracking string read from the activity's intent.
 */
package app.menucart.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity

class CartSheetObserver(private val menuCartActivity: MenuCartActivity) :
    Observer<Boolean?> {
    override fun onChanged(isExpanded: Boolean?) {
        // A null value counts as expanded.
        val expanded = isExpanded ?: true
        val sourceTrackingReference: String
        val intentExtras = menuCartActivity.intent?.extras
        if (intentExtras != null) {
            // Missing extras give an empty string; extras without the key give restaurant_context.
            sourceTrackingReference =
                intentExtras.getString(
                    "key_interaction_source",
                    "restaurant_context"
                ) ?: ""
        } else {
            sourceTrackingReference = ""
        }
        val fragment = CartFragment()
        val args = Bundle()
        args.putBoolean("expanded", expanded)
        args.putString("source_tracking", sourceTrackingReference)
        fragment.setArguments(args)
        fragment.show(menuCartActivity.supportFragmentManager, "CartFragment")
    }
}
