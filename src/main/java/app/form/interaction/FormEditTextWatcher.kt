/*
 * Changes the form input's text size after every edit, using one size when the text is empty and
 * another otherwise, so the field restyles as soon as it is cleared or typed into.
 */
package app.form.interaction

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue

import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

import app.ResourceIds

class FormEditTextWatcher(val snippet: ZFormSnippetType1) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable falls through to the else branch and gets the non-empty size.
        if (s != null && s.toString().length == 0) {
            // The field is looked up from the snippet on every change, and the size is resolved to
            // pixels and set in px units so no second scaling is applied.
            snippet.findViewById<ZTextInputField>(ResourceIds.inputField)
                .editText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    snippet.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(22)).toFloat()
                )
        } else {
            snippet.findViewById<ZTextInputField>(ResourceIds.inputField)
                .editText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    snippet.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(23)).toFloat()
                )
        }
    }
}
