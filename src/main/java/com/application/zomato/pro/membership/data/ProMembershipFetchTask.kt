/*
 * Bridges a callback-style purchase order task to a coroutine: a returned order resumes the
 * continuation with it, and a failure resumes it with an exception.
 */
package com.application.zomato.pro.membership.data

import app.purchase2.PurchaseOrderTask
import com.application.zomato.red.data.PurchaseOrder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ProMembershipFetchTask(val continuation: CancellableContinuation<PurchaseOrder>) : PurchaseOrderTask() {
    override fun onStart() {

    }

    override fun onSuccess(response: PurchaseOrder?) {
        // A null order goes through onFailure and reaches the waiting caller as an exception.
        response?.let { continuation.resume(it) } ?: onFailure()
    }

    override fun onFailure() = continuation.resumeWithException(Throwable("Make purchase call failed"))
}
