/*
 * Hides the soft keyboard using the button's context and the fragment's root view. It does nothing
 * when the fragment has no view.
 */
package instructions.listeners

import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.ui.android.buttons.ZUKButton

class KeyboardDismissClickListener(val button: ZUKButton, val fragment: InstructionsFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment?.view?.let { KeyboardPaddingHelper.hideKeyboard(button.context, it) }
    }
}
