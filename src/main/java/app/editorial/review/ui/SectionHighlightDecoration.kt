/*
 * Paints a background colour behind rows whose adapter positions fall in a configured range, and
 * pads the bottom of each range's last row. Callers fill highlightColors, keyed by inclusive
 * position ranges. Both getItemOffsets and onDraw read it on every layout and draw pass.
 */
package app.editorial.review.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.grid.GridSpacingDecoration

open class SectionHighlightDecoration(
	val spacing: Int, innerSpacing: Int) : GridSpacingDecoration(spacing, innerSpacing) {
	private val dividerPaint = Paint()
	private val bounds = Rect()
	/**
	 * If ranges overlap, a row takes whichever matching entry the map yields first, and HashMap
	 * does not fix that order.
	 */
	var highlightColors = HashMap<IntRange, Int>()


	override fun getItemOffsets(outRect: Rect,
	    view: View,
	    parent: RecyclerView,
	    state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val itemPos = parent.getChildAdapterPosition(view)
		for (range in highlightColors.keys) {
			// For range 3..6, only position 6 gets bottom padding equal to spacing.
			if (range.endInclusive == itemPos) {
				outRect.bottom = this.spacing
				break
			}
		}
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		super.onDraw(c, parent, state)
		val childCount = parent.childCount
		for (i in 0..childCount) {
			val child = parent.getChildAt(i)
			val position = parent.getChildAdapterPosition(child)
			// Paint the bounds of a child that lies inside a highlighted range
			for (range in highlightColors) {
				if (range.key.first <= position && position <= range.key.last) {
					dividerPaint.color = range.value
					parent.getDecoratedBoundsWithMargins(child, bounds)
					c.drawRect(bounds, dividerPaint)
					break
				}
			}
		}
	}


}
