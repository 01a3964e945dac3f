/*
 * Binds an icon-font glyph, its color and an optional tag into an inflated item view, and controls
 * a small notification dot inside it. The constructor styles the dot once with a rounded red fill
 * and a white stroke. bindIcon looks up its child views by id on each call and always ends by
 * setting the dot's visibility.
 */
package app.review.translation

import android.view.View
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.ResourceIds
import app.ui.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTagData

class TranslationIconViewHolder(val itemView: View) {

    init {
        val radius =
            itemView.resources.getDimensionPixelOffset(DimenRes.sushi_spacing_base).toFloat()
        // Fully qualified because this ViewUtils2 is a different class from the imported
        // app.ui.utils.ViewUtils2 used in bindIcon; all eight radius values equal
        // sushi_spacing_base.
        app.common.base.utils.view.ext.ViewUtils2.setRoundedStrokeBackground(
            itemView.findViewById(ResourceIds.notification_dot),
            itemView.resources.getColor(ColorRes.sushi_red_500),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            itemView.resources.getColor(ColorRes.sushi_white),
            itemView.resources.getDimensionPixelOffset(DimenRes.sushi_spacing_nano)
        )
    }

    fun bindIcon(iconData: IconData?, animateIn: Boolean) {
        val iconFontTextView: ZIconFontTextView = itemView.findViewById(ResourceIds.icon_font)
        if (iconData != null) {
            iconFontTextView.visibility = View.VISIBLE
            iconFontTextView.text = iconData.code
            val colorData = iconData.color
            if (colorData != null) {
                // The text color changes only when the color data resolves to a non-null color;
                // otherwise the previous text color stays.
                itemView.context?.let { context ->
                    ViewUtils2.getColorFromData(context, colorData)?.let { color ->
                        iconFontTextView.setTextColor(color)
                    }
                }
            }
            val tagView: ZTag? = itemView.findViewById(ResourceIds.icon_tag)
            // Without an icon_tag view the glyph is hidden even though iconData is present.
            if (tagView != null) {
                val tagData = ZTagData.fromTagData(iconData.tagData)
                tagView.setZTagDataWithVisibility(tagData)
            } else {
                iconFontTextView.visibility = View.GONE
            }
        } else {
            iconFontTextView.visibility = View.GONE
        }
        // The dot follows animateIn whether or not iconData was null.
        setNotificationDotVisible(animateIn)
    }

    fun setNotificationDotVisible(visible: Boolean) {
        itemView.findViewById<View>(ResourceIds.notification_dot).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

}
