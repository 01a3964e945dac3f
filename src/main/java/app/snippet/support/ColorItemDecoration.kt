/*
 * Paints a background behind each visible recycler item whose adapter position the provider maps
 * to a color. onDraw runs before the items draw, so the fill sits under them and covers their
 * margins and decoration insets.
 */
package app.snippet.support

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

open class ColorItemDecoration(
    val colorProvider: ColorProvider?
) : RecyclerView.ItemDecoration() {
    val paint = Paint()
    val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        (0 until parent.childCount).forEach {
            val child = parent.getChildAt(it)
            // A child that is being removed can report NO_POSITION (-1), and the provider receives
            // that value unchanged.
            val position = parent.getChildAdapterPosition(child)
            val color = colorProvider?.getColor(position)
            if (color != null) {
                paint.color = color
                parent.getDecoratedBoundsWithMargins(child, bounds)
                canvas.drawRect(bounds, paint)
            }
        }
    }

    interface ColorProvider {
        fun getColor(position: Int): Int?
    }
}
