/*
 * Profile image tap: the image's own click action opens person details with null person data;
 * otherwise it falls back to performItemClick, which tries the person action, then the post id.
 */
package app.feed.snippet

import android.view.View

class Type3ImageClickListener(val holder: PersonSnippetViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val actionData = holder.viewModel?.personData?.imageData?.clickAction
        if (actionData != null && holder.listener != null) {
            holder.listener?.onFeedSnippetType3PersonDetailsClicked(actionData, null)
        } else {
            PersonSnippetViewHolder.performItemClick(holder)
        }
    }
}
