/*
 * Forwards a secondary button tap to the holder's listener with actionButton2's deeplink, and does
 * nothing if either is null.
 */
package d.c.a.o0.goldthankyou.viewholder

import android.view.View
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer

class SecondaryButtonClickListener(val holder: ContentViewHolder, val data: GoldThankYouContentRenderer.Data) : View.OnClickListener {
    override fun onClick(view: View?) {
        data.goldThankYouModel.actionButton2?.deeplink?.let { holder.listener?.onDeeplink(it) }
    }
}
