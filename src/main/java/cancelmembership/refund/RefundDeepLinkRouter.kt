/*
 * Turns a deep-link URI into an activity intent, chosen by its first path segment, with a refund
 * init model under the "init_model" extra; any other segment yields null.
 */
package cancelmembership.refund

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipActivity
import com.application.zomato.red.screens.cancelmembership.GoldRefundSuccessActivity
import com.application.zomato.red.screens.cancelmembership.data.MembershipRefundPageType
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipInitModel

class RefundDeepLinkRouter {

    companion object {

        fun resolveIntent(
            context: Context,
            uri: Uri,
        ): Intent? {

            // A URI with no path segments becomes the empty string, which matches no branch and so
            // returns null.
            val pathSegments: String = uri.pathSegments.getOrNull(0) ?: ""

            when (pathSegments) {
                "cancel_page" -> {
                    // The no-argument init model is sent, so this branch chooses no page type or
                    // id.
                    val init = RefundMembershipInitModel()
                    return Intent(
                        context, GoldRefundMembershipActivity::class.java
                    ).apply {
                        putExtra("init_model", init)
                    }
                }
                "cancellation_status_page" -> {
                    // A missing refund_id leaves id null and the success screen still opens; for
                    // example, .../cancellation_status_page?refund_id=42 gives id "42".
                    val refundId = uri.getQueryParameter("refund_id")
                    val init = RefundMembershipInitModel(
                        type = MembershipRefundPageType.TYPE_REFUND_SUCCESS,
                        id = refundId
                    )
                    return Intent(
                        context, GoldRefundSuccessActivity::class.java
                    ).apply {
                        putExtra("init_model", init)
                    }
                }
                else -> return null
            }
        }
    }
}
