/*
 * Draws an outline on some sides of a FrameLayout, optionally with rounded corners, and pads the
 * children inward from it. The init block sets the color, padding, side mode, style and band
 * height from the bg argument, resources and XML attributes, then configures two anti-aliased
 * paints. onMeasure stores the view bounds in rectView and turns rectSides and rectHeight into
 * padding. onDraw reads rectView, so it needs a measure pass first, and rebuilds both paths on
 * every frame.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import app.ColorRes
import app.Dimen
import app.Styleable

import com.zomato.ui.lib.data.ColorData

import d.k.d.j.e.k.r0

/**
 * A custom view which draws a custom rectangular background around its child views.
 */
class RectangularBackgroundView @JvmOverloads constructor(
    context: Context, bg: ColorData? = null,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fallback for the rectHeight attribute, so when the attribute is missing no extra top or
     * bottom band is reserved.
     */
    var rectDefaultHeight = 0F
    /**
     * Set in onMeasure to (0, 0, measuredWidth, measuredHeight); onDraw takes its edges as the
     * outline coordinates.
     */
    var rectView = Rect()
    /**
     * Inner area left after the padding and the rectHeight bands; onMeasure turns it into padding
     * offsets.
     */
    var rectContent = Rect()

    var rectPaddingContent = 0
    var rectBackgroundColor = 0
        set(value) {
            // Both paints take the new color, so edges and corners always match.
            field = value
            paintNormal.color = value
            paintArc.color = rectBackgroundColor
        }
    /**
     * onDraw treats this as a case number from 1 to 5, while onMeasure tests it as a bit set.
     */
    var rectSides = 0
    val pathNormal = Path()
    val pathArc = Path()
    var paintNormal = Paint()
    var paintArc = Paint()
    var square = RectF()

    /**
     * Stroke widths in pixels for straight edges and for corner arcs, set once in init.
     */
    var normalStrokeWidth = 0F
    var arcStrokeWidth = 0F
    /**
     * Corner radius in pixels; each arc's bounding square is 2 * radius wide.
     */
    var radius = 0
    var rectHeight = 0
    var rectStyle = 0

    init {
        rectPaddingContent =
            context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro)
        rectBackgroundColor =
            r0.W0(context, bg) ?: context.resources.getColor(ColorRes.sushi_grey_300)
        // Without attrs this stays 6, which matches no case in onDraw, so nothing is drawn. In
        // onMeasure, 6 has the RECT_SIDE_BOTTOM bit set, but rectHeight is then 0.
        rectSides = 6
        normalStrokeWidth = 2F
        arcStrokeWidth = 1.2F
        radius = context.resources.getDimensionPixelOffset(Dimen.sushi_small_capsule_tag_corner_radius)

        var attributes = context.obtainStyledAttributes(attrs, Styleable.RectangularBackgroundView)
        rectHeight = attributes.getDimension(Styleable.RectangularBackgroundView_rectHeight, rectDefaultHeight).toInt()
        attributes.recycle()
        // Each attribute falls back to the value already computed, except rectSides, which falls
        // back to 2 (rounded top corners).
        if (attrs != null) {
            attributes = context.obtainStyledAttributes(attrs, Styleable.RectangularBackgroundView)
            rectHeight = attributes.getDimension(Styleable.RectangularBackgroundView_rectHeight, rectDefaultHeight).toInt()
            rectPaddingContent = attributes.getDimension(
                Styleable.RectangularBackgroundView_rectPaddingContent,
                rectPaddingContent.toFloat()
            ).toInt()
            // The fallback passed here is the color already resolved from bg or the default grey.
            rectBackgroundColor =
                attributes.getColor(Styleable.RectangularBackgroundView_rectBackgroundColor, rectBackgroundColor)
            rectSides = attributes.getInt(Styleable.RectangularBackgroundView_rectSides, 2)
            rectStyle = attributes.getInt(Styleable.RectangularBackgroundView_rectStyleType, rectStyle)
            attributes.recycle()
        }
        paintNormal.color = rectBackgroundColor
        paintArc.color = rectBackgroundColor
        // Any other rectStyle value leaves the Paint default style, FILL.
        when (rectStyle) {
            STYLE_STOKE -> {
                paintNormal.style = Paint.Style.STROKE
            }
            STYLE_FILL -> {
                paintNormal.style = Paint.Style.FILL
            }
            STYLE_FILL_STROKE -> {
                paintNormal.style = Paint.Style.FILL_AND_STROKE
            }
        }
        // Arcs share the edge style but keep the thinner arcStrokeWidth.
        paintArc.style = paintNormal.style
        paintNormal.strokeWidth = normalStrokeWidth
        paintArc.strokeWidth = arcStrokeWidth
        paintNormal.isAntiAlias = true
        paintArc.isAntiAlias = true
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A ViewGroup skips onDraw by default, so without this the outline would never be drawn.
        setWillNotDraw(false)
    }

    /**
     * Edges go into pathNormal and rounded corners into pathArc, so each can use its own stroke
     * width. Paths are reset on each draw, so only the current size's segments are drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pathNormal.reset()
        pathArc.reset()
        val left = rectView.left.toFloat()
        val right = rectView.right.toFloat()
        val top = rectView.top.toFloat()
        val bottom = rectView.bottom.toFloat()
        when (rectSides) {
            3 -> { // Right, bottom and left sides
                pathNormal.moveTo(right, top)
                pathNormal.lineTo(right, bottom)
                pathNormal.lineTo(left, bottom)
                pathNormal.lineTo(left, top)
            }

            1 -> { // Left, top and right sides
                pathNormal.moveTo(left, bottom)
                pathNormal.lineTo(left, top)
                pathNormal.lineTo(right, top)
                pathNormal.lineTo(right, bottom)
            }

            // Example: on a 100x40 view with radius 8, this draws the left edge from (0,40) up to
            // (0,8), an arc in square (0,0,16,16), the top edge from (8,0) to (92,0), an arc in
            // (84,0,100,16), and then the right edge from (100,8) down to (100,40).
            2 -> { // Left, top and right sides with rounded top corners
                pathNormal.moveTo(left, bottom)
                pathNormal.lineTo(left, radius + top)
                square.set(left, top, left + 2 * radius, top + 2 * radius)
                // Angles run clockwise from 3 o'clock, so starting at 180° and sweeping 90° goes
                // from the square's left middle to its top middle.
                pathArc.arcTo(square, 180f, 90f, false)
                pathNormal.moveTo(left + radius, top)
                pathNormal.lineTo(right - radius, top)
                square.set(right - 2 * radius, top, right, top + 2 * radius)
                pathArc.arcTo(square, 270f, 90f, false)
                pathNormal.moveTo(right, top + radius)
                pathNormal.lineTo(right, bottom)
            }

            4 -> { // Right, bottom and left sides with rounded bottom corners
                pathNormal.moveTo(right, top)
                pathNormal.lineTo(right, bottom - radius)
                square.set(
                    right - 2 * radius, bottom - 2 * radius,
                    right, bottom
                )
                pathArc.arcTo(square, 0f, 90f, false)
                pathNormal
                    .moveTo(right - radius, bottom)
                pathNormal.lineTo(left + radius, bottom)
                square.set(
                    left, bottom - 2 * radius,
                    left + 2 * radius, bottom
                )
                pathArc.arcTo(square, 90f, 90f, false)
                pathNormal
                    .moveTo(left, bottom - radius)
                pathNormal.lineTo(left, top)
            }

            5 ->  { // Right and left sides
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
                pathNormal.moveTo(left, top)
                pathNormal.lineTo(left, bottom)
            }
        }
        canvas.drawPath(pathNormal, paintNormal)
        canvas.drawPath(pathArc, paintArc)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = measuredWidth
        val h = measuredHeight
        rectView.set(0, 0, w, h)
        // A side reserves rectHeight when (rectSides or bit) == rectSides. Example: with padding
        // 4, rectHeight 10 and rectSides 3 on a 100x40 view, both bits are set, so the content
        // area is (4, 14, 96, 26).
        rectContent.set(
            rectView.left + rectPaddingContent,
            rectView.top + rectPaddingContent + if (rectSides or RECT_SIDE_TOP == rectSides) rectHeight else 0,
            rectView.right - rectPaddingContent,
            rectView.bottom - rectPaddingContent - if (rectSides or RECT_SIDE_BOTTOM == rectSides) rectHeight else 0
        )

        // The padding depends on the measured size, so it is set after super.onMeasure. In the
        // example the right and bottom padding come to 4 and 14.
        super.setPadding(
            rectContent.left, rectContent.top, rectView.right - rectContent.right,
            rectView.bottom - rectContent.bottom
        )
    }

    companion object {
        /**
         * Bit masks read only by onMeasure; onDraw compares rectSides against whole case numbers.
         */
        private const val RECT_SIDE_TOP = 1
        private const val RECT_SIDE_BOTTOM = 2

        /**
         * Values of the rectStyleType attribute.
         */
        private const val STYLE_STOKE = 0
        private const val STYLE_FILL = 1
        private const val STYLE_FILL_STROKE = 2
    }
}
