package app.snippet.support

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

open class ColorItemDecoration(
    val colorProvider: ColorProvider?
) : RecyclerView.l() {
    val paint = Paint()
    val bounds = Rect()

    /**
     * Paints each visible child's decorated bounds with its position's color; children with no
     * provider or a null color are left unpainted.
     */
    override fun i(canvas: Canvas, parent: RecyclerView, state: RecyclerView.w) {
        h()
        (0 until parent.childCount).forEach {
            val child = parent.getChildAt(it)
            val position = parent.L(child)
            val color = colorProvider?.getColor(position)
            if (color != null) {
                paint.color = color
                RecyclerView.O(child, bounds)
                canvas.drawRect(bounds, paint)
            }
        }
    }

    /**
     * Returns null to skip painting a position.
     */
    interface ColorProvider {
        fun getColor(position: Int): Int?
    }
}
