/*
 * OTP input that hides the normal EditText background and draws its own row of numItems rounded
 * boxes, with one character centered in each box. Box sizes, spacing, border width and colors come
 * from attributes, with dp defaults scaled by the display density. onDraw measures the whole row
 * against the width inside the padding and scales every size down when the row would not fit. A
 * private click listener always moves the cursor to the end of the text before calling any
 * listener that callers register through setOnClickListener.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.Attr
import app.ColorRes
import app.Styleable
import kotlin.math.roundToInt

class ZOtpEditText(context: Context, attrs: AttributeSet, defStyleAttr: Int) :

    AppCompatEditText(context, attrs, defStyleAttr) {

    private var itemWidth: Float = 0.toFloat()
    private var itemHeight: Float = 0.toFloat()
    private var itemSpacing: Float = 0.toFloat()
    private var cornerRadius: Float = 0.toFloat()
    /**
     * Stays 1 until init stores the display density, which must happen before setupAttributes
     * reads it.
     */
    private var densityRatio: Float = 1f

    private val borderColor: Int
    private val focusedBorderColor: Int
    private val stateSets: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_selected), /* selected */
        intArrayOf(android.R.attr.state_focused), /* focused */
    )

    //  Array with all state colors
    private val stateColors: IntArray
    /**
     * onDraw looks up the border colors here for the selected and focused states, so assigning a
     * new list changes the borders on the next draw.
     */
    var mColorStates: ColorStateList
    private val backgroundColor: Int

    private var backgroundPaint: Paint
    private var borderPaint: Paint
    private var borderWidth: Float = 0.toFloat()
    private var charWidths: FloatArray

    private var externalClickListener: View.OnClickListener? = null

    /**
     * charWidths is allocated once in init from the value this holds at that time.
     */
    var numItems = defaultNumItems

    private var outerRect: RectF
    private var innerRect: RectF

    init {
        borderColor = ContextCompat.getColor(context, ColorRes.sushi_black)
        focusedBorderColor = ContextCompat.getColor(context, ColorRes.sushi_grey_300)
        backgroundColor = ContextCompat.getColor(context, ColorRes.sushi_white)
        stateColors = intArrayOf(focusedBorderColor, borderColor)
        mColorStates = ColorStateList(stateSets, stateColors)
        // Removes the stock EditText background so that only the boxes drawn in onDraw show.
        setBackgroundResource(0)
        val r = context.resources
        val ratio = r.displayMetrics.density

        // These defaults live in the companion object and stay in dp; setupAttributes scales them
        // by this ratio for each instance.
        densityRatio = ratio
        backgroundPaint = Paint()
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ZOtpEditText,
            defStyleAttr,
            0
        )
        // Runs before borderPaint is created because borderWidth, which the paint's stroke width
        // copies, is read here.
        setupAttributes(typedArray)
        borderPaint = Paint()
        borderPaint.strokeWidth = borderWidth
        charWidths = FloatArray(numItems)

        // The internal listener puts the cursor after the last character. It forwards the click to
        // the external listener only when the text is not null.
        super.setOnClickListener { view ->
            text?.let {
                setSelection(it.length)
                externalClickListener?.onClick(view)
            }
        }

        outerRect = RectF()
        innerRect = RectF()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, Attr.editTextStyle)

    /**
     * Each dimension falls back to its dp default times densityRatio. For example, the 44 dp item
     * width at density 3 becomes 132 px.
     */
    private fun setupAttributes(a: TypedArray) {
        itemHeight = a.getDimension(
            Styleable.ZOtpEditText_zotp_item_height,
            defaultItemHeight * densityRatio
        )
        itemWidth = a.getDimension(Styleable.ZOtpEditText_zotp_item_width, defaultItemWidth * densityRatio)
        // Defaults to 0 px when the attribute is missing, and this value is not scaled by density.
        cornerRadius = a.getDimensionPixelSize(
            Styleable.ZOtpEditText_zotp_item_corner_radius,
            0
        ).toFloat()
        itemSpacing = a.getDimension(Styleable.ZOtpEditText_zotp_item_spacing, defaultSpacing * densityRatio)
        borderWidth = a.getDimension(
            Styleable.ZOtpEditText_zotp_item_border_width,
            defaultBorderWidth * densityRatio
        )
        // Index 1 pairs with the focused state set and index 0 with the selected state set in
        // stateSets.
        stateColors[1] = a.getColor(Styleable.ZOtpEditText_zotp_border_color, borderColor)
        stateColors[0] = a.getColor(
            Styleable.ZOtpEditText_zotp_focused_border_color,
            focusedBorderColor
        )

        val bgColor = a.getColor(Styleable.ZOtpEditText_zotp_background_color, backgroundColor)
        backgroundPaint.color = bgColor
    }

    override fun onDraw(canvas: Canvas) {
        var left: Float
        var right: Float
        var bottom: Float
        var top: Float
        // Half the border width, so the stroke of the first box starts inside the padding.
        var start = borderWidth / 2
        val availableWidth = width - getPaddingStart() - getPaddingEnd()
        // Half of the space left over after the row of boxes. For example, with 6 boxes 88 px
        // wide, 26 px spacing and 700 px available, the margin is (700 - 658) / 2 = 21.
        val topRowMargin = (availableWidth - ((numItems - 1) * itemSpacing +
                numItems * itemWidth)) / 2

        // When the row is wider than the view, every size is scaled down for this draw only. For
        // example, an available width of 300 with a margin of -30 gives a scale of 300 / 360.
        val scale = if (topRowMargin < 0) availableWidth / (availableWidth - 2 * topRowMargin) else 1f
        val itemSpacing = this.itemSpacing * scale
        val itemHeight = this.itemHeight * scale
        val itemWidth = this.itemWidth * scale
        var borderWidth = this.borderWidth * scale
        val cornerRadius = this.cornerRadius * scale
        // Horizontal position where the text of the first box starts.
        var textBottom: Float = (scrollX + getPaddingLeft() + maxOf(topRowMargin, 0f)).toFloat()
        val textTop = (scrollY + start).toFloat()
        val text = text
        if (text != null) {
            val textLength = text.length
            // Fills charWidths with the advance width of each character, which is used to center
            // each character in its box.
            paint.getTextWidths(this.text.toString(), 0, textLength, charWidths)

            //Center text vertical by drawing at the center of the canvas
            val fm = paint.getFontMetrics()
            // Font top is negative and bottom is positive, so subtracting half their sum from the
            // middle of the box puts the baseline where the glyph is vertically centered.
            val widthNeeded = fm.bottom + fm.top
            //Draw boxes and characters.
            for (i in 0 until numItems) {
                // A box counts as filled when it holds a character, or when it is the first box of
                // a focused field, which highlights where typing will start.
                val isFilled = i < textLength || i == 0 && isFocused
                // Only filled boxes of a focused field use the selected-state color; every other
                // box uses the focused-state entry.
                if (isFilled && isFocused) {
                    borderPaint.color = mColorStates.getColorForState(
                        intArrayOf(android.R.attr.state_selected),
                        focusedBorderColor
                    )
                } else {
                    borderPaint
                        .color = mColorStates.getColorForState(
                        intArrayOf(android.R.attr.state_focused),
                        focusedBorderColor
                    )
                }
                start = borderWidth / 2
                val widthAvailable = width - getPaddingStart() - getPaddingEnd()
                // Rounds to whole pixels. After the first pass the value no longer changes.
                borderWidth = borderWidth.roundToInt().toFloat()

                // Uses the scaled sizes. When the row was scaled down it now fills the width, so
                // this comes out near zero, and any negative value is clamped to 0.
                var dimension = ((widthAvailable -
                        ((numItems - 1) * itemSpacing + numItems * itemWidth)) / 2).toInt()

                if (dimension < 0) {
                    dimension = 0
                }
                // The box at index i is offset by i times the box pitch, plus the start padding,
                // the horizontal scroll, the centering margin and half the border.
                left = ((itemSpacing + itemWidth) * i
                        + (paddingStart
                        + scrollX
                        + dimension)
                        + start)
                right = left + itemWidth
                top = scrollY.toFloat()
                bottom = itemHeight + top

                outerRect.left = left
                outerRect.top = top
                outerRect.right = right
                outerRect.bottom = bottom

                // The outer rectangle is drawn in the border color and this inset one in the
                // background color, so the border is the ring between the two.
                innerRect.top = top + borderWidth
                innerRect.bottom = bottom - borderWidth
                innerRect.left = left + borderWidth
                innerRect.right = right - borderWidth

                canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, borderPaint)
                canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, backgroundPaint)

                // Boxes past the end of the text are drawn empty.
                if (text.length > i) {
                    canvas.drawText(
                        text,
                        i,
                        i + 1,
                        textBottom + itemWidth / 2 - charWidths[i] / 2,
                        textTop + itemHeight / 2 - widthNeeded / 2,
                        paint
                    )
                }
                // Moves the text position on by one box pitch so it matches the next box.
                textBottom += itemWidth + itemSpacing
            }
        }
    }

    /**
     * Stores the listener instead of replacing the internal one, so the cursor still moves to the
     * end before the listener is called.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        externalClickListener = listener
    }

    companion object {

        private var defaultSpacing = 13.0f
        private var defaultNumItems = 6
        private var defaultItemHeight = 48.0f
        private var defaultItemWidth = 44.0f
        private var defaultCornerRadius = 4.0f
        private var defaultBorderWidth = 1.0f
    }
}
