/*
 * Wraps an activity in a weak reference so callbacks can reach it without keeping it alive,
 * alongside a chat version fetcher.
 */
package app.logout

import android.app.Activity
import app.chat.network.ChatVersionFetcher
import app.chat.network.ChatVersionFetcherImpl
import java.lang.ref.WeakReference

class ActivityHolder constructor(activity: Activity, val o2AppConfig: ChatVersionFetcher = ChatVersionFetcherImpl()) {
    val activityRef: WeakReference<Activity> = WeakReference(activity)
}
