/*
 * Builds list rows for form snippet type-1 data. Each new holder wraps a freshly created snippet
 * that is given the delegate's interaction and sized to the parent's full width and its own
 * content height.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.form.interaction.FormSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

class FormSnippetType1Delegate(val interaction: FormSnippetInteraction): ViewWidthDelegate<ZFormSnippetDataType1>(
    ZFormSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZFormSnippetType1(parent.context, interaction = interaction). apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same snippet instance is passed as both constructor arguments of
        // DelegatingViewHolder.
        return DelegatingViewHolder(view, view)
    }
}
