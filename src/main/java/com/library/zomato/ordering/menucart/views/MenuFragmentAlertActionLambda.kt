/*
 * Acts as a two-argument callback that takes a string and alert action data, ignores both and
 * returns nothing.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.data.action.AlertActionData
import kotlin.jvm.functions.Function2

object MenuFragmentAlertActionLambda : Function2<String, AlertActionData, Unit> {
    override fun invoke(p1: String, p2: AlertActionData) {

    }
}
