/*
 * Draws one of eight separator styles chosen by an integer type (0 to 7): solid, dotted or dashed
 * horizontal lines, a pink line, solid or dotted vertical lines, and a line with a triangular
 * notch. Styled attributes read once at construction set the type, the colour and the start, end
 * or both-side indent flags. onMeasure turns the type and flags into a measured size and, for the
 * horizontal types, adds the indents to the layout margins once. onDraw then paints the chosen
 * style from the current width and height. The setters change type, colour or the both-side flag
 * and only request a redraw.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.util2.ViewUtils2
import app.ColorRes
import app.Dimen
import com.zomato.ui.lib.Styleable

class ZSeparator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyle, defStyleRes) {

    /**
     * One Paint is reused across draws; each branch of onDraw sets its own colour and stroke width
     * before drawing.
     */
    private val paint = Paint()
    private var separatorColor = 0
    /**
     * Values 0 to 7 select a style in both onMeasure and onDraw; any other value measures to 0 by
     * 0 and draws nothing.
     */
    var separatorType = 0
    /**
     * When set, onMeasure uses the page-side spacing dimension instead of the view's own padding
     * for that side; the both-side flag turns on both sides.
     */
    private var isStartIntended = false
    private var isEndIntended = false
    private var isBothSideIntended = false
    /**
     * Stays false until margins are added, so repeated measure passes do not keep growing the
     * margins.
     */
    private var marginsApplied = false

    init {
        // Read the custom attributes
        context.obtainStyledAttributes(attrs, Styleable.ZSeparator).apply {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                separatorType = getInt(Styleable.ZSeparator_zseparator_type, 0)
                isStartIntended = getBoolean(Styleable.ZSeparator_is_start_intended, false)
                isEndIntended = getBoolean(Styleable.ZSeparator_is_endintended, false)
                isBothSideIntended = getBoolean(Styleable.ZSeparator_start_end_intended, false)
                separatorColor = getColor(
                        Styleable.ZSeparator_zseparator_color,
                        ContextCompat.getColor(context, ColorRes.sushi_grey_300)
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * Adds margins to the current View if its layout params are MarginLayoutParams and the margins have
     * not been already applied.
     *
     * @param startMargin The margin to be added to the left margin of the View
     * @param endMargin   The margin to be added to the right margin of the View
     */
    @Suppress("SameParameterValue")
    private fun addMargins(startMargin: Int, endMargin: Int) {
        // The flag is set only inside this branch, so if the layout params are not
        // MarginLayoutParams, nothing changes and the check runs again on the next measure.
        if (!marginsApplied && layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The offsets are added to the existing margins rather than replacing them: an XML
            // left margin of 8 px plus a start offset of 16 px gives 24 px.
            params.setMargins(params.leftMargin + startMargin,
                    params.topMargin,
                    params.rightMargin + endMargin,
                    params.bottomMargin)
            // This is called from onMeasure, so a new layout pass is requested for the changed
            // margins to take effect.
            requestLayout()
            marginsApplied = true
        }
    }

    /*
     * Composition of Paint for the menu separator
     * */
    private val menuSeparatorPaint: Paint
        get() {
            // A new Paint is built on each access, so each type-7 draw allocates one; its colour
            // is fixed and ignores separatorColor.
            val paint = Paint()
            paint.strokeWidth = ViewUtils2.getPixelOffset(context, Dimen.z_separator_height).toFloat()
            paint.pathEffect = null
            paint.color = ContextCompat.getColor(context, ColorRes.sushi_grey_300)
            paint.style = Paint.Style.STROKE
            return paint
        }

    /*
     * Creating Path for the menu separator
     * */
    private val menuSeparatorPath: Path
        get() {
            // Builds a polyline along y = triangleBase with a peak at y = 0. With page side 16,
            // half width 8 and height 8 the points are (0,8), (16,8), (24,0), (32,8) and then
            // (width,8). Each moveTo repeats the previous end point, so the four segments join
            // visually.
            val path = Path()
            val pageSide = ViewUtils2.getPixelOffset(context, Dimen.sushi_spacing_page_side)
            val trianglePeak = ViewUtils2.getPixelOffset(context, Dimen.z_triangle_half_width) + pageSide
            val triangleBase = ViewUtils2.getPixelOffset(context, Dimen.z_triangle_height)
            val triangleEnd = pageSide + 2 * ViewUtils2.getPixelOffset(context, Dimen.z_triangle_half_width)
            path.moveTo(0F, triangleBase.toFloat())
            path.lineTo(pageSide.toFloat(), triangleBase.toFloat())

            path.moveTo(pageSide.toFloat(), triangleBase.toFloat())
            path.lineTo(trianglePeak.toFloat(), 0F)

            path.moveTo(trianglePeak.toFloat(), 0F)
            path.lineTo(triangleEnd.toFloat(), triangleBase.toFloat())

            path.moveTo(triangleEnd.toFloat(), triangleBase.toFloat())
            path.lineTo(width.toFloat(), triangleBase.toFloat())

            return path
        }

    override fun onDraw(canvas: Canvas) {

        val width = width
        val height = height
        paint.apply {
            // About 1.5 dp rounded to whole pixels: density 2 gives 3.5 → 3 px, and density 3
            // gives 5.0 → 5 px.
            val radius = (1.5f * context.resources.displayMetrics.density + 0.5f).toInt() // px
            val diameter = radius * 2

            when (separatorType) {
                // Horizontal line
                0 -> {
                    color = separatorColor
                    // A stroke as thick as the view, centred at height/2, fills the whole height.
                    strokeWidth = height.toFloat()
                    canvas.drawLine(0f, height.toFloat() / 2, width.toFloat(), this@ZSeparator.height.toFloat() / 2, this)
                }
                // Horizontal dotted line
                1 -> {
                    color = separatorColor
                    // Each dot uses a diameter plus a one-radius gap, and the extra radius allows
                    // for no gap after the last dot. For width 100 and radius 3: 103 / 9 = 11
                    // dots, diff = (100 - 66 - 30) / 2 = 2, and the centres run 5, 14, … 95.
                    val numCircle = (width + radius) / (diameter + radius)
                    val diff = (width - diameter * numCircle - (numCircle - 1) * radius) / 2
                    var startX = diff + radius
                    while (startX <= width - diff - radius) {
                        // The vertical centre comes from measuredHeight here, while the solid
                        // lines use height.
                        canvas.drawCircle(startX.toFloat(), measuredHeight.toFloat() / 2, radius.toFloat(), this)
                        startX += radius + radius + radius
                    }
                }
                // Pink horizontal line
                2 -> {
                    color = ContextCompat.getColor(context, ColorRes.sushi_pink_400)
                    strokeWidth = height.toFloat()
                    canvas.drawLine(0f, height.toFloat() / 2, width.toFloat(), this@ZSeparator.height.toFloat() / 2, this)
                }
                // Vertical dotted line
                3 -> {
                    color = separatorColor
                    // Same spacing as the horizontal dots, laid along the height and centred on
                    // measuredWidth.
                    val numCircle = (height + radius) / (diameter + radius)
                    val diff = (height - diameter * numCircle - (numCircle - 1) * radius) / 2
                    var startY = diff + radius
                    while (startY <= height - diff - radius) {
                        canvas.drawCircle(measuredWidth.toFloat() / 2, startY.toFloat(), radius.toFloat(), this)
                        startY += radius + radius + radius
                    }
                }
                // Horizontal dashed line
                4 -> {
                    color = separatorColor
                    strokeWidth = height.toFloat()
                    // Dash layout uses the dot count. Dashes are a diameter long and start at diff
                    // instead of diff + radius, so with width 100 and radius 3 there are 11 dashes
                    // starting at 2, 11, … 92, each 6 px long.
                    val numCircle = (width + radius) / (diameter + radius)
                    val diff = (width - diameter * numCircle - (numCircle - 1) * radius) / 2
                    var startX = diff
                    while (startX <= width - diff - radius) {
                        canvas.drawLine(startX.toFloat(), height.toFloat() / 2, startX.toFloat() + diameter, this@ZSeparator.height.toFloat() / 2, this)
                        startX += radius + radius + radius
                    }
                }
                // Horizontal line with larger height
                5 -> {
                    color = separatorColor
                    // This draws the same as type 0; only the preferred height in onMeasure
                    // differs.
                    strokeWidth = height.toFloat()
                    canvas.drawLine(0f, height.toFloat() / 2, width.toFloat(), this@ZSeparator.height.toFloat() / 2, this)
                }
                // Vertical line
                6 -> {
                    color = separatorColor
                    // The stroke is as thick as the view's width and runs down the centre from top
                    // to bottom.
                    strokeWidth = width.toFloat()
                    canvas.drawLine(width.toFloat() / 2, 0f, this@ZSeparator.width.toFloat() / 2, height.toFloat(), this)
                }
                // Menu separator with a triangle
                7 -> {
                    // The path and paint are rebuilt on every draw.
                    canvas.drawPath(menuSeparatorPath, menuSeparatorPaint)
                }
            }
        }
    }

    @Suppress("JoinDeclarationAndAssignment")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var modifiedWidthMeasureSpec = widthMeasureSpec
        val modifiedHeightMeasureSpec: Int

        // The padding is derived per side. For horizontal types it becomes added margin, and for
        // type 2 it becomes extra width.
        val startPadding =
                if (isStartIntended || isBothSideIntended) {
                    ViewUtils2.getPixelOffset(context, Dimen.sushi_spacing_page_side)
                } else {
                    paddingLeft
                }

        val endPadding =
                if (isEndIntended || isBothSideIntended) {
                    ViewUtils2.getPixelOffset(context, Dimen.sushi_spacing_page_side)
                } else {
                    paddingRight
                }

        when (separatorType) {
            0,
            4,
            5 -> {
                // The height comes from a spacing dimension and the side paddings are applied as margins.

                val dimenRes = if (separatorType == 5) Dimen.sushi_spacing_macro else Dimen.sushi_spacing_pico
                // resolveSize uses the spec size under EXACTLY, the smaller of the two under
                // AT_MOST, and the preferred size under UNSPECIFIED.
                val ourPreferredHeightDp = ViewUtils2.getPixelOffset(context, dimenRes)
                modifiedHeightMeasureSpec = View.resolveSize(ourPreferredHeightDp, heightMeasureSpec)
                addMargins(startPadding, endPadding)
            }
            1 -> {
                val ourPreferredHeightDp = ViewUtils2.getPixelOffset(context, Dimen.sushi_spacing_micro)
                modifiedHeightMeasureSpec = View.resolveSize(ourPreferredHeightDp, heightMeasureSpec)
                addMargins(startPadding, endPadding)
            }
            2 -> {
                // The pink type's width is its dimension plus both side paddings and is not
                // resolved against the parent's width spec.
                val preferredWidthDefault = ViewUtils2.getPixelOffset(context, Dimen.z_pink_separator_width) +
                        startPadding + endPadding
                val preferredHeightDefault = ViewUtils2.getPixelOffset(context, Dimen.z_pink_separator_height) +
                        paddingTop + paddingBottom
                modifiedWidthMeasureSpec = preferredWidthDefault
                modifiedHeightMeasureSpec = View.resolveSize(preferredHeightDefault, heightMeasureSpec)
            }
            3 -> {
                // The width comes from the dotted-separator width dimension, resolved against the
                // parent's spec.
                modifiedWidthMeasureSpec = View.resolveSize(
                        ViewUtils2.getPixelOffset(context, Dimen.z_vertical_dotted_separator_width),
                        widthMeasureSpec)
                modifiedHeightMeasureSpec = heightMeasureSpec + paddingTop + paddingBottom
            }
            6 -> {
                // For the vertical line, the straight-separator height dimension is used as the
                // preferred width.
                modifiedWidthMeasureSpec = View.resolveSize(
                        ViewUtils2.getPixelOffset(context, Dimen.z_straight_separator_height),
                        widthMeasureSpec)
                modifiedHeightMeasureSpec = heightMeasureSpec + paddingTop + paddingBottom
            }
            7 -> {
                val ourPreferredHeightDp = ViewUtils2.getPixelOffset(context, Dimen.z_triangle_height)
                modifiedHeightMeasureSpec = View.resolveSize(ourPreferredHeightDp, heightMeasureSpec)
                addMargins(startPadding, endPadding)
            }
            else -> {
                // Unknown types take no space.
                modifiedWidthMeasureSpec = 0
                modifiedHeightMeasureSpec = 0
            }
        }

        setMeasuredDimension(modifiedWidthMeasureSpec, modifiedHeightMeasureSpec)
    }

    /**
     * This only invalidates, so the new flag affects sizes on the next measure pass; margins
     * already added are not added again because marginsApplied stays true.
     */
    fun setBothSideIntented(isintented: Boolean) {
        this.isBothSideIntended = isintented
        invalidate()
    }

    fun setSeparatorColor(color: Int) {
        this.separatorColor = color
        invalidate()
    }

    /**
     * Changing the type only redraws; a type that needs a different size is measured only when a
     * layout pass runs.
     */
    fun setZSeparatorType(strokeType: Int) {
        this.separatorType = strokeType
        invalidate()
    }
}
