/*
 * Creates full-width form text-field rows. Every new TextFieldSnippet receives the required field
 * interaction and the optional InputFilter, so all rows built by one delegate share the same
 * filter instance. viewType defaults to 1 and is passed to the base delegate.
 */
package app.ui.snippets

import android.text.InputFilter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textfield.TextFieldSnippet

class TextFieldDelegate(
    private val formFieldInteraction: FormFieldInteraction,
    private val filter: InputFilter? = null,
    viewType: Int = 1
) : ViewWidthDelegate<TextFieldData>(
    TextFieldData::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A null filter is passed through unchanged to the snippet.
        val view = TextFieldSnippet(parent.context, formFieldInteraction = formFieldInteraction, inputFilter = filter).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DelegatingViewHolder(view, view)
    }
}
