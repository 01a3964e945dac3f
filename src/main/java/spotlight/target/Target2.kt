/*
 * Abstracts something the spotlight can point at, exposing its bounds, center, edges, size and
 * optional backing view.
 */
package spotlight.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

interface Target2 {
    fun getBounds(): Rect
    fun getCenter(): Point
    fun getView(): View?
    fun getTop(): Int
    fun getRight(): Int
    fun getBottom(): Int
    fun getWidth(): Int
    fun getHeight(): Int
}
