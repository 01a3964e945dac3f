/*
 * Draws page dots that follow a ViewPager. setViewPager swaps the page listener from the old pager
 * to the new one and reads the page count and current page once. Later page changes arrive through
 * the listener, which stores the position and redraws. onMeasure sizes the row for at most
 * maxVisibleDots dots, and onDraw slides a window of that many dots so the current page stays
 * inside it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page dots under a ViewPager: one dot a page, the current one in the selected colour. When the
 * pages are more than [maxVisibleDots], only a window of dots around the current page is drawn, the
 * outer ones smaller, so the row never overflows.
 */
class OverflowPagerIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val dotSize = 6 * density
    private val dotSpacing = 6 * density
    private val maxVisibleDots = 7

    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    private var viewPager: ViewPager? = null
    private var pageCount = 0
    private var currentPage = 0

    /**
     * Only selection is followed; the page count is not re-read when the adapter changes, only
     * when a pager is set again.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setDefaultDotColor(color: Int) {
        defaultPaint.color = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    /** Follows the pager: its page count and its current page. */
    fun setViewPager(pager: ViewPager?) {
        // The listener is removed from the previous pager first, so that pager can no longer move
        // currentPage.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager?.addOnPageChangeListener(pageListener)
        pageCount = pager?.adapter?.count ?: 0
        currentPage = pager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    /**
     * Each of these three aliases does exactly what setViewPager does.
     */
    fun attachViewPager(pager: ViewPager?) = setViewPager(pager)

    fun attachToViewPager(pager: ViewPager?) = setViewPager(pager)

    fun attachToPager(pager: ViewPager?) = setViewPager(pager)

    /** Forgets the pager and its pages, so that the next pager starts afresh. */
    fun reset() {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = null
        pageCount = 0
        currentPage = 0
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = minOf(pageCount, maxVisibleDots)
        // For example, 3 pages give 3 × 6dp + 2 × 6dp = 30dp before padding; the width never
        // exceeds 7 dots.
        val width = if (dots == 0) 0 else (dots * dotSize + (dots - 1) * dotSpacing).toInt()
        setMeasuredDimension(
                resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one page nothing is drawn, yet the view still measures one dot high.
        if (pageCount <= 1) return
        val visible = minOf(pageCount, maxVisibleDots)
        // Centres the window on the page. With 10 pages and page 5: 5 − 3 = 2, shown as pages 2–8;
        // with page 9: 6 is clamped to 3, shown as pages 3–9.
        val first = (currentPage - visible / 2).coerceIn(0, pageCount - visible)
        val cy = paddingTop + dotSize / 2
        for (i in 0 until visible) {
            val page = first + i
            // Only a window end that hides further pages is an edge; in the page-9 case the last
            // dot stays full size.
            val edge = pageCount > visible &&
                    ((i == 0 && first > 0) || (i == visible - 1 && first + visible < pageCount))
            val radius = if (edge) dotSize / 4 else dotSize / 2
            // x comes from the slot index, not the page, so the first drawn dot always sits at the
            // left padding.
            val cx = paddingLeft + i * (dotSize + dotSpacing) + dotSize / 2
            canvas.drawCircle(cx, cy, radius, if (page == currentPage) selectedPaint else defaultPaint)
        }
    }
}
