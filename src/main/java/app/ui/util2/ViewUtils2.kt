package app.ui.util2

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import app.ui.models.contract.Viewport
import d.k.d.j.e.k.r0
import app.ui.utils.ViewUtils2 as ItemWidths

/**
 * Helpers of the UI library's atoms and horizontal snippets: dimensions, the width of an item when
 * a dimension resource says how many items share the screen, and outline corners.
 */
object ViewUtils2 {

    /** Pixel size of a dimension resource, as an offset. */
    @JvmStatic
    fun getPixelOffset(context: Context, dimenRes: Int): Int = r0.e1(context, dimenRes)

    /** The float value of a dimension resource that holds a plain number (e.g. items per screen). */
    @JvmStatic
    fun getDimensionFloat(context: Context, dimenRes: Int): Float {
        val value = TypedValue()
        context.resources.getValue(dimenRes, value, true)
        return if (value.type == TypedValue.TYPE_FLOAT) value.float else value.getDimension(context.resources.displayMetrics)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The text, or "" for null. */
    @JvmStatic
    fun orEmptyString(text: String?): String = r0.P2(text)

    /** Width of one item when itemsPerScreen items share the screen; see app.ui.utils.ViewUtils2. */
    @JvmStatic
    fun calculateItemWidth(
        context: Context,
        viewWidth: Int,
        itemsPerScreen: Float,
        spacing: Int = getPixelOffset(context, app.Dimen.sushi_spacing_page_side)
    ): Int = ItemWidths.calculateItemWidth(context, viewWidth, itemsPerScreen, spacing)

    /**
     * Gives the view the width of one item when the items-per-screen resource's number of items
     * share the screen, and the given margins.
     */
    @JvmStatic
    fun applyViewMargins(
        view: View,
        itemsPerScreenRes: Int,
        viewWidth: Int,
        start: Int = 0,
        top: Int = 0,
        end: Int = 0,
        bottom: Int = 0
    ) {
        ItemWidths.setItemWidth(view, getDimensionFloat(view.context, itemsPerScreenRes), viewWidth, start, top, end, bottom)
    }

    /** Size of an item's image: the item's width, and that width divided by the aspect ratio. */
    @JvmStatic
    fun getImageDimension(context: Context, viewWidth: Int, itemsPerScreenRes: Int, aspectRatio: Float): Viewport {
        val width = calculateItemWidth(context, viewWidth, getDimensionFloat(context, itemsPerScreenRes))
        val height = if (aspectRatio > 0f) (width / aspectRatio).toInt() else width
        return object : Viewport {
            override val viewportWidth: Int = width
            override val viewportHeight: Int = height
        }
    }

    @JvmStatic
    fun setOutlineCornerRadius(view: View, radius: Float) = r0.y3(view, radius)

    @JvmStatic
    fun getOutlineCornerRadius(view: View): Float = r0.b1(view)

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

    private fun getMarginStart2(view: View): Int =
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0

    @JvmStatic
    fun getMarginEnd2(view: View): Int =
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

    /** X of the view's start edge (its right edge in RTL), moved out by its start margin when withMargin is set. */
    @JvmStatic
    fun getEdgeX(view: View?, withMargin: Boolean): Int {
        if (view == null) return 0
        val margin = if (withMargin) getMarginStart2(view) else 0
        return if (isLayoutRtl(view)) view.right + margin else view.left - margin
    }

    /** X of the view's end edge (its left edge in RTL), moved out by its end margin when withMargin is set. */
    @JvmStatic
    fun getViewEdge(view: View?, withMargin: Boolean): Int {
        if (view == null) return 0
        val margin = if (withMargin) getMarginEnd2(view) else 0
        return if (isLayoutRtl(view)) view.left - margin else view.right + margin
    }
}
