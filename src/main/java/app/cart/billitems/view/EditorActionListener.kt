/*
 * Handles keyboard editor actions on the bill item's amount field.
 */
package app.cart.billitems.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class EditorActionListener(val view: LorneVioBillItemView) : TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // bottomPadding 0 consumes every editor action with no callback. Otherwise Done or Next
        // calls onSwitcherClicked and clears focus, and any other action returns false so the
        // default handling runs.
        if(view.billItemData?.capsule?.bottomPadding == 0) {
            return true
        }
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_NEXT -> {
                view.interaction?.onSwitcherClicked()
                view.editText.clearFocus()
                return true
            }
            else -> false
        }
    }
}
