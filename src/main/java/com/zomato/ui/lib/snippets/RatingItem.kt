/*
 * Draws one star, filled from the left up to fillRatio. In each onDraw a five-point path is built
 * from the padded content size and painted into a mask bitmap. A second bitmap of the same size is
 * split at fillRatio into a filledColor rectangle and a defaultColor rectangle. That split bitmap
 * is drawn to the canvas, and the mask is drawn over it with DST_IN so only the star shape
 * remains. Colors come from XML attributes, and both bitmaps are reused until the star's bounds
 * change.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Styleable
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

class RatingItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both bitmaps are created at the star's size and recreated when that size changes.
     */
    private var starMaskBitmap: Bitmap? = null
    private var halfStarBitmap: Bitmap? = null
    /**
     * Each canvas wraps the bitmap above it and is cleared together with it, so it is always
     * rebuilt around the new bitmap.
     */
    private var starMaskCanvas: Canvas? = null
    private var halfStarCanvas: Canvas? = null
    /**
     * This is the fraction of the star's width drawn in filledColor, starting from the left; 0
     * draws everything in defaultColor and 1 everything in filledColor. Setting it does not
     * redraw; the next onDraw reads it.
     */
    var fillRatio: Double = 0.0
    internal var bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * DST_IN keeps the existing pixels only where the mask has alpha, scaled by that alpha.
     */
    private val xfermode: PorterDuffXfermode =
        PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Style, anti-aliasing and the corner effect are reapplied on every draw; the color changes
     * several times within one draw.
     */
    private var starPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Path is reset at each draw before the outline is rebuilt.
     */
    private var starPath: Path? = Path()

    var filledColor: Int = 0

    var defaultColor: Int = 0

    /**
     * Without attrs, filledColor and defaultColor stay 0, which is fully transparent, until they
     * are set from code.
     */
    init {
        attrs?.let {
            val rgAttributes: TypedArray = ctx.obtainStyledAttributes(attrs, Styleable.RatingItem, 0, 0)
            try {
                filledColor = rgAttributes.getColor(
                    Styleable.RatingItem_fillColor, ContextCompat.getColor(context, ColorRes.z_red)
                )
                defaultColor = rgAttributes.getColor(
                    Styleable.RatingItem_defaultColor, ContextCompat.getColor(
                        context,
                        ColorRes.sushi_grey_400
                    )
                )
            } finally {
                // Recycling happens in finally, so the TypedArray is released even if a color
                // lookup throws.
                rgAttributes.recycle()
            }
        }
        // An offscreen hardware layer makes the DST_IN pass act on this view's own pixels rather
        // than on what the parent drew beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        starPaint?.setStyle(Paint.Style.FILL_AND_STROKE)
        starPaint?.setAntiAlias(true)
        // A corner radius of 6.5 px rounds the star's tips and the joins where its lines cross.
        val radius = 6.5f
        val cornerPathEffect = CornerPathEffect(radius)
        starPaint?.setPathEffect(cornerPathEffect)

        // Calculate the width and height of each point of the star

        val result = min(
            width - this.paddingLeft - this.paddingRight,
            height - this.paddingTop - this.paddingBottom
        ).toDouble()
        // Worked example: with a padded square side (result) of 36, siz_Max is about 37.85,
        // siz_Min about 11.70, min about 14.46, max about 4.47 and may about 13.75.
        val siz_Max = result / cos(Math.toRadians(18.0))
        val siz_Min = result * tan(Math.toRadians(18.0))
        val total = 2 + cos(Math.toRadians(72.0))
        val min = siz_Max / (total + cos(Math.toRadians(72.0)))
        val max = cos(Math.toRadians(72.0)) * min
        val may = sin(Math.toRadians(72.0)) * min


        // Build the star outline as a path.
        val auxiliarWidth = width - this.paddingLeft - this.paddingRight
        starPath?.reset()
        // The path visits the tips in order: top, bottom right, left, right, bottom left, then
        // back to top. The crossing lines trace a pentagram, and the default winding fill also
        // fills its inner pentagon. Continuing the example, the side tips sit about 18.22 px
        // either side of the center, 13.75 px below the top.
        starPath?.moveTo((auxiliarWidth / 2).toFloat(), this.paddingTop.toFloat())
        // The inner points are truncated to whole pixels with toInt; the top point is not.
        starPath?.lineTo(
            (auxiliarWidth / 2 + siz_Min).toInt().toFloat(),
            (this.paddingTop + result).toInt().toFloat()
        )
        starPath?.lineTo(
            (auxiliarWidth / 2 - max - may).toInt().toFloat(),
            (may + this.paddingTop).toInt().toFloat()
        )
        starPath?.lineTo(
            (auxiliarWidth / 2 + max + may).toInt().toFloat(),
            (may + this.paddingTop).toInt().toFloat()
        )
        starPath?.lineTo(
            (auxiliarWidth / 2 - siz_Min).toInt().toFloat(),
            (this.paddingTop + result).toInt().toFloat()
        )
        starPath?.lineTo((auxiliarWidth / 2).toFloat(), this.paddingTop.toFloat())
        starPath?.close()

        // Compute the bounds of the star
        val bounds = RectF()
        starPath?.computeBounds(bounds, true)

        // A missing bitmap also fails this comparison, so the first draw goes through here as
        // well, which is harmless.
        if (starMaskBitmap?.width != bounds.width().toInt() ||
            starMaskBitmap?.height != bounds.height().toInt()
        ) {
            starMaskBitmap = null
            starMaskCanvas = null
            halfStarBitmap = null
            halfStarCanvas = null
        }

        // create a new bitMap if we don't have one
        starMaskBitmap =
            starMaskBitmap ?: Bitmap.createBitmap(
                bounds.width().toInt(),
                bounds.height().toInt(),
                Bitmap.Config.ARGB_8888
            )

        starMaskCanvas =
            starMaskCanvas ?: Canvas(starMaskBitmap!!)

        // render the path into the canvas
        starPaint?.setColor(defaultColor)
        // DST_IN reads only the mask's alpha, so the alpha of defaultColor sets how opaque the
        // whole finished star is.
        starMaskCanvas?.drawPath(starPath!!, starPaint!!)
        starPaint?.setColor(filledColor)

        halfStarBitmap =
            halfStarBitmap ?: Bitmap.createBitmap(
                bounds.width().toInt(),
                bounds.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
        halfStarCanvas =
            halfStarCanvas ?: Canvas(halfStarBitmap!!)

        // Example: for a 40 px wide bitmap and a fillRatio of 0.5, the filled rectangle covers x
        // 0–20 and the default rectangle covers x 20–40.
        val leftRect =
            Rect(0, 0, floor(halfStarBitmap!!.width * fillRatio).toInt(), halfStarBitmap!!.height)
        val rightRect = Rect(
            floor(halfStarBitmap!!.width * fillRatio).toInt(),
            0,
            halfStarBitmap!!.width,
            halfStarBitmap!!.height
        )

        halfStarCanvas?.drawRect(leftRect, starPaint!!)
        starPaint?.setColor(defaultColor)
        halfStarCanvas?.drawRect(rightRect, starPaint!!)

        canvas.drawBitmap(halfStarBitmap!!, 0f, 0f, bitmapPaint)
        bitmapPaint.setXfermode(xfermode)
        canvas.drawBitmap(starMaskBitmap!!, 0f, 0f, bitmapPaint)
        // Resetting the xfermode lets the first bitmap on the next draw blend normally.
        bitmapPaint.setXfermode(null)
    }

    companion object {

    }
}
