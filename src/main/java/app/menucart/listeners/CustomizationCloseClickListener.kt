package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

class CustomizationCloseClickListener(private val fragment: CDMenuCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Closing only clears the repository state; it neither dismisses nor notifies the
        // activity.
        fragment.viewModel?.repository?.clearState()
    }
}
