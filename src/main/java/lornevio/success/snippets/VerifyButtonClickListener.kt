/*
 * Passes a tap on the verify button to the holder's listener with the button's click action. It
 * does nothing when the button data, its action or the listener is null.
 */
package lornevio.success.snippets

import android.view.View
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPaySuccessVerifyData

class VerifyButtonClickListener(
    val holder: VerifyRenderer.VerifyViewHolder,
    val data: ZomatoPaySuccessVerifyData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        data.buttonData?.clickAction?.run {
            holder.listener?.handleButtonClickInteraction(this)
        }
    }
}
