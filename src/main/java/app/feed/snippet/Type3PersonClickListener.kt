/*
 * Sends the action given at construction together with the holder's current person data, unlike
 * performItemClick, which passes null for it.
 */
package app.feed.snippet

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class Type3PersonClickListener(
    val actionData: ActionItemData,
    val holder: PersonSnippetViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onFeedSnippetType3PersonDetailsClicked(
            actionData, holder.viewModel?.personData
        )
    }
}
