/*
 * Callback that calls cancel(true) on the wrapped purchase task unless it already reports
 * cancelled; the Throwable argument is ignored.
 */
package com.application.zomato.pro.common.snippets.activationCodeBottomSheet

import app.pro.activation.PurchaseOrderCallback

class PurchaseTaskCanceller (private val task: PurchaseOrderCallback) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (!task.isCancelled) task.cancel(true)
    }
}
