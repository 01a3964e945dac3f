package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo as InAppReviewInfo

class ReviewTaskListener<ResultT>(private val reviewHolder: ReviewPromptHolder, private val manager: ReviewManager, private val activity: Activity?) : OnCompleteListener<InAppReviewInfo> {
    override fun onComplete(request: Task<InAppReviewInfo>) {
        // On success the returned review info starts the review dialog; on failure the listener is
        // told at once.
        if (request.isSuccessful) {
            val result = request.result
            // The review flow's completion then notifies the listener. With a null activity nothing
            // starts, so the listener is told at once.
            activity?.let { manager.launchReviewFlow(it, result).addOnCompleteListener(ReviewFailureListener<Void>(reviewHolder)) }
                ?: reviewHolder.listener?.onReviewFlowFinished()
        } else {
            reviewHolder.listener?.onReviewFlowFinished()
        }
    }
}
