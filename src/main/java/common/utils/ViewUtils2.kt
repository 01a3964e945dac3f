package common.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.models.contract.Viewport
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.ui.util2.ViewUtils2 as ItemSizes
import app.view.utils.ViewUtils2 as Views

/** Width and image-size helpers of the horizontal image-text snippets. */
object ViewUtils2 {

    /**
     * Gives the view the width of one item when as many items as the column resource says share
     * [viewWidth] (the screen's width when 0).
     */
    @JvmStatic
    @JvmOverloads
    fun setLayoutParams(view: View?, columnResId: Int, viewWidth: Int = 0) = Views.setLayoutParams(view, columnResId, viewWidth)

    /** Size of an item's image: the item's width, and that width divided by the aspect ratio. */
    @JvmStatic
    fun createImageDimensionInterface(context: Context, viewWidth: Int, columnResId: Int, ratio: Float): Viewport =
        ItemSizes.getImageDimension(context, viewWidth, columnResId, ratio)

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)
}
