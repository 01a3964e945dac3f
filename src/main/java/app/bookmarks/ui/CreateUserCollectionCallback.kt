/*
 * Callback for create-collection answers: a success goes to the action handler's
 * handleCollectionResponse, and a failure tells the handler's activity it failed.
 */
package app.bookmarks.ui

import android.app.Activity
import app.callback3.Callback
import com.application.zomato.bookmarks.BookmarksActionHandler
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.zomato.ui.lib.data.action.ActionItemData

internal class CreateUserCollectionCallback(
    private val activity: Activity?,
    private val actionHandler: BookmarksActionHandler,
    actionData: ActionItemData?,
    actionName: String?,
) : Callback<CreateUserCollectionResponse> {
  /**
   * The failure is reported only if activityRef still holds an object that implements Listener;
   * otherwise nothing happens.
   */
  override fun onFailure(throwable: Throwable?) {
    val listener = actionHandler.activityRef.get() as? BookmarksActionHandler.Listener
    listener?.onFetchFailed()
  }

  override fun onSuccess(response: CreateUserCollectionResponse) {
    actionHandler.handleCollectionResponse(response)
  }
}
