package app.common.ui.view.extensions.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.setIconData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import design.kit.view.utils.ext.common.applyAlpha

/** View helpers of the search suggestion rows; each passes on to the tree's helper that does the same. */
object ViewUtils {

    /** Shows the overlay and its icon when the image has an overlay icon; hides both otherwise. */
    @JvmStatic
    fun setupOverlay(overlayView: View?, iconView: ZIconFontTextView?, iconData: IconData?) {
        overlayView?.visibility = if (iconData == null) View.GONE else View.VISIBLE
        iconView.setIconData(iconData)
    }

    /** A plain drawable of the placeholder colour to show while an image loads. */
    @JvmStatic
    fun getPlaceholderDrawable(placeholderColor: ColorData?, view: View?): Drawable? =
        app.util.ViewUtils.getPlaceholderDrawable(placeholderColor, view)

    /** Shows the text data in the view; a view without text is hidden. */
    @JvmStatic
    fun setZTextData(view: TextView?, data: ZTextData?) = app.view.utils.ViewUtils2.setTextData(view, data)

    /** Gives the views inside the group the alpha; the excepted view, where given, keeps its own. */
    @JvmStatic
    fun setViewAlpha(group: ViewGroup?, alpha: Float, except: View?) = applyAlpha(group, alpha, except)

    /** The element at the index, or null when the list is null or the index is out of range. */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
