/*
 * Creates holders for SnippetFormFieldData: each inflates the form field layout and gets its own
 * FormFieldViewModel carrying both callbacks. The change callback may be null, and the focus
 * callback is optional and defaults to null.
 */
package app.formfield

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetFormFieldBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

class FormFieldRenderer(
    private val fieldInteraction: FormFieldInteraction2?,
    private val focusInteraction: FormFieldFocusInteraction? = null
) : DataBindingRenderer(SnippetFormFieldData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One view model per holder; its setItem replaces the data when the holder shows another
        // field.
        val viewModel = FormFieldViewModel(fieldInteraction, focusInteraction)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
