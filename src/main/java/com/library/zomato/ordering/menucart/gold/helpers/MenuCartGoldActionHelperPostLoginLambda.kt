/*
 * Deferred step run after login that re-dispatches a follow-up gold action through
 * GoldActionHandler. It rebuilds the tracking and action wrappers so the new action item travels
 * with the original resId, userGold, source and replaceWithText values.
 */
package com.library.zomato.ordering.menucart.gold.helpers

import android.content.Context
import app.gold.cart.GoldActionHandler
import app.gold.planview.GoldPlanActionListener
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.zomato.ui.lib.data.action.ActionItemData

class MenuCartGoldActionHelperPostLoginLambda(
    private val postLoginActionData: ActionItemData?,
    private val context: Context?,
    private val communicator: GoldPlanActionListener?,
    private val data: GoldActionWithTrackingData,
    private val actionData: GoldActionData
) : () -> Unit {
    override fun invoke() {
        // With no follow-up action the lambda does nothing.
        if (postLoginActionData != null)
            // Fresh wrappers are built rather than mutating data or actionData, so only the action
            // item differs from what was captured.
            GoldActionHandler.handleGoldAction(
                context,
                communicator,
                GoldActionWithTrackingData(
                    data.resId,
                    data.userGold,
                    GoldActionData(
                        postLoginActionData,
                        actionData.source,
                        actionData.replaceWithText
                    )
                )
            )
    }
}
