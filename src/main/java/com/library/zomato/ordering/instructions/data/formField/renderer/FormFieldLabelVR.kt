/*
 * Renders TextData items in a delegating adapter by building a fresh LabelSnippet for each view
 * holder, with that snippet acting as both the view and its binder.
 */
package com.library.zomato.ordering.instructions.data.formField.renderer

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.instructions.data.formField.snippet.LabelSnippet
import com.zomato.ui.lib.data.text.TextData

class FormFieldLabelVR(
    adapterId: Int = 1
) : ViewWidthDelegate<TextData>(
    TextData::class.java,
    adapterId
) {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<TextData> {
        val snippet = LabelSnippet(parent.context)
        // Full width and content height, so the label spans its row and grows with its text.
        snippet.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return DelegatingViewHolder(snippet, snippet)
    }
}
