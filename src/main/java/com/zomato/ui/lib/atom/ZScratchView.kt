package com.zomato.ui.lib.atom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A scratch card: an opaque layer over what lies beneath it, which the finger wipes away. Once the
 * wiped share of the layer reaches [revealThreshold], the card counts as revealed and the
 * [RevealListener] hears of it; it also hears when scratching starts and how far it has got.
 */
class ZScratchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface RevealListener {
        fun onRevealed(scratchView: ZScratchView)
        fun onRevealPercentChanged(scratchView: ZScratchView, progress: Float)
        fun onScratchStarted() {}
    }

    /** Share (0 to 1) of the layer that must be wiped before the card counts as revealed. */
    var revealThreshold = 0.5f

    /** Colour of the layer that hides the card. */
    var scratchColor = Color.GRAY
        set(value) {
            field = value
            resetLayer()
        }

    private var revealListener: RevealListener? = null
    private var revealed = false
    private var started = false
    private var lastPercent = 0f

    private var scratchBitmap: Bitmap? = null
    /** The canvas of the layer: what is drawn with a clearing paint wipes the layer there. */
    lateinit var scratchCanvas: Canvas
        private set

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 40f * context.resources.displayMetrics.density
    }
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    fun setRevealListener(listener: RevealListener?) {
        revealListener = listener
    }

    fun isScratched(): Boolean = revealed

    /** The view's bounds in its own coordinates: left, top, right, bottom. */
    val viewBounds: IntArray
        get() = intArrayOf(0, 0, width, height)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetLayer()
    }

    private fun resetLayer() {
        if (width <= 0 || height <= 0) return
        scratchBitmap?.recycle()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scratchBitmap = bitmap
        scratchCanvas = Canvas(bitmap)
        scratchCanvas.drawColor(scratchColor)
        revealed = false
        lastPercent = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        scratchBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scratchBitmap == null) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!started) {
                    started = true
                    revealListener?.onScratchStarted()
                }
                path.reset()
                path.moveTo(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                path.quadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                lastX = event.x
                lastY = event.y
                scratchCanvas.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scratchCanvas.drawPath(path, erasePaint)
                path.reset()
                checkRevealed()
                invalidate()
            }
        }
        return true
    }

    /**
     * Measures the wiped share of the layer, tells the listener when it changed, and reports the
     * reveal once (when the share first reaches the threshold).
     */
    fun checkRevealed() {
        val bitmap = scratchBitmap ?: return
        val percent = wipedShare(bitmap)
        if (percent != lastPercent) {
            lastPercent = percent
            revealListener?.onRevealPercentChanged(this, percent)
        }
        if (!revealed && percent >= revealThreshold) {
            revealed = true
            revealListener?.onRevealed(this)
        }
    }

    /** Share of sampled pixels (a grid of about 50 x 50) that are fully transparent. */
    private fun wipedShare(bitmap: Bitmap): Float {
        val stepX = maxOf(1, bitmap.width / 50)
        val stepY = maxOf(1, bitmap.height / 50)
        var total = 0
        var clear = 0
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) clear++
                x += stepX
            }
            y += stepY
        }
        return if (total == 0) 0f else clear.toFloat() / total
    }
}
