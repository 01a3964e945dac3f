/*
 * Adapts an optional View into a Target2, computing positions from the view's location in the
 * window; with a null view, every position and size is zero.
 */
package spotlight.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

class ViewTarget(private val view: View?) : Target2 {

    override fun getView(): View? {
        return view
    }

    override fun getCenter(): Point {
        if (view != null) {
            val bounds = IntArray(2)
            view.getLocationInWindow(bounds)

            // Uses integer halves: a view at x 10 with width 25 gives a center x of 10 + 12 = 22.
            val centerX = bounds[0] + view.width / 2
            val centerY = bounds[1] + view.height / 2
            return Point(centerX, centerY)
        }

        return Point(0, 0)
    }

    override fun getBounds(): Rect {
        if (view != null) {
            val bounds = IntArray(2)
            view.getLocationInWindow(bounds)

            val topLeftX = bounds[0]
            val topLeftY = bounds[1]

            val bottomRightX = topLeftX + view.width
            val bottomRightY = topLeftY + view.height

            return Rect(topLeftX, topLeftY, bottomRightX, bottomRightY)
        }

        return Rect(0, 0, 0, 0)
    }

    /**
     * Each edge getter recomputes the full bounds, querying the window location again.
     */
    override fun getTop(): Int {
        return getBounds().top
    }

    override fun getRight(): Int {
        return getBounds().right
    }

    override fun getBottom(): Int {
        return getBounds().bottom
    }

    /**
     * Width and height come straight from the view, not from the computed bounds.
     */
    override fun getWidth(): Int {
        return view?.width ?: 0
    }

    override fun getHeight(): Int {
        return view?.height ?: 0
    }

}
