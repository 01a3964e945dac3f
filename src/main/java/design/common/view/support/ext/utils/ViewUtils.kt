package design.common.view.support.ext.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as Views

/** View helpers of the banner snippet (image-text type 35). */
object ViewUtils {

    /** Loads the image into the view and shows it; a view without image data is hidden. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?) = Views.setImageData(view, data)

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** The colour that the colour data names, or null when it names none. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Gives the view a rounded rectangle background of [color] with a border (width in pixels). */
    @JvmStatic
    fun setRoundedRectangleBackground(view: View?, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
        Views.setRoundedRectBackground(view, color, radius, strokeColor, strokeWidth)
}
