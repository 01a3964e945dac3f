package app.bookmarks.ui

import android.app.Activity
import app.callback3.Callback
import com.application.zomato.bookmarks.BookmarksActionHandler
import com.application.zomato.bookmarks.data.UserCollectionResponse
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Callback for user-collection answers. A success is passed to handleCollectionResponse on the
 * action handler.
 */
internal class UserCollectionDeleteCallback(
    private val activity: Activity?,
    private val actionHandler: BookmarksActionHandler,
    actionData: ActionItemData?,
    actionName: String?,
) : Callback<UserCollectionResponse> {
  /**
   * Reports onFetchFailed only when activityRef's referent is still present and implements
   * Listener; otherwise the failure is dropped.
   */
  override fun onFailure(throwable: Throwable?) {
    val listener = actionHandler.activityRef.get() as? BookmarksActionHandler.Listener
    listener?.onFetchFailed()
  }

  override fun onSuccess(response: UserCollectionResponse) {
    actionHandler.handleCollectionResponse(response)
  }
}
