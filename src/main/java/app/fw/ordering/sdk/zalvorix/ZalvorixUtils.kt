package app.fw.ordering.sdk.zalvorix

import android.view.View
import app.ui.zalvorix.RotationRunnable
import app.ui.zalvorix.ViewHelper
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

/**
 * View helpers of the ordering kit's pills and category heads (called as ZalvorixUtils.Companion.x);
 * each passes on to the kit's ViewHelper, which does the same work.
 */
class ZalvorixUtils {
    companion object {
        /** A background of the colour with rounded corners and a stroke of the stroke colour. */
        @JvmStatic
        fun setBackground(view: View?, bgColor: ColorData?, strokeColor: ColorData?, cornerRadius: Float?, strokeWidth: Float?) =
            ViewHelper.applyCardStyle(view, bgColor, strokeColor, cornerRadius, strokeWidth)

        @JvmStatic
        fun setPadding(view: View?, paddingData: PaddingData?) = ViewHelper.applyPadding(view, paddingData)

        @JvmStatic
        fun setMargin(view: View?, marginData: MarginData?) = ViewHelper.applyMargins(view, marginData)

        @JvmStatic
        fun setIconData(view: ZIconFontTextView?, iconData: IconData?) = ViewHelper.bindIconText(view, iconData)

        @JvmStatic
        fun setTextData(view: ZTextView?, textData: ZTextData?) = ViewHelper.bindTextData(view, textData)

        /** Turns the head's arrow for the collapsed state, over [duration] ms (0: at once). */
        @JvmStatic
        fun toggleSubtitleVisibility(isCollapsed: Boolean?, view: View?, duration: Int = 0) {
            view ?: return
            view.post(RotationRunnable(isCollapsed, view, duration))
        }
    }
}
