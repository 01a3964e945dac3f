package app.common.ui.view.extensions.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** View helpers of the auto-suggestion renderers. */
object ViewUtils {

    /** Shows the overlay and its icon when the image has an overlay icon; hides both otherwise. */
    @JvmStatic
    fun setupOverlay(overlayView: View?, overlayIcon: TextView?, iconData: IconData?) {
        r0.G3(overlayIcon, iconData)
        overlayView?.visibility = if (iconData?.code.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A plain drawable of the placeholder colour to show while an image loads. */
    @JvmStatic
    fun getPlaceholderDrawable(colorData: ColorData?, view: View?): Drawable? =
        app.util.ViewUtils.getPlaceholderDrawable(colorData, view)

    /** Shows the text data on the view; without data the view is gone. */
    @JvmStatic
    fun setZTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** Gives the views inside the group the alpha, except the given view. */
    @JvmStatic
    fun setViewAlpha(group: ViewGroup, alpha: Float, except: View?) = r0.s3(group, alpha, except)

    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
