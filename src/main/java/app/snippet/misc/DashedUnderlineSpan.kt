/*
 * Draws a range of text unchanged and then a straight dashed line under it, mOffsetY below the
 * baseline. getSize reports the plain width of the range. draw paints the text with the caller's
 * paint and strokes the line with this span's own paint, which is built once from the config. On
 * the first draw, the config's dashLength is replaced by the width of mSpan measured with the
 * caller's paint, and that stored width sets the line length on every later draw. A config shared
 * between spans therefore carries the first span's measured width.
 */
package app.snippet.misc

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

class DashedUnderlineSpan(
    private val mSpan: String,
    private val dashedUnderlineConfig: DashedUnderlineConfig
) : ReplacementSpan() {

    /**
     * Holds the width returned by the latest getSize call.
     */
    private var measuredWidth = 0f
    private var measured = false
    /**
     * Stroke paint kept apart from the paint passed to draw, so that the dash effect never touches
     * how the text itself is rendered.
     */
    private val paint: Paint = Paint()

    init {
        paint.color = dashedUnderlineConfig.color
        paint.style = Paint.Style.STROKE
        // Dashes and gaps alternate, each dashGap long, starting at phase zero.
        paint.pathEffect =
            DashPathEffect(floatArrayOf(dashedUnderlineConfig.dashGap, dashedUnderlineConfig.dashGap), 0f)
        paint.strokeWidth = dashedUnderlineConfig.strokeWidth
    }

    override fun draw(
        canvas: Canvas,
        sequence: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val yCoordinate = y.toFloat()

        // A null sequence is drawn as empty text, so only the underline appears.
        canvas.drawText(sequence ?: "", start, end, x, yCoordinate, paint)

        // The measurement runs once per span instance and writes into the shared config object,
        // not into a local field.
        if (!measured) {
            dashedUnderlineConfig.dashLength = paint.measureText(mSpan)
            measured = true
        }

        val line = Path()

        // Both ends sit at the same height, so the line is horizontal; a baseline y of 40 and an
        // mOffsetY of 4 put it at 44.
        line.moveTo(x, yCoordinate + dashedUnderlineConfig.mOffsetY)

        line.lineTo(x + dashedUnderlineConfig.dashLength, yCoordinate + dashedUnderlineConfig.mOffsetY)

        canvas.drawPath(line, this.paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // The width covers only start to end of the given text, and the whole float is stored
        // before toInt drops the fraction, so 57.8 is reported as 57.
        measuredWidth = paint.measureText(text, start, end)
        return measuredWidth.toInt()
    }
}
