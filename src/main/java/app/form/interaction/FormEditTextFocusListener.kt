/*
 * On focus gain, tells the snippet's interaction that its data now has focus; on both gain and
 * loss, ZFormSnippetType1.handleFocusChange then updates the snippet.
 */
package app.form.interaction

import android.view.View

import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

class FormEditTextFocusListener(val snippet: ZFormSnippetType1) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            snippet.interaction?.onFormSnippetEditTextHasFocus(snippet.data)
        }
        ZFormSnippetType1.handleFocusChange(snippet, hasFocus)
    }
}
