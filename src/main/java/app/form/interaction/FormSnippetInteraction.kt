/*
 * Callbacks from a form snippet: its action button was pressed with the current text, or its edit
 * text took focus.
 */
package app.form.interaction

import android.view.View

import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1

interface FormSnippetInteraction {
    fun onFormActionButtonClicked(
        data: ZFormSnippetDataType1?,
        text: CharSequence,
        button: View?
    )

    fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?)
}
