package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

/**
 * CustomizationClickListener2 handles the confirm click in the Customization Modal.
 * It validates the selected quantity and instructions with the viewModel of the
 * fragment and, if they are valid, notifies the host activity.
 * @param fragment: The Fragment inside which this will be added as a listener
 */
class CustomizationClickListener2(private val fragment: CDMenuCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing stepper or view model ends the click silently, with no validation and no
        // callback.
        val quantity = fragment.dishStepper?.count ?: return
        val viewModel = fragment.viewModel ?: return
        // Blank instructions are sent as null rather than an empty string; the activity is
        // notified only if it implements CustomizationActionListener.
        if (viewModel.isValidOption(
                quantity,
                fragment.instructions.trim().toString().takeIf { it.isNotEmpty() }
            )
        ) {
            (fragment.activity as? CDMenuCustomizationFragment.CustomizationActionListener)?.onActionConfirmed()
        }
    }
}
