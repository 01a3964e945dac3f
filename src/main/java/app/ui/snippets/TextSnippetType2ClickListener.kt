/*
 * Forwards any click on a text type 2 snippet to the interaction, passing the action item captured
 * when bindView created the listener.
 */
package app.ui.snippets

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class TextSnippetType2ClickListener(private val interaction: TextSnippetType2Delegate.TextSnippetType2Interaction, private val actionItemData: ActionItemData, holder: TextSnippetType2Delegate.TextSnippetType2ViewHolder) : View.OnClickListener  {
    override fun onClick(v: View?) {
        interaction.onTextSnippetType2Clicked(actionItemData)
    }
}
