package app.review

import d.k.b.h.a.j.d_2

/**
 * Notifies the holder's listener regardless of the task's outcome, since the task is never
 * inspected.
 */
class ReviewFailureListener<ResultT>(private val holder: ReviewPromptHolder) : d.k.b.h.a.j.a<Int> {
    override fun a(task: d_2<Int>?) {
        holder.listener?.onReviewFlowFinished()
    }
}
