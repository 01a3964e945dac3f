package app.unread.api

import app.callback3.Callback

/** A source of the unread notification count (the push receiver asks it on every push). */
interface UnreadCountCallback {
    fun fetchUnreadCount(callback: Callback<UnreadCountResponse>)
}
