/*
 * Forwards a primary button tap to the holder's listener with the first action button's deeplink,
 * and does nothing if either is null.
 */
package d.c.a.o0.goldthankyou.viewholder

import android.view.View
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer

class PrimaryButtonClickListener(val holder: ContentViewHolder, val data: GoldThankYouContentRenderer.Data) : View.OnClickListener {
    override fun onClick(view: View?) {
        data.goldThankYouModel.actionButton?.deeplink?.let { holder.listener?.onDeeplink(it) }
    }
}
