/*
 * Draws one rating tile: a rectangle is painted in defaultColor, its left part is overpainted in
 * filledColor in proportion to rating, and a tinted star icon is drawn on top. onLayout sizes the
 * off-screen bitmaps and canvases to the view, and onDraw repaints filledStarsBitmap on each pass
 * before copying it onto the view canvas. The star icon is decoded once and shared through
 * CacheStore. Errors in the paint steps are logged through CacheStore.appCommunicator rather than
 * thrown.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.kit.base.R
import d.b.b.a.cache.CacheStore

class RatingItemV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var offscreenBitmap: Bitmap? = null
    private var filledStarsBitmap: Bitmap? = null
    private var offscreenCanvas: Canvas? = null
    private var filledStarsCanvas: Canvas? = null
    private var scaledStar: Bitmap? = null
    /**
     * rating is a fraction of the width and is read only in onDraw, so callers invalidate after
     * changing it.
     */
    var rating: Double = 0.toDouble()
    private var bounds: RectF? = null
    /**
     * Both default to -1, which tintBitmap treats as no tint; starUnfilledColor is used only when
     * rating is exactly 0.
     */
    var starColor = -1
    var starUnfilledColor = -1
    internal var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var starPaint: Paint? = null
    private var starIcon: Bitmap? = null
    /**
     * These are read from XML only when attrs is given; otherwise they stay 0, a fully transparent
     * color, until set in code.
     */
    var filledColor: Int = 0
    var defaultColor: Int = 0

    init {
        starPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        starPaint!!.style = Paint.Style.FILL_AND_STROKE
        starPaint?.isAntiAlias = true
        starPaint?.pathEffect = CornerPathEffect(5f)
        val path = Path()
        val resources = resources

        // Every instance shares this one decoded bitmap instead of decoding the drawable again.
        if (CacheStore.placeholderBitmap == null) {
            CacheStore.placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.starr)
        }
        starIcon = CacheStore.placeholderBitmap

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingItemV2, 0, 0)

            try {
                filledColor = typedArray.getColor(R.styleable.RatingItemV2_filledStarColor, ContextCompat.getColor(context, R.color.z_red))
                defaultColor = typedArray.getColor(R.styleable.RatingItemV2_defaultStarColor, ContextCompat.getColor(context, R.color.sushi_grey_300))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        // -1 (white) means the bitmap is used untinted
        if (color == Color.WHITE) {
            return bitmap
        }
        val paint = Paint()
        // SRC_IN keeps the icon's alpha and replaces its pixels with color, so the star shape
        // comes out solid.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val bitmapResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvasResult = Canvas(bitmapResult)
        canvasResult.drawBitmap(bitmap, 0f, 0f, paint)
        return bitmapResult
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            starPaint?.color = defaultColor

            bounds?.let { offscreenCanvas?.drawRect(it, starPaint!!) }

            starPaint?.color = filledColor

            // On a 100 px wide view, a rating of 0.45 gives floor(45.0) = 45, so the left 45 px
            // are filled.
            val right = Math.floor(filledStarsBitmap!!.width * rating).toInt()
            val src = Rect(0, 0, right, filledStarsBitmap!!.height)
            val dest = Rect(0, 0, filledStarsBitmap!!.width, filledStarsBitmap!!.height)

            // The whole bitmap is reset to defaultColor first, so a lower rating than on the last
            // pass leaves no old fill behind.
            starPaint?.color = defaultColor
            filledStarsCanvas?.drawRect(dest, starPaint!!)

            starPaint?.color = filledColor
            filledStarsCanvas?.drawRect(src, starPaint!!)

            starPaint?.color = filledColor

            val i = if (rating == 0.0) starUnfilledColor else starColor
            val tinted = tintBitmap(scaledStar!!, i)
            // The star is three quarters of the view size and is offset by a ninth of it: on a 36
            // px view it is 27 px wide, drawn at 4 px.
            filledStarsCanvas?.drawBitmap(tinted, this.width / 9f, this.height / 9f, starPaint!!)
        } catch (e: Exception) {
            CacheStore.appCommunicator?.logException(e)
        }

        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        // This runs outside the try and needs the filledStarsBitmap that onLayout allocates once
        // the view has a non-zero size.
        canvas.drawBitmap(filledStarsBitmap!!, 0f, 0f, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Buffers are rebuilt only on a layout change with a non-empty view, and each one only
        // when its size differs.
        if (changed && width > 0 && height > 0) {

            if (bounds == null || right - left != bounds!!.width().toInt() || bottom - top != bounds!!.height().toInt()) {
                bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
            }

            if (offscreenBitmap == null || offscreenBitmap!!.width != width || offscreenBitmap!!.height != height) {
                offscreenBitmap = null
                val x = bounds?.width()?.toInt() ?: 0
                val y = bounds?.height()?.toInt() ?: 0
                offscreenBitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888)
            }

            if (offscreenCanvas == null || offscreenCanvas!!.width != width || offscreenCanvas!!.height != height) {
                offscreenCanvas = null
                offscreenCanvas = Canvas(offscreenBitmap!!)
            }

            if (scaledStar == null || scaledStar!!.width != width || scaledStar!!.height != height) {
                scaledStar = null
                // Integer division is used here, so a 40 px view gives a 30 px star.
                scaledStar = Bitmap.createScaledBitmap(starIcon!!, width - width / 4, height - height / 4, false)
            }

            if (filledStarsBitmap == null || filledStarsBitmap!!.width != width || filledStarsBitmap!!.height != height) {
                filledStarsBitmap = null
                filledStarsBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }

            if (filledStarsCanvas == null || filledStarsCanvas!!.width != width || filledStarsCanvas!!.height != height) {
                filledStarsCanvas = null
                // The canvas wraps filledStarsBitmap, so a new bitmap needs a new canvas for
                // onDraw to paint what it later shows.
                filledStarsCanvas = Canvas(filledStarsBitmap!!)
            }
        }
    }

    companion object
}
