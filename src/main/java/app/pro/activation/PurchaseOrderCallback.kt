/*
 * Bridges the callback-based PurchaseOrderTask to a suspended coroutine. It resumes the
 * coroutine's continuation with either the order or a failure.
 */
package app.pro.activation

import app.purchase2.PurchaseOrderTask
import com.application.zomato.red.data.PurchaseOrder
import kotlinx.coroutines.CancellableContinuation

// Resumes the waiting coroutine only while it is still active
class PurchaseOrderCallback(
    private val continuation: CancellableContinuation<PurchaseOrder>
) : PurchaseOrderTask() {

    /**
     * Nothing happens at start; only the outcome resumes the coroutine.
     */
    override fun onStart() = Unit

    override fun onSuccess(value: PurchaseOrder?) {
        if (continuation.isActive) {
            // A null order counts as a failure, so the waiting caller gets either a non-null
            // PurchaseOrder or an exception.
            if (value == null) continuation.resumeWith(Result.failure(Throwable("Make purchase call failed")))
            else continuation.resumeWith(Result.success(value))
        }
    }

    override fun onFailure() {
        if (continuation.isActive) {
            val e = Throwable("Make purchase call failed")
            continuation.resumeWith(Result.failure(e))
        }
    }
}
