/*
 * Makes a stretch of text tappable. A tap pulls alert data out of the renderer data's button click
 * action and asks the holder listener's navigator to show it. Drawing tints the text with the link
 * color and never underlines it.
 */
package app.restaurant.ui

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TitleSubtitleButtonAltertRendererData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.AlertActionData
import app.ui.util.ViewUtils2 as ViewUtils

class AlertLinkSpan(
        private val linkColor: ColorData?,
        private val holder: OfferLogoViewHolder,
        action1: SpannableStringBuilder,
        action2: SpannableStringBuilder,
        private val rendererData: TitleSubtitleButtonAltertRendererData?
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The safe cast gives null when the click action carries any other kind of action data, so
        // those taps do nothing.
        val alertData = rendererData?.titleSubtitleImageAlertData?.button?.clickAction?.actionData as? AlertActionData
        alertData?.let {
            holder.restaurantInteractionListener.navigator?.showAlert(it)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // With no link color, the paint keeps the color it already has. An unresolvable color
        // falls back to the default color.
        linkColor?.let {
            val context = holder.itemView.context
            val color = ViewUtils.getColorFromData(context, it)
                    ?: ViewUtils.getDefaultColor(context)
            ds.color = color
        }
        ds.isUnderlineText = false
    }
}
