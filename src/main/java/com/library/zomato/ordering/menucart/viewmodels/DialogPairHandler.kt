/*
 * Publishes a dialog event on the target from a pair of a message and an optional alert action.
 * When the alert action is present, it is used instead of the message.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData as p
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.action.AlertActionData
import analytics.SingleEvent
import d.k.d.j.e.k.r0

class DialogPairHandler(private val thisApply: p<Any?>, private val model: CartFragmentViewModel) :
    Function1<Pair<String, AlertActionData?>, Unit> {
    override fun invoke(it: Pair<String, AlertActionData?>) {
        if (it.second != null) {
            thisApply.value = SingleEvent(model.buildCartDialogData(it.second!!))
        } else if (!TextUtils.isEmpty(it.first)) {
            thisApply.value =
                SingleEvent(model.buildSimpleDialogData(r0.O2(it.first), NextActionType.REVERT_GOLD_UNLOCK))
        }
    }
}
