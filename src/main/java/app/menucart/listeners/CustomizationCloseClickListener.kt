package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

class CustomizationCloseClickListener(private val fragment: CDMenuCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The no-content view's retry loads the item again (as the healthy meal screen's
        // ResetClickListener does); it neither dismisses nor notifies the activity.
        fragment.viewModel?.repo?.loadMenuItem()
    }
}
