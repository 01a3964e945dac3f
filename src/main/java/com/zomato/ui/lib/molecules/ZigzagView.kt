/*
 * Draws a box behind the FrameLayout children in which the top edge, the bottom edge or both are a
 * row of semicircular scallops. The constructor reads styled attributes into the fields and sets
 * up two paints. onMeasure stores the measured bounds in rectZigzag and turns the insets into real
 * padding. onDraw rebuilds pathNormal (straight edges) and pathZigZag (scallops) from rectZigzag
 * on every pass, choosing edges by zigzagSides. Both scalloped edges are built by
 * appendZigzagPath.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View.LAYER_TYPE_SOFTWARE
import android.widget.FrameLayout
import app.R

open class ZigzagView @kotlin.jvm.JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Fallback passed for the zigzagHeight attribute; it is still 0 whenever init reads it.
     */
    var zigZagDefaultHeight = 0f

    /**
     * Full measured bounds, always starting at (0,0); set in onMeasure and read by onDraw.
     */
    var rectZigzag = Rect()

    /**
     * Inner area after padding and reserved height; only used to derive the padding set in
     * onMeasure.
     */
    var rectContent = Rect()

    var zigzagPaddingContent = 0

    var zigzagBackgroundColor = 0

    val pathNormal = Path()

    var paintNormal = Paint()

    /**
     * Reused as the bounding box of each scallop's circle for arcTo.
     */
    var square = RectF()

    /**
     * Copied into the paints once in init; changing it afterwards does not change the drawn
     * strokes.
     */
    var zigzagStrokeWidth = 1.3.toFloat()

    var normalStrokeWidth = 2.0.toFloat()

    var paintZigZag = Paint()

    val pathZigZag = Path()

    /**
     * Pixels reserved at the top or bottom in onMeasure; scallop size does not use it, since it
     * comes from the width alone.
     */
    var zigzagHeight = 0

    /**
     * Picks the onDraw case and the padding bits; values outside 1..6, including the 0 left when
     * there are no attributes, draw nothing.
     */
    var zigzagSides = 0

    /**
     * Only sets paintNormal's style in init; the scallop paint is always a stroke.
     */
    var zigzagStyle = 0

    // Appends 18 semicircular scallops along the horizontal line at yMin, right to left when isBottom is set.
    fun appendZigzagPath(resultPath: Path, xMin: Float, yMin: Float, xMax: Float, isBottom: Boolean) {
        // 54 units, 3 per segment, so 18 segments span the width exactly. Example: width 540 gives
        // unitWidth 10, and segment 0 has a circle centred at x 15 with radius 10, an arc from x 5
        // to 25, and its end at 30.
        val count = 9 * 6
        val initX = 0f
        val initY = 3f
        val width = xMax - xMin
        // Canvas angles run clockwise. 180 sweeping 180 passes through 270 (upwards) and 0
        // sweeping 180 passes through 90 (downwards). onDraw passes true for the top edge and
        // false for the bottom, so both rows bulge into the box.
        var startAngle = 180f
        if (isBottom) {
            startAngle = 0f
        }
        val unitWidth = width / count
        if (isBottom) {
            for (i in 17 downTo 0) {
                // X positions count from 0, not xMin; they match the rect because rectZigzag.left
                // is always 0.
                val segmentStart = unitWidth * initY * i
                val curX = segmentStart + unitWidth * (initY / 2) + initX
                square.set(curX - unitWidth, yMin - unitWidth, curX + unitWidth, yMin + unitWidth)
                val arcStartX = segmentStart + unitWidth / 2
                // Goes to the segment's right end; arcTo with forceMoveTo false then adds a line
                // to the arc's right point, which keeps the outline continuous.
                resultPath.lineTo(2 * unitWidth + arcStartX + unitWidth / 2, yMin)
                resultPath.arcTo(square, startAngle, 180f, false)
                resultPath.lineTo(arcStartX, yMin)
            }
            // Finishes the right-to-left run at the left edge; the forward loop needs no such step
            // because its last lineTo lands on 54 units, the full width.
            resultPath.lineTo(xMin, yMin)
            return
        }
        for (i in 0..17) {
            val segmentStart = unitWidth * initY * i
            val curX2 = segmentStart + unitWidth * (initY / 2.toFloat()) + initX
            square.set(curX2 - unitWidth, yMin - unitWidth, curX2 + unitWidth, yMin + unitWidth)
            val arcStartX = segmentStart + unitWidth / 2
            resultPath.lineTo(arcStartX, yMin)
            resultPath.arcTo(square, startAngle, 180f, false)
            resultPath.lineTo(2 * unitWidth + arcStartX + unitWidth / 2, yMin)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paths are fields, so without these resets segments would pile up across redraws.
        pathNormal.reset()
        pathZigZag.reset()
        val left = rectZigzag.left.toFloat()
        val right = rectZigzag.right.toFloat()
        val top = rectZigzag.top.toFloat()
        val bottom = rectZigzag.bottom.toFloat()
        when (zigzagSides) {
            // A closed rectangle of straight lines, with scallops laid over the top edge from
            // right to left.
            ZIGZAG_LEFT -> {
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
                pathZigZag.moveTo(right, top)
                appendZigzagPath(pathZigZag, left, top, right, true)
                pathNormal.lineTo(left, top)
                pathNormal.lineTo(left, bottom)
                pathNormal.lineTo(right, bottom)
            }
            // Right, top and left edges are straight and the open bottom is scalloped left to
            // right; the repeated lineTo adds only a zero-length segment.
            ZIGZAG_RIGHT -> {
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
                pathNormal.lineTo(left, top)
                pathNormal.lineTo(left, top)
                pathNormal.lineTo(left, bottom)
                pathZigZag.moveTo(left, bottom)
                appendZigzagPath(pathZigZag, left, bottom, right, false)
            }
            // Straight vertical sides, with scallops on the top edge only.
            ZIGZAG_BOTH -> {
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
                pathZigZag.moveTo(right, top)
                appendZigzagPath(pathZigZag, left, top, right, true)
                pathNormal.moveTo(left, top)
                pathNormal.lineTo(left, bottom)
            }
            // Straight vertical sides, with scallops on the bottom edge only.
            ZIGZAG_BOTH_REVERSE -> {
                pathNormal.moveTo(left, top)
                pathNormal.lineTo(left, bottom)
                pathZigZag.moveTo(left, bottom)
                appendZigzagPath(pathZigZag, left, bottom, right, false)
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
            }
            // Vertical sides only; pathZigZag stays empty.
            LEFT_RIGHT_BOTH_SIDES -> {
                pathNormal.moveTo(right, top)
                pathNormal.lineTo(right, bottom)

                pathNormal.moveTo(left, top)
                pathNormal.lineTo(left, bottom)
            }
            LEFT_RIGHT_BOTH_SIDES_AND_BOTH_SIDES_ZIG_ZAG -> {
                pathNormal.moveTo(right, bottom)
                pathNormal.lineTo(right, top)
                pathZigZag.moveTo(right, top)
                appendZigzagPath(pathZigZag, left, top, right, true)

                pathNormal.moveTo(left, top)
                pathNormal.lineTo(left, bottom)
                pathZigZag.moveTo(left, bottom)
                appendZigzagPath(pathZigZag, left, bottom, right, false)
            }
        }
        // Straight edges use the configured style, so FILL fills the area pathNormal encloses;
        // scallops are always stroked.
        canvas.drawPath(pathNormal, paintNormal)
        canvas.drawPath(pathZigZag, paintZigZag)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rectZigzag.set(0, 0, measuredWidth, measuredHeight)
        // zigzagSides is used as a bit mask: bit 1 reserves the top edge, bit 2 the bottom edge
        rectContent.set(rectZigzag.left + zigzagPaddingContent, rectZigzag.top + zigzagPaddingContent + (if (zigzagSides or ZIGZAG_LEFT == zigzagSides) zigzagHeight else 0), rectZigzag.right - zigzagPaddingContent, rectZigzag.bottom - zigzagPaddingContent - (if (zigzagSides or ZIGZAG_RIGHT == zigzagSides) zigzagHeight else 0))
        // Example: 300x100 with padding 4, zigzagHeight 8 and sides 2 gives rectContent
        // (4,4,296,88), so the padding is 4,4,4,12. The top test holds for sides 1, 3 and 5, and
        // the bottom test for 2, 3 and 6.
        super.setPadding(rectContent.left, rectContent.top, rectZigzag.right - rectContent.right, rectZigzag.bottom - rectContent.bottom)
    }

    /**
     * Values of the zigzagSides and zigzagStyleType attributes; only ZIGZAG_LEFT and ZIGZAG_RIGHT
     * are visible outside the class.
     */
    companion object {
        const val ZIGZAG_LEFT = 1

        const val ZIGZAG_RIGHT = 2

        private const val ZIGZAG_BOTH = 3

        private const val ZIGZAG_BOTH_REVERSE = 4

        private const val LEFT_RIGHT_BOTH_SIDES = 5

        private const val LEFT_RIGHT_BOTH_SIDES_AND_BOTH_SIDES_ZIG_ZAG = 6

        private const val ZIGZAG_STYLE_STROKE = 0

        private const val ZIGZAG_STYLE_FILL = 1

        private const val ZIGZAG_STYLE_FILL_AND_STROKE = 2
    }

    init {
        this.zigzagPaddingContent = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        this.zigzagBackgroundColor = context.resources.getColor(R.color.sushi_grey_300)

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ZigzagView)
        // Runs even with a null attributeSet; the fallback here is 0.
        zigzagHeight = a.getDimension(R.styleable.ZigzagView_zigzagHeight, zigZagDefaultHeight).toInt()
        a.recycle()

        if (attributeSet != null) {
            var a = context.obtainStyledAttributes(attributeSet, R.styleable.ZigzagView)
            zigzagHeight = a.getDimension(R.styleable.ZigzagView_zigzagHeight, zigZagDefaultHeight).toInt()
            zigzagPaddingContent = a.getDimension(R.styleable.ZigzagView_zigzagPaddingContent, zigzagPaddingContent.toFloat()).toInt()
            zigzagBackgroundColor = a.getColor(R.styleable.ZigzagView_zigzagBackgroundColor, zigzagBackgroundColor)
            // Inflated views default to ZIGZAG_RIGHT, while views built in code keep 0.
            zigzagSides = a.getInt(R.styleable.ZigzagView_zigzagSides, ZIGZAG_RIGHT)
            zigzagStyle = a.getInt(R.styleable.ZigzagView_zigzagStyleType, this.zigzagStyle)
            a.recycle()
        }
        paintNormal = Paint()
        paintNormal.color = zigzagBackgroundColor
        paintZigZag.color = zigzagBackgroundColor
        // Unknown style values leave paintNormal at Paint's default FILL style.
        when (zigzagStyle) {
            ZIGZAG_STYLE_STROKE -> paintNormal.style = Paint.Style.STROKE
            ZIGZAG_STYLE_FILL -> paintNormal.style = Paint.Style.FILL
            ZIGZAG_STYLE_FILL_AND_STROKE -> paintNormal.style = Paint.Style.FILL_AND_STROKE
        }
        paintNormal.strokeWidth = normalStrokeWidth
        paintZigZag.strokeWidth = zigzagStrokeWidth
        paintZigZag.isAntiAlias = true
        paintZigZag.style = Paint.Style.STROKE
        paintNormal.isAntiAlias = true
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip onDraw by default; without this, nothing here would be drawn.
        setWillNotDraw(false)
    }
}
