/*
 * Lays out children as a RelativeLayout and then draws a ticket cut over them. A dashed line runs
 * across at the bottom edge of an anchor child, and transparent half-circles are cut into both
 * sides on that line. Paints and sizes are fixed once in init from XML attributes, with the
 * companion defaults as fallback, and dispatchDraw locates the anchor again on every frame. With
 * no anchor found, nothing extra is drawn.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import app.ColorRes
import app.Styleable
import app.rv.anim.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import kotlin.math.ceil

class ZTicketView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType10> {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // anchored bottom will be used in dispatch
    private var anchorBottom = -1f

    @ColorInt private var dashColor = 0
    private var dashSize = 0f
    private var dashWidth = 0f
    private var circleRadius = 0f
    private var anchorId = 0

    override fun setData(data: ImageTextSnippetDataType10?) {
    }

    init {
        // A hardware layer gives the CLEAR circles their own layer to erase, so they show what
        // lies behind the view as transparent holes.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        context.obtainStyledAttributes(attrs, Styleable.ZTicketView).apply {
            try {
                dashColor =
                    getColor(
                        Styleable.ZTicketView_tv_dashColor,
                        this@ZTicketView.resources.getColor(ColorRes.sushi_grey_300)
                    )
                dashSize =
                    getDimension(Styleable.ZTicketView_tv_dashSize, dpToPx(defaultDashSize).toFloat())
                dashWidth =
                    getDimension(Styleable.ZTicketView_tv_dashWidth, dpToPx(defaultDashWidth).toFloat())
                circleRadius =
                    getDimension(
                        Styleable.ZTicketView_tv_circleRadius,
                        dpToPx(defaultCircleRadius).toFloat()
                    )
                anchorId = getResourceId(Styleable.ZTicketView_tv_anchor, defaultAnchorId)
            } finally {
                recycle()
            }
        }

        dashPaint.color = dashColor
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = dashSize
        // Dashes and gaps both have length dashWidth.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashWidth), 0f)

        circlePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        circlePaint.isAntiAlias = true
    }

    private fun dpToPx(dp: Float): Int {
        // Rounds up, so 1.5 dp at density 2.625 gives 3.9375, which becomes 4 px.
        return if (dp == 0f) 0 else ceil((dp * resources.displayMetrics.density).toDouble()).toInt()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        // Children are drawn first, so the line and circles sit on top of them.
        super.dispatchDraw(canvas)

        // With the default anchor id of -1, findViewById finds nothing; anchorBottom is never
        // reset, so a value found in an earlier frame stays in use.
        findViewById<View>(anchorId)?.let {
            val anchorRect = Rect()
            it.getDrawingRect(anchorRect)
            // The following line’s purpose is to get the child’s rectangle
            // in the parent’s coordinate system.
            // The rectangle is returned in the anchorRect var
            offsetDescendantRectToMyCoords(it, anchorRect)

            // set anchorBottom
            anchorBottom = anchorRect.bottom.toFloat()
        }

        if (anchorBottom != -1f && canvas != null) {
            // The line stops defaultInset dp short of each side.
            canvas.drawLine(
                dpToPx(defaultInset).toFloat(),
                anchorBottom,
                (canvas.width - dpToPx(defaultInset)).toFloat(),
                anchorBottom,
                dashPaint
            )
            // draw clearing circle on the left
            canvas.drawCircle(0f, anchorBottom, circleRadius, circlePaint)
            // draw clearing circle on the right
            canvas.drawCircle(canvas.width.toFloat(), anchorBottom, circleRadius, circlePaint)
        }
        canvas?.restore()
    }

    companion object {
        /**
         * These are mutable and shared by all instances; init reads all of them except the inset,
         * so a change only reaches views built later, while defaultInset is read on every draw.
         */
        var defaultCircleRadius = 9f
        var defaultInset = 12f
        // i.e. should initialize anchorId to -1
        var defaultAnchorId = -1
        var defaultDashSize = 1.5f
        var defaultDashWidth = 3f
    }
}
