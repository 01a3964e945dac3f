package app.callbacks

import android.content.Context

/**
 * Callback that runs an action with a Context; the dialog flag may be null.
 */
interface ContextCallback {
    fun dispatch(item: (Context) -> Unit, showDialogFirst: Boolean?)
}
