/*
 * Touch listener that hides the keyboard against the fragment root and clears focus from the first
 * text field row's edit text. It returns false on every path, so the touch is never consumed.
 */
package app.menucart.listeners

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.KeyboardPaddingHelper
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.molecules.ZTextInputField

class TextFieldTouchListener(
    private val recyclerView: RecyclerView,
    private val fragment: CDMenuCustomizationFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val fragmentRoot = fragment.binding?.root ?: return false
        // The keyboard is hidden before the adapter and recycler view checks, so it is hidden even
        // when those are missing.
        KeyboardPaddingHelper.hideKeyboard(recyclerView.context, fragmentRoot)
        val items = fragment.adapter?.items ?: return false
        // indexOfFirst returns -1 when no TextFieldData item exists, and that index is passed on
        // unchanged.
        val textFieldIndex = items.indexOfFirst { it is TextFieldData }
        val fragmentRecyclerView = fragment.recyclerView ?: return false
        // Only a holder the recycler view has laid out is returned, so a text field row that is
        // not laid out keeps its focus.
        val fieldHolder = fragmentRecyclerView.findViewHolderForAdapterPosition(textFieldIndex)
            ?: return false
        fieldHolder.itemView.findViewById<ZTextInputField>(ViewIds.edit_text)?.clearFocus()
        return false
    }
}
