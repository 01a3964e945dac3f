package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.R
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZImageData
import d.b.b.a.cache.bridge.AppCommunicator
import ui.outline.ShapeOutlineProvider

/**
 * The UI library's named view helpers, as its views call them (ViewUtils.x(...)): one face over
 * the helpers of r0 and app.view.utils.ViewUtils2, which hold the logic. Only the members that the
 * callers use are here.
 */
object ViewUtils {

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Colour of a (non-null) server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromColorData(context: Context, colorData: ColorData): Int? = r0.Y0(context, colorData)

    /** Colour of a hex string, or [defaultColor] when it is none. */
    @JvmStatic
    fun parseColor(hex: String?, defaultColor: Int): Int = r0.A1(hex, defaultColor)

    /** Colour of a theme attribute in the context's theme. */
    @JvmStatic
    fun getThemeColorAttr(context: Context, attr: Int): Int = r0.V0(context, attr)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int =
            context.resources.getDimensionPixelSize(dimenRes)

    /** The list's item at [index], or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemOrNull(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** The list's item at [index], or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemAt(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** Shows the text data in the view; a view without data or text is hidden. */
    @JvmStatic
    fun setTextData(view: TextView?, textData: ZTextData?) = r0.l4(view, textData)

    /** The string, or "" when it is null. */
    @JvmStatic
    fun toNonNullString(text: String?): String = r0.P2(text)

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = r0.K1(context)

    /** The text with the app's markup applied (bold, colours, ...), as the communicator renders it. */
    @JvmStatic
    fun formatText(communicator: AppCommunicator, text: String?): CharSequence =
        app.view.utils.ViewUtils2.formatText(communicator, text)

    /** Tab indicator colour of a snippet whose data gives none. */
    @JvmStatic
    fun getDefaultIndicatorColor(context: Context): Int = ContextCompat.getColor(context, R.color.sushi_red_500)

    /** Background colour of a snippet whose data gives none. */
    @JvmStatic
    fun getDefaultBackgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.sushi_white)

    /** Gravity of a server text alignment ("left", "center", "right"). */
    @JvmStatic
    fun getGravityFromAlignment(alignment: String): Int = r0.O1(alignment)

    /** The text type (style and size) of a server font. */
    @JvmStatic
    fun getTextSizeFromFont(font: TextSizeData): Int = shared.helpers.view.text.format.common.ViewUtils.getTextType(font)

    /** The text type (style and size) of a server font. */
    @JvmStatic
    fun getSpanTypeFromText(font: TextSizeData): Int = getTextSizeFromFont(font)

    /** The text type (style and size) of a server font. */
    @JvmStatic
    fun getTextSizeValue(font: TextSizeData): Int = getTextSizeFromFont(font)

    /** Shows the image data in the view (hidden without image data). */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) = r0.M3(view, data)

    /** Shows the image data in the view at [aspectRatio] (width / height) when the data gives none. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float) = r0.J3(view, data, aspectRatio)

    /** Shows the UI lib's image data in the view (hidden without a url). */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ZImageData?) = r0.K3(view, data)

    /** The same; the flag takes no part. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ZImageData?, flag: Boolean) = r0.K3(view, data)

    /** Sets the view's margins from dimension resources; a margin not given keeps its value. */
    @JvmStatic
    fun setLayoutMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        r0.S3(view, start, top, end, bottom)

    /** Sets the view's paddings from dimension resources; a padding not given keeps its value. */
    @JvmStatic
    fun setPaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        view ?: return
        val res = view.resources
        view.setPaddingRelative(
            start?.let { res.getDimensionPixelOffset(it) } ?: view.paddingStart,
            top?.let { res.getDimensionPixelOffset(it) } ?: view.paddingTop,
            end?.let { res.getDimensionPixelOffset(it) } ?: view.paddingEnd,
            bottom?.let { res.getDimensionPixelOffset(it) } ?: view.paddingBottom
        )
    }

    /** Shows an icon-font icon in the view (hidden without an icon). */
    @JvmStatic
    fun setIconData(view: TextView?, data: ZIconData?) = r0.F3(view, data)

    /** A rounded rectangle of the colour with the radius and a border, as the view's background. */
    @JvmStatic
    fun setRoundedBorderBackground(parentContainer: View?, bgColor: Int, parentCornerRadius: Float, borderColor: Int, strokeWidth: Int) =
        app.view.utils.ViewUtils2.setRoundedRectBackground(parentContainer, bgColor, parentCornerRadius, borderColor, strokeWidth)

    /** A background of the colour with the eight corner radii (x/y pairs) and a border. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int, cornerRadii: FloatArray, strokeColor: Int, strokeWidth: Int) =
        r0.b4(view, color, cornerRadii, strokeColor, strokeWidth)

    /** A background of the colour with the eight corner radii (x/y pairs). */
    @JvmStatic
    fun setCornerRadiiBackground(container: View?, bgColor: Int, cornerRadii: FloatArray) {
        container ?: return
        r0.a4(container, bgColor, cornerRadii)
    }

    /** A rounded rectangle of the colour with a dashed border (dashes of [dashWidth] px, [dashGap] px apart). */
    @JvmStatic
    fun setDashedBorderBackground(view: View?, bgColor: Int, radius: Float, strokeColor: Int, strokeWidth: Int, dashWidth: Float, dashGap: Float) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(bgColor)
            setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
    }

    /** A round background of the fill colour with a border (the play button's). */
    @JvmStatic
    fun applyStroke(view: View?, fillColor: Int, strokeColor: Int, strokeWidth: Int) = r0.x3(view, fillColor, strokeColor, strokeWidth)

    /** A round background of the colour behind the image, with a border (none when not given). */
    @JvmStatic
    fun roundImageAndSetPlaceHolder(view: ImageView, bgColor: Int, strokeColor: Int?, strokeWidth: Int?) =
        r0.x3(view, bgColor, strokeColor ?: 0, strokeWidth ?: 0)

    /** Clips the view to a rectangle with rounded corners of the radius (px). */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = ShapeOutlineProvider(1, radius)
        view.clipToOutline = true
    }

    /** Gives the view a background of the colour with rounded corners of the radius (px). */
    @JvmStatic
    fun setCornerRadius(view: View, color: Int, radius: Float) = r0.c4(view, color, radius)

    /** The radius that [setCornerRadius] clips the view to (0 when it was never set). */
    @JvmStatic
    fun getCornerRadius(view: View): Float = (view.outlineProvider as? ShapeOutlineProvider)?.radius ?: 0f
}

/** The string, or "" when it is null. */
fun String?.toNonNullString(): String = r0.P2(this)

/** Colour of a theme attribute in the context's theme. */
fun getColorFromAttr(context: Context, attr: Int): Int = r0.V0(context, attr)

/** A rounded rectangle of [backgroundColor] with a border, as the view's background. */
fun View.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float, borderColor: Int, borderSize: Int) =
        app.ui.extensions.ViewUtils2.setRoundedRectBackground(this, backgroundColor, cornerRadius, borderColor, borderSize)
