package app.library.ordering.core.actions

import android.app.Activity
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

/**
 * Runs one click action in the given context, and makes the intents of the app's screens. The app's navigation
 * handler (app.navigation.NavigatorImpl) implements it under the names it shares with GalvotroActionHandler; the
 * ordering library's callers name two of them createIntent and openKyc.
 */
interface ActionHandler {
    fun handleAction(context: Context, actionItemData: ActionItemData)

    /** The intent that opens the app's tab of the restaurant [resId] (the menu's back stack). */
    fun createIntentForTab(context: Context, resId: Int): Intent?
    /** The intent of the app's screen that [url] names (the restaurant page, the home screen). */
    fun createIntentForUrl(url: String, context: Context): Intent?
    /** Opens the KYC verification of [kycType] for a result under [requestCode]. */
    fun openWebView(activity: Activity, kycType: String?, postbackParams: String?, successAction: ActionItemData?, requestCode: Int)

    fun createIntent(source: String, context: Context): Intent? = createIntentForUrl(source, context)
    fun openKyc(activity: Activity, kycType: String, postbackParams: String, successAction: ActionItemData?, requestCode: Int) =
        openWebView(activity, kycType, postbackParams, successAction, requestCode)
}
