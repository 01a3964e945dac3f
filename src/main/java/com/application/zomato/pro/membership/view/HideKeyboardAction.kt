/*
 * Exposes soft-keyboard hiding as an (Activity) -> Unit function object for callback use.
 */
package com.application.zomato.pro.membership.view

import android.app.Activity
import app.resources3.KeyboardPaddingHelper

internal object HideKeyboardAction : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
    }
}
