package app.review

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo as InAppReviewInfo
import d.k.b.h.a.j.d_2
import d.k.b.h.a.j.e
import d.k.b.h.a.j.g
import d.k.b.h.a.j.n

class ReviewTaskListener<ResultT>(private val reviewHolder: ReviewPromptHolder, private val manager: d.k.b.h.a.c.a, private val activity: Activity?) : d.k.b.h.a.j.a<InAppReviewInfo> {
    override fun a(request: d_2<InAppReviewInfo>) {
        // On success the returned review info starts the review dialog; on failure the listener is
        // told at once.
        if (request.d()) {
            val result = request.c()
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            val flowInfo = result as com.google.android.play.core.inappreview.a
            intent.putExtra("confirmation_intent", flowInfo.a_4)
            val reviewComponentReviewTaskSource = n<Int>()
            // The result receiver completes the task source, whose completion then notifies the
            // listener.
            intent.putExtra("result_receiver", com.google.android.play.core.inappreview.b(manager.b, reviewComponentReviewTaskSource))
            // With a null activity nothing starts, yet the completion listener is still attached.
            activity?.startActivity(intent)
            val task = reviewComponentReviewTaskSource.a
            task.b.b(g(e.a, ReviewFailureListener<Any?>(reviewHolder)))
            task.g()
        } else {
            reviewHolder.listener?.onReviewFlowFinished()
        }
    }
}
