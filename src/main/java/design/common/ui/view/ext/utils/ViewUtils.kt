package design.common.ui.view.ext.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as Views

/**
 * View helpers of the composable list (com.zomato.ui.lib.utils.rv.ComposableListView): an item's
 * external spacing, the colour of its data, and the list's rounded, bordered background.
 */
object ViewUtils {

    /** Sets the view's margins, in pixels; a view without margin layout params is left as it is. */
    fun applySpacing(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** The colour that the data names, or null when there is none. */
    fun resolveColor(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** A rounded rectangle of bgColor with a border, as the view's background. */
    fun setRoundedRectBackground(view: View?, bgColor: Int, radius: Float, borderColor: Int, borderSize: Int) =
        Views.setRoundedRectBackground(view, bgColor, radius, borderColor, borderSize)
}
