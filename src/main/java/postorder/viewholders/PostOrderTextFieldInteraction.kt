/*
 * Listener for text field edits, extending the base action listener contract.
 */
package postorder.viewholders

import android.text.Editable
import app.action.listener.BaseActionListener

interface PostOrderTextFieldInteraction: BaseActionListener{
    fun onTextChanged(data: Editable?)
}
