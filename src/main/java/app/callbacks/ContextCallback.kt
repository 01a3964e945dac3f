package app.callbacks

import android.content.Context

/**
 * Callback that runs an optional action with a Context receiver; both arguments may be null.
 */
interface ContextCallback {
    fun dispatch(item: (Context.() -> Unit)?, showDialogFirst: Boolean?)
}
