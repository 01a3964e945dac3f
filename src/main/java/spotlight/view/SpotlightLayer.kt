/*
 * Contract for a spotlight layer that draws, reports progress, resets and signals completion.
 */
package spotlight.view

import android.graphics.Canvas
import android.graphics.Paint

interface SpotlightLayer {
    fun draw(
        canvas: Canvas,
        targetEraser: Paint
    ): Boolean

    fun reset()

    fun getProgress(): Float

    fun setOnFinished(callback: () -> Unit)
}
