/*
 * Builds list holders for CheckBoxModel items. Each holder wraps a new CheckboxSnippet that
 * reports to the form field interaction given here, and binding is left to the width-aware base
 * delegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckboxSnippet

/**
 * spanCount defaults to 1 and goes straight to the base delegate. The same interaction instance is
 * handed to every snippet this delegate creates.
 */
class CheckBoxDelegate(val formFieldInteraction: FormFieldInteraction, spanCount: Int = 1) :
    ViewWidthDelegate<CheckBoxModel>(CheckBoxModel::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CheckboxSnippet(context = context, formFieldInteraction = formFieldInteraction).apply {
            // The snippet fills the parent's width and takes the height its content needs.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DelegatingViewHolder(view, view)
    }
}
