/*
 * Creates holders for action snippet type 3 items. The base delegate is keyed on
 * ActionSnippetType3Data and a view type that defaults to 1. Each new ZActionSnippetType3 gets the
 * shared interaction and is wrapped in a DelegatingViewHolder.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippets.action.ActionSnippetType3Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType3
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

class ActionSnippetType3Delegate(
    private val interaction: ActionSnippetType3Interaction,
    viewType: Int = 1
) : ViewWidthDelegate<ActionSnippetType3Data>(ActionSnippetType3Data::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZActionSnippetType3(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }
}
