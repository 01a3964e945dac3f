package shared.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import app.payments.helpers.PaymentTextHelper
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * View helpers of the overlay list renderers and the cart's payment button, over the UI lib's
 * helpers (r0).
 */
object ViewUtils {

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = r0.K1(context)

    /** The list's item at the index, or null when there is no such index. */
    @JvmStatic
    fun <T> getItemAt(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** A dimension resource that holds a plain number (e.g. items per screen, 2.5). */
    @JvmStatic
    fun getFloatDimen(context: Context, dimenRes: Int): Float {
        val value = TypedValue()
        context.resources.getValue(dimenRes, value, true)
        return if (value.type == TypedValue.TYPE_DIMENSION) value.getDimension(context.resources.displayMetrics) else value.float
    }

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Default text colour: the theme's primary text colour. */
    @JvmStatic
    fun getDefaultTextColor(context: Context): Int = r0.B1(context)

    /** The text view type (size and weight) of a server font, as ZTextView.getDimenRes reads it. */
    @JvmStatic
    fun getTextSizeType(font: TextSizeData): Int =
        shared.helpers.view.text.format.common.ViewUtils.getTextType(font)

    /** Shows a text that carries spans (colours, sizes, clickable parts) as it is. */
    @JvmStatic
    fun setTextWithSpans(view: TextView?, text: CharSequence?) {
        view?.setText(text, TextView.BufferType.SPANNABLE)
    }

    /** Shows the UI lib's image data in the view. */
    @JvmStatic
    fun loadZImage(view: ImageView?, data: ZImageData?) = r0.K3(view, data)

    /** Shows an image's data in the view (loaded from its url); without data it is hidden. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) = r0.M3(view, data)

    /** Shows the text data in the text view (hidden without it). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** The heading above the chosen payment method in the cart button ("Pay using"). */
    @JvmStatic
    fun getPaymentMethodTitle(): String = PaymentTextHelper.getTitle()
}
