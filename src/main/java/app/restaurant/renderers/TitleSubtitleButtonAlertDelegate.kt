/*
 * Renders an alert card with an image and a description built from spans: the subtitle text, in
 * its own color or a grey fallback, followed by a separator when that text is non-empty, and then
 * a tappable button text. bindView clears and reloads the logo image, builds the subtitle part and
 * the clickable part in separate SpannableStringBuilders, then joins them on the description view
 * with LinkMovementMethod so the AlertLinkSpan can receive taps.
 */
package app.restaurant.renderers

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.AlertLinkSpan
import app.restaurant.ui.OfferLogoViewHolder
import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TitleSubtitleButtonAltertRendererData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

class TitleSubtitleButtonAlertDelegate(private val restaurantInteractionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(TitleSubtitleButtonAltertRendererData::class.java) {
    /**
     * The item is cast to TitleSubtitleButtonAltertRendererData; a null holder leaves only the
     * base bindView to run.
     */
    public override fun bindView(
        universalRvData: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        val rendererData: TitleSubtitleButtonAltertRendererData =
            universalRvData as TitleSubtitleButtonAltertRendererData
        val holder: OfferLogoViewHolder? = viewHolder as OfferLogoViewHolder?
        super.bindView(rendererData, holder)
        if (holder != null) {
            // The logo drawable is cleared first, so a reused holder shows no image when the new
            // item has no image or URL.
            holder.offerLogoImage?.setImageDrawable(null)
            if (rendererData.titleSubtitleImageAlertData != null) {
                val iconData: ImageData? =
                    rendererData.titleSubtitleImageAlertData?.image
                if (iconData != null) {
                    val imageUrl: String? = iconData.url
                    if (imageUrl != null) {
                        ZImageLoader.loadUrl(holder.offerLogoImage, imageUrl)
                    }
                }
            }

            // All three builders start empty; descriptionText is then reused to hold the subtitle
            // text.
            var descriptionText: String? = ""
            val appendTextPrefix = SpannableStringBuilder(descriptionText)
            val appendTextSubtitle = SpannableStringBuilder(descriptionText)
            val appendClicableText = SpannableStringBuilder(descriptionText)
            if (rendererData.titleSubtitleImageAlertData != null) {
                val subtitleData: TextData? =
                    rendererData.titleSubtitleImageAlertData?.subtitle
                if (subtitleData != null) {
                    descriptionText = subtitleData.text
                    // A null subtitle text appends nothing, and the " - " separator follows only
                    // non-empty text; for example, "Offer ends soon" becomes "Offer ends soon - ",
                    // ready for the button text.
                    appendTextSubtitle.append(if (descriptionText != null) descriptionText else "")
                    if (!descriptionText.isNullOrEmpty()) {
                        appendTextSubtitle.append(" - ")
                    }
                    val color: ColorData? =
                        subtitleData.color

                    // Without a subtitle color the grey 700 ColorData is used; the lookup can
                    // still return null, which leaves the subtitle uncolored.
                    @ColorInt val colorText: Int? =
                        ViewUtils.getColorFromData(
                            holder.description.context, (if (color != null) color else ColorData(
                                "grey",
                                "700",
                                null,
                                null
                            )))
                    // The color span covers only the subtitle text, not the separator; with
                    // "Closed" it spans 0 to 6, and " - " at 6 to 9 stays uncolored.
                    if (colorText != null && descriptionText != null) {
                        appendTextSubtitle.setSpan(
                            ForegroundColorSpan(colorText),
                            0,
                            descriptionText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // buttonText starts empty and is replaced by the button's text when a button
                // exists, and that text may itself be null.
                var buttonText : String? = ""
                if (rendererData.titleSubtitleImageAlertData?.button != null) {
                    buttonText =
                        rendererData.titleSubtitleImageAlertData?.button?.text
                }

                if (!buttonText.isNullOrEmpty()) {
                    appendClicableText.append(buttonText.toString())
                }
                if (buttonText != null) {
                    // The AlertLinkSpan covers the whole clickable builder, uses the button color
                    // or a red 400 fallback, and is given the holder, both builders and the
                    // renderer data.
                    appendClicableText.setSpan(
                        AlertLinkSpan(
                            (rendererData.titleSubtitleImageAlertData?.button?.color ?: ColorData(
                                "red",
                                "400",
                                null,
                                null
                            )),
                            holder,
                            appendTextSubtitle,
                            appendClicableText,
                            rendererData
                        ),
                        0,
                        appendClicableText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The prefix builder starts empty, so the description is exactly the subtitle part
            // followed by the clickable part.
            appendTextPrefix.append(appendTextSubtitle)
            appendTextPrefix.append(appendClicableText)
            // LinkMovementMethod makes the TextView dispatch taps to the clickable spans in its
            // text.
            holder.description.movementMethod = LinkMovementMethod.getInstance()
            holder.description.text = appendTextPrefix
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = CommonUtils.inflateView(
            parent,
            R.layout.item_card_offers_layout,
            parent,
            false
        )
        // Each holder gets the interaction listener given to this delegate.
        return OfferLogoViewHolder(itemView, restaurantInteractionListener)
    }
}
