package app.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as SnippetViews

/**
 * View helpers of the menu and cart rows: server colours and the theme's default colours, texts
 * from their data, bordered backgrounds, accessibility text, safe markup text and tracking of a
 * tap.
 */
object ViewUtils2 {

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** The theme's primary text colour. */
    @JvmStatic
    fun getDefaultColor(context: Context): Int = r0.B1(context)

    /** The theme's link colour. */
    @JvmStatic
    fun getDefaultLinkColor(context: Context): Int = r0.V0(context, android.R.attr.textColorLink)

    /** The theme's window background colour. */
    @JvmStatic
    fun getBackgroundColor(context: Context): Int = r0.V0(context, android.R.attr.colorBackground)

    /** Pixel size of a dimension resource; 0 or null (no resource) gives 0. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int?): Int = SnippetViews.getDimensionPixelSize(context, dimenRes)

    /** Shows the text data in the view; see app.view.utils.ViewUtils2.setTextData. */
    @JvmStatic
    @JvmOverloads
    fun setTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE, defaultsMask: Int = 0) =
        SnippetViews.setTextData(view, data, emptyVisibility, defaultsMask)

    /** A pill of the background colour with a border of the given colour and width behind the view. */
    @JvmStatic
    fun applyBorderStyle(view: View?, bgColor: Int, borderColor: Int, borderWidth: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // a radius above half the height draws a pill
            cornerRadius = Float.MAX_VALUE / 2
            setColor(bgColor)
            setStroke(borderWidth, borderColor)
        }
    }

    /** What a screen reader says for the view instead of its text. */
    @JvmStatic
    fun setAccessibilityDescription(view: View?, description: CharSequence?) {
        view?.contentDescription = description
    }

    /** The text with the HTML special characters escaped, so a markup parser shows them as text; "" for null. */
    @JvmStatic
    fun protectFromHtmlInjection(text: String?): String = TextUtils.htmlEncode(text ?: "")

    /** Reports a tap's tracking data and its CleverTap tracking data to the listener. */
    @JvmStatic
    fun trackTrackingData(listener: TrackingListener, trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
        r0.b5(listener, trackingDataList, cleverTapTrackingDataList)

    /** Goes back as the back key does. */
    @JvmStatic
    fun handleBackPress(activity: Activity) = activity.onBackPressed()
}
