/*
 * Swaps the text input's hint on focus change: the field's title while focused, its placeholder
 * otherwise, and empty text when either is missing.
 */
package postorder.viewholders

import android.view.View
import com.library.zomato.ordering.postorder.data.PostOrderTexFieldData
import com.zomato.ui.lib.molecules.ZTextInputField
import app.view.ids.ViewIds

class PostOrderTextFieldFocusListener(
        val view: View,
        val data: PostOrderTexFieldData
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Looks the input up in the captured view each time and ignores the view passed in.
        view.findViewById<ZTextInputField>(ViewIds.inputLayout).apply {

            val hint = when(hasFocus){
                true-> data.title?.title?.text?: ""
                else-> data.placeholder?.title?.text?: ""
            }
            setHint(hint)
        }
    }
}
