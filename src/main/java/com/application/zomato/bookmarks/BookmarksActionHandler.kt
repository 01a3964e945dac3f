package com.application.zomato.bookmarks

import android.app.Activity
import com.application.zomato.bookmarks.data.UserCollectionResponse
import java.lang.ref.WeakReference

/**
 * Receives the results of the user-collection calls (create, fetch, save, remove, delete) for the
 * activity that started them; the activity is held weakly and told through [Listener] when it
 * implements it.
 */
class BookmarksActionHandler(activity: Activity?) {

    interface Listener {
        fun onFetchFailed()
        fun onCollectionResponse(response: UserCollectionResponse)
    }

    val activityRef: WeakReference<Activity?> = WeakReference(activity)

    /**
     * A response whose status is "failed" is reported as a failed fetch; any other one is handed to
     * the listener.
     */
    fun handleCollectionResponse(response: UserCollectionResponse) {
        val listener = activityRef.get() as? Listener ?: return
        if (response.status == "failed") {
            listener.onFetchFailed()
        } else {
            listener.onCollectionResponse(response)
        }
    }
}
