/*
 * A clickable text span that, when tapped, passes the holder's timings text and the header extras
 * to the holder's listener through onFeatureClicked. When drawn, it colours the text from the
 * given colour data, or a default colour, and it always removes the underline.
 */
package app.elsavo.adapter

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.util.ViewUtils2
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.zomato.ui.lib.data.ColorData

class ColoredLinkSpan(
    private val color: ColorData?,
    private val holder: RestaurantBasicInfoViewHolder,
    private val headerExtras: RestaurantHeaderExtraData?,
    builder: SpannableStringBuilder
) : ClickableSpan() {

    override fun onClick(v: View) {
        holder.listener?.onFeatureClicked(
            holder.timingsText,
            headerExtras
        )

    }

    override fun updateDrawState(paint: TextPaint) {
        // With no colour data the paint keeps whatever colour it already had, and only the
        // underline flag changes.
        color?.let {
            val context = holder.itemView.context
            paint.color = ViewUtils2.getColorFromData(context, it) ?: ViewUtils2.getDefaultColor(context)
        }
        paint.isUnderlineText = false
    }
}
