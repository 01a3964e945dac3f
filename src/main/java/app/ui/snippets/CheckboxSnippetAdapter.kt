/*
 * Supplies the row view for ZCheckboxSnippetData items: each new holder wraps a fresh
 * ZCheckboxSnippet built with the adapter's optional interaction, so every checkbox row shares one
 * listener.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.checkbox.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.ZCheckboxSnippetData

class CheckboxSnippetAdapter(
    private val interaction: ZCheckboxSnippet.CheckboxInteraction? = null
) : ViewWidthDelegate<ZCheckboxSnippetData>(ZCheckboxSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZCheckboxSnippet(
            context = parent.context,
            interaction = interaction
        )
        // Unlike the other delegates here, this holder gets the snippet only through the named
        // view argument.
        return DelegatingViewHolder<ZCheckboxSnippetData>(view = view)
    }
}
