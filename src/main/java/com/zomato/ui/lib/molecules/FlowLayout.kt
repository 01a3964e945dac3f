package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.R

/**
 * Places its children in rows: a child that does not fit into what is left of the row's width
 * starts the next row. [horizontalSpacing] is the gap between two children of a row,
 * [verticalSpacing] the gap between rows (pixels; attributes horizontalSpacing/verticalSpacing).
 * Children's margins count; in a right-to-left layout rows fill from the right.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var maxLines = Int.MAX_VALUE

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyleAttr, 0)
        try {
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0)
            verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0)
        } finally {
            a.recycle()
        }
    }

    fun setHorizontalSpacing(spacing: Int) {
        horizontalSpacing = spacing
        requestLayout()
    }

    fun setVerticalSpacing(spacing: Int) {
        verticalSpacing = spacing
        requestLayout()
    }

    /** Shows at most this many rows; the children that would wrap below them are not laid out. */
    fun setMaxLines(lines: Int) {
        maxLines = lines
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        var height = 0
        var rows = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (rowWidth > 0 && rowWidth + horizontalSpacing + childWidth > maxWidth) {
                widest = maxOf(widest, rowWidth)
                height += rowHeight
                rows++
                rowWidth = 0
                rowHeight = 0
                if (rows >= maxLines) break
            }
            rowWidth += (if (rowWidth > 0) horizontalSpacing else 0) + childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        if (rowWidth > 0) {
            widest = maxOf(widest, rowWidth)
            height += rowHeight
            rows++
        }
        if (rows > 1) height += verticalSpacing * (rows - 1)

        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val maxWidth = width - paddingLeft - paddingRight
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        var row = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + horizontalSpacing + childWidth > maxWidth) {
                y += rowHeight + verticalSpacing
                x = 0
                rowHeight = 0
                row++
            }
            if (row >= maxLines) {
                child.layout(0, 0, 0, 0)
                continue
            }
            if (x > 0) x += horizontalSpacing
            val left = if (rtl) width - paddingRight - x - childWidth + lp.leftMargin else paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = MarginLayoutParams(p)
}
