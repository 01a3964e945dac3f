/*
 * Tells the holder's listener the review flow has finished once the task completes, whether it
 * succeeded or failed.
 */
package app.review

import com.google.android.play.core.tasks.Task as d_2

class ReviewFailureListener<ResultT>(private val holder: ReviewPromptHolder) : com.google.android.play.core.tasks.OnCompleteListener<ResultT> {
    override fun onComplete(task: d_2<ResultT>) {
        holder.listener?.onReviewFlowFinished()
    }
}
