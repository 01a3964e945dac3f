package app.view.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import b3.a0.y
import d.b.b.a.cache.bridge.AppCommunicator
import d.b.b.a.cache.bridge.TrackingListener
import com.zomato.ui.lib.uitracking.TrackingData
import java.math.BigDecimal
import java.text.DecimalFormat
import app.ui.utils.ViewUtils2 as ItemWidths
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import com.library.zomato.ordering.analytics.MenuItemTrackData
import com.library.zomato.ordering.data.OrderItem
import d.k.d.j.e.k.r0

/**
 * View helpers of the snippets and cart rows: texts and images from their server data, the
 * spacing of a layout config, margins and widths given as dimension resources (0 means none), and
 * server colours.
 */
object ViewUtils2 {

    /**
     * Shows the text data in the view: its text, text type (size and weight), colour, lines,
     * alignment and icons. A view without data or text gets [emptyVisibility] (gone unless said).
     * [defaultsMask] is the defaults mask of the compiled call that some callers pass: bit 1 set
     * means [emptyVisibility] keeps its default.
     */
    /** Shows the text data in the view as [setTextData] does; a view without data or text gets [emptyVisibility]. */
    @JvmStatic
    fun bindZTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int) = setTextData(view, data, emptyVisibility)

    /** A rounded rectangle of [backgroundColor] with a [borderColor] border [strokeWidth] wide, as the view's background. */
    @JvmStatic
    fun applyBackgroundBorder(view: View?, backgroundColor: Int, cornerRadius: Float, borderColor: Int, strokeWidth: Int) =
        app.ui.extensions.ViewUtils2.setRoundedRectBackground(view, backgroundColor, cornerRadius, borderColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE, defaultsMask: Int = 0) {
        view ?: return
        val visibilityIfEmpty = if (defaultsMask and 2 != 0) View.GONE else emptyVisibility
        if (data == null || TextUtils.isEmpty(data.text)) {
            view.visibility = visibilityIfEmpty
            return
        }
        view.visibility = data.visibility
        if (view is ZTextView) {
            data.type?.let { view.setTextViewType(it) }
            view.setTextDrawableStart(data.getIconStartIcon())
            view.setTextDrawableEnd(data.getIconEnd())
        }
        view.setTextColor(data.getTextColor(view.context))
        if (data.numberOfLines > 0) {
            view.maxLines = data.numberOfLines
            view.ellipsize = TextUtils.TruncateAt.END
        }
        when (data.textAlignment) {
            "center" -> view.gravity = Gravity.CENTER
            "right", "end" -> view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            "left", "start" -> view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        data.contentDescription?.let { view.contentDescription = it }
        view.text = data.text
    }

    /** Sets the text and shows the view, or hides it when the text is empty. */
    @JvmStatic
    fun setTextOrHide(view: TextView?, text: CharSequence?) {
        view ?: return
        if (TextUtils.isEmpty(text)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    /** Loads the image's url into the view and shows it; a view without image data is hidden. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?) {
        view ?: return
        if (data == null || data.url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        loadImage(view, data)
    }

    /** Loads the image's url into the view (its background colour first, when it has one). */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) {
        view ?: return
        data ?: return
        getColorFromData(view.context, data.bgColor)?.let { view.setBackgroundColor(it) }
        ZImageLoader.loadUrl(view, data.url)
    }

    /** Applies the config's margins and paddings (dimension resources) to the view. */
    @JvmStatic
    fun setLayoutConfig(view: View?, config: LayoutConfigData?) {
        view ?: return
        config ?: return
        val context = view.context
        view.setPaddingRelative(
            getDimensionPixelSize(context, config.paddingStart),
            getDimensionPixelSize(context, config.paddingTop),
            getDimensionPixelSize(context, config.paddingEnd),
            getDimensionPixelSize(context, config.paddingBottom)
        )
        setMargins(view, config.marginStart, config.marginTop, config.marginEnd, config.marginBottom)
    }

    /** Sets the view's margins from dimension resources (0 gives no margin). */
    @JvmStatic
    fun setMargins(view: View?, startRes: Int, topRes: Int, endRes: Int, bottomRes: Int) {
        view ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val context = view.context
        params.marginStart = getDimensionPixelSize(context, startRes)
        params.topMargin = getDimensionPixelSize(context, topRes)
        params.marginEnd = getDimensionPixelSize(context, endRes)
        params.bottomMargin = getDimensionPixelSize(context, bottomRes)
        view.layoutParams = params
    }

    /**
     * Gives the view the width of one item when as many items as the dimension resource says
     * share [viewWidth] (the screen's width when 0).
     */
    @JvmStatic
    @JvmOverloads
    fun setLayoutParams(view: View?, itemsPerScreenRes: Int, viewWidth: Int = 0) {
        view ?: return
        val context = view.context
        val value = TypedValue()
        context.resources.getValue(itemsPerScreenRes, value, true)
        val itemsPerScreen = if (value.type == TypedValue.TYPE_FLOAT) value.float else value.getDimension(context.resources.displayMetrics)
        val width = if (viewWidth > 0) viewWidth else context.resources.displayMetrics.widthPixels
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ItemWidths.calculateItemWidth(context, width, itemsPerScreen, getDimensionPixelSize(context, app.Dimen.sushi_spacing_page_side))
        view.layoutParams = params
    }

    /** A rounded rectangle of the colour with the radius and a stroke, as the view's background. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(color)
            setStroke(strokeWidth, strokeColor)
        }
    }

    /** Pixel size of a dimension resource; 0 or null (no resource) gives 0. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int?): Int =
        if (dimenRes == null || dimenRes == 0) 0 else context.resources.getDimensionPixelSize(dimenRes)

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** The theme's primary text colour, for content with no colour of its own. */
    @JvmStatic
    fun getDefaultForegroundColor(context: Context): Int = r0.B1(context)

    /** The theme's background colour, for a surface with no colour of its own. */
    @JvmStatic
    fun getDefaultBackgroundColor(context: Context): Int = r0.X1(context)

    /** The text to show; a missing text shows as empty. */
    @JvmStatic
    fun toDisplayText(text: String?): String = r0.P2(text)

    /** A countdown's remaining milliseconds as minutes and seconds, e.g. 45000 gives "00:45". */
    @JvmStatic
    fun formatTimerText(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** The theme's accent colour. */
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        } else {
            ContextCompat.getColor(context, app.ColorRes.sushi_red_500)
        }
    }

    /** True for a number above 0; null is not positive. */
    @JvmStatic
    fun isPositive(value: Number?): Boolean = value != null && value.toDouble() > 0.0

    /** The text, or "" for null. */
    @JvmStatic
    fun toNonNullString(text: String?): String = r0.P2(text)

    /** Pixel offset of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelOffset(context: Context, dimenRes: Int): Int = r0.e1(context, dimenRes)

    /** Shows an image's data in the view at the given width-to-height ratio. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float) = r0.L3(view, data, aspectRatio)

    /** Colour of a theme attribute. */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = r0.V0(context, attr)

    /** The theme's default icon colour (its primary text colour). */
    @JvmStatic
    fun getDefaultIconColor(context: Context): Int = r0.B1(context)

    /** Sets the view's layout height in pixels. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = r0.E3(view, height)

    /** The text, or "" for null. */
    @JvmStatic
    fun emptyIfNull(text: String?): String = r0.P2(text)

    /** Sets the view's layout width in pixels (the gold cart's views take the sheet's width). */
    @JvmStatic
    fun applySize(view: View?, width: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }

    /** Hands a tapped button's tracking data to the tracking listener. */
    @JvmStatic
    fun sendTrackingData(listener: TrackingListener, trackingDataList: List<TrackingData>?) =
        listener.onTrackingStart(trackingDataList)

    /** Reports a tap: its tracking data and CleverTap tracking data go to the tracking listener. */
    @JvmStatic
    fun trackClickEvent(listener: TrackingListener, trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
        r0.b5(listener, trackingDataList, cleverTapTrackingDataList)

    /** Margins from dimension resources, start, top, end, bottom; a null side gets no margin. */
    @JvmStatic
    fun presetSpacing(view: View?, startRes: Int?, topRes: Int?, endRes: Int?, bottomRes: Int?) =
        setMargins(view, startRes ?: 0, topRes ?: 0, endRes ?: 0, bottomRes ?: 0)

    /** A rounded rectangle of the colour with the radius (pixels) and a stroke, as the view's background. */
    @JvmStatic
    fun setRoundedBackground(view: View?, color: Int, radius: Number, strokeColor: Int, strokeWidth: Int) =
        setRoundedRectBackground(view, color, radius.toFloat(), strokeColor, strokeWidth)

    /** SushiButton's type of a server type name (see app.common.core.util.view.ext.ViewUtils2.parseType). */
    @JvmStatic
    fun getButtonType(type: String?): Int = app.common.core.util.view.ext.ViewUtils2.parseType(type)

    /**
     * A button's text with its icon-font icon before it ([iconFirst]) or after it, one space
     * apart: the icon drawn at [iconSize] pixels in [iconColor] (its entry of [iconColors] when
     * given), the text upper-cased when [shouldCapitalize]. Without an icon code, the text alone.
     */
    @JvmStatic
    fun getButtonText(
        context: Context?,
        iconFirst: Boolean,
        iconCode: String,
        text: String,
        iconSize: Int,
        iconColor: Int,
        shouldCapitalize: Boolean,
        iconColors: IntArray?
    ): CharSequence {
        val shownText = if (shouldCapitalize) text.uppercase(java.util.Locale.getDefault()) else text
        if (iconCode.isEmpty()) return shownText
        val icon = app.snippet.misc.SpannableTextFormatter.formatPlaceholders(
            context, "$", arrayOf(iconCode), iconColors, null, false, iconSize.toFloat(), iconColor
        )
        return android.text.SpannableStringBuilder().apply {
            if (iconFirst) append(icon).append(' ').append(shownText) else append(shownText).append(' ').append(icon)
        }
    }

    /** SushiButton's dimension of a server size name (see app.common.core.util.view.ext.ViewUtils2.parseSize). */
    @JvmStatic
    fun getButtonDimension(size: String?): Int = app.common.core.util.view.ext.ViewUtils2.parseSize(size)

    /** Runs the item's click action from the activity (a deeplink or url opens, a toast shows). */
    @JvmStatic
    fun handleActions(actionItemData: ActionItemData?, activity: Activity?) = y.l1(activity, actionItemData)

    /**
     * The text as the app formats it: its markup parsed by the app's communicator, without a
     * context (so no clickable spans); null gives "".
     */
    @JvmStatic
    fun formatText(communicator: AppCommunicator, text: String?): CharSequence =
        communicator.buildSpannable(text ?: "", false, null, null)

    /** The amount written by the formatter; without one, the plain digits of the amount. */
    @JvmStatic
    fun formatBigDecimal(amount: BigDecimal, formatter: DecimalFormat?): String =
        formatter?.format(amount) ?: amount.toPlainString()

    /**
     * A pixel offset that holds the text of [view] at the user's font scale: the offset multiplied
     * by the scaled density and divided by the density of the context's display.
     */
    @JvmStatic
    fun multiplyDivideOffset(view: TextView?, context: Context, offset: Int): Int {
        val metrics = context.resources.displayMetrics
        return (offset * metrics.scaledDensity / metrics.density).toInt()
    }

    /** A sheet's close button: the cross icon in the theme's default icon colour. */
    @JvmStatic
    fun applyCloseButtonStyle(view: TextView?) {
        view ?: return
        view.text = view.context.getString(app.view.ids.StringRes.icon_font_cross)
        view.setTextColor(getDefaultIconColor(view.context))
    }

    /**
     * The purchase-tracking record of a cart dish: its slug (the item id when it has none),
     * quantity, unit price and type.
     */
    @JvmStatic
    fun toTrackingItem(item: OrderItem?): MenuItemTrackData = MenuItemTrackData(
        item?.fbSlug?.takeIf { it.isNotEmpty() } ?: item?.item_id ?: "",
        item?.quantity ?: 0,
        item?.unit_cost ?: 0.0,
        item?.type
    )
}
