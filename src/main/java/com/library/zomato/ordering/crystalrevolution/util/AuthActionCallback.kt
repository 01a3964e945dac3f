/*
 * A function of Context that ignores its argument and hands the stored action item and activity to
 * ViewUtils2.handleActions.
 */
package com.library.zomato.ordering.crystalrevolution.util

import android.app.Activity
import android.content.Context
import app.common.utils.ViewUtils2
import com.zomato.ui.lib.data.action.ActionItemData

class AuthActionCallback(
    private val authActionData: ActionItemData,
    private val activity: Activity
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        ViewUtils2.handleActions(authActionData, activity)
    }
}
