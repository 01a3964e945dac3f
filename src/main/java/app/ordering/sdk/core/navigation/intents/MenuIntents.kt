package app.ordering.sdk.core.navigation.intents

import android.content.Context
import android.content.Intent
import app.library.ordering.core.actions.ActionHandlerHolder

/**
 * The intent of the menu screen that a restaurant page opened from an order continues to: the app's
 * tab of that restaurant, made by the action handler the app registers (null while none is).
 */
object MenuIntents {
    @JvmStatic
    fun buildMenuIntent(context: Context, resId: Int): Intent? =
        ActionHandlerHolder.handler?.createIntentForTab(context, resId)
}
