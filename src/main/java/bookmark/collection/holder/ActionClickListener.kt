/*
 * Turns a tap on an action snippet into a tracked click followed by a callback to the holder's
 * listener.
 */
package bookmark.collection.holder

import android.view.View
import app.bookmarks.ui.TrackingEventHandler
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData

class ActionClickListener(val holder: ActionSnippetHolder,
                          val snippetData: BookmarkCollectionActionSnippetData)
  : View.OnClickListener {
  override fun onClick(v: View?) {
    // A snippet without an action item makes the tap do nothing, not even tracking.
    snippetData.actionItemData?.let { action ->
      TrackingEventHandler.ClickTracker.track(action.actionData)
      holder.listener?.onActionItemClick(action)
    }
  }
}
