package app.library.ordering.core.actions

import android.content.Context
import android.content.Intent
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Holds the handler that runs the ordering library's click actions (deeplinks, API calls). The
 * app sets it once it starts; until then it is null and callers skip the action.
 */
object ActionHandlerHolder {
    @JvmStatic
    var handler: ActionHandler? = null
}

/** Runs one click action in the given context, and makes the intent of the app's menu tab. */
interface ActionHandler {
    fun handleAction(context: Context, actionItemData: ActionItemData)

    /** The intent that opens the app's tab of the restaurant [resId] (the menu's back stack). */
    fun createIntentForTab(context: Context, resId: Int): Intent?
    /** The intent of the app's screen that [source] opens (the restaurant page, the home screen). */
    fun createIntent(source: String, context: Context): Intent?
}
