/*
 * Draws a custom track under ExoPlayer's DefaultTimeBar: a full-width unplayed bar, a buffered
 * part and marker ticks, and then lets the superclass draw on top. onLayout works out the pixel
 * geometry (startX, endX, barY, barWidth), and setSeekbarData and updateMarkers use it to map
 * times to x positions. updateMarkers runs from setMarkerData, setSeekbarData and onLayout, so
 * whichever of the three comes last fills in the markers. Scrub events from the superclass are
 * passed to interaction through VideoAllControlsType1VM members: show controls and stop progress
 * updates on start, set the current time on move, and seek when a drag ends without being
 * canceled.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.ColorRes
import app.Dimen
import app.R
import app.kit.UiKit
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

class ZExoSeekbar constructor(context: Context, attrs: AttributeSet? = null) :
    DefaultTimeBar(context, attrs) {

    /**
     * Latest non-null data; updateMarkers reads its duration, so markers stay empty until this has
     * been set at least once.
     */
    private var seekbarData: SeekbarData? = null
    private var markerData: MarkerData? = null
    /**
     * Scrub start, move and non-canceled stop act only through VideoAllControlsType1VM members;
     * onScrubFinished is called on any implementation.
     */
    var interaction: Interaction? = null
    /**
     * X pixel positions of the markers, or null until barWidth, startX and a positive duration are
     * all available.
     */
    var markers: MutableList<Float>? = null

    /**
     * Width minus the view's paddings only; horizontalPadding is not subtracted. For example,
     * width 440, paddings 20 and horizontalPadding 8 give barWidth 400, startX 28 and endX 412.
     */
    var barWidth = 0 // the width of the actual bar
    var startX = 0f
    var endX = 0f
    var bufferedX = 0f
    var barHeight = 0f
    var barY = 0f

    /**
     * Each default falls back to 0 px when UiKit.communicator is null.
     */
    private val defaultBarHeight: Int =
        (UiKit.communicator?.resolveDimen(Dimen.sushi_spacing_micro)
            ?: 0)
    private val defaultMarkerHeight: Int =
        (UiKit.communicator?.resolveDimen(Dimen.sushi_spacing_micro)
            ?: 0)
    private val defaultMarkerWidth: Int =
        (UiKit.communicator?.resolveDimen(Dimen.sushi_spacing_micro)
            ?: 0)
    private val horizontalPadding: Int = (UiKit
        .communicator?.resolveDimen(Dimen.sushi_spacing_macro) ?: 0)

    private val markerColor: Int =
        UiKit.communicator?.resolveOptionalColor(ColorRes.sushi_yellow_500)
            ?: -256
    private val bufferedColor: Int = UiKit.communicator
        ?.resolveOptionalColor(ColorRes.sushi_white) ?: -1
    private val unplayedColor: Int =
        UiKit.communicator?.resolveOptionalColor(ColorRes.sushi_pink_400)
            ?: -65536

    var markerHeight: Int = defaultMarkerHeight
    var markerWidth: Int

    /**
     * Colors are set only in init, from the styled attributes or the resolved fallbacks.
     */
    private val unplayedPaint = Paint()
    private val bufferedPaint = Paint()
    private val markerPaint = Paint()

    /**
     * Times in the units passed to DefaultTimeBar's setPosition, setBufferedPosition and
     * setDuration.
     */
    data class SeekbarData(var position: Long, var buffered: Long, var duration: Long)
    /**
     * Marker times on the same scale as SeekbarData.duration.
     */
    data class MarkerData(var positions: LongArray)

    interface Interaction {
        fun onScrubFinished()
    }

    init {
        markerHeight = defaultMarkerHeight
        barHeight = defaultBarHeight.toFloat()
        markerWidth = defaultMarkerWidth

        // Attributes are read inside try, so recycle runs even if a lookup throws.
        context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ZExoSeekbar,
            0, 0
        )?.apply {
            try {
                barHeight = getDimensionPixelSize(R.styleable.ZExoSeekbar_actualBarHeight,
                    defaultBarHeight).toFloat()
                markerHeight = getDimensionPixelSize(R.styleable.ZExoSeekbar_markerHeight,
                    defaultMarkerHeight)
                markerWidth = getDimensionPixelSize(R.styleable.ZExoSeekbar_markerHeight,
                    defaultMarkerWidth)
                markerPaint.color =
                    getColor(R.styleable.ZExoSeekbar_markerColor, markerColor)
                unplayedPaint.color = getColor(R.styleable.ZExoSeekbar_actualUnplayedColor,
                    unplayedColor)
                bufferedPaint.color = getColor(R.styleable.ZExoSeekbar_actualBufferedColor,
                    bufferedColor)
            } finally {
                recycle()
            }
        }

        addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                (interaction as VideoAllControlsType1VM?)?.apply {
                    seekbarTouchListener?.invoke(getSeekbarListener())
                    setControlsShown(true)
                    fadeInControls()
                    cancelProgressUpdates()
                }
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                (interaction as VideoAllControlsType1VM?)?.apply {
                    setCurrentTime(position)
                }
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A canceled scrub does not seek, but onScrubFinished still fires in both cases.
                if (!canceled) {
                    (interaction as VideoAllControlsType1VM?)?.apply {
                        playerHelper?.apply {
                            seekTo(position)
                        }
                    }
                }
                interaction?.onScrubFinished()
            }
        })
    }

    fun setScrubInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * A null argument is ignored and the previous marker data is kept.
     */
    fun setMarkerData(markerData: MarkerData?) {
        if (markerData != null) {
            this.markerData = markerData
            updateMarkers()
        }
    }

    /**
     * A null argument is ignored. bufferedX uses the barWidth and startX from the last layout;
     * onLayout does not recompute it, so a call made before layout leaves bufferedX at 0 until the
     * next call.
     */
    fun setSeekbarData(seekbarData: SeekbarData?) {
        seekbarData?.let {
            this.seekbarData = seekbarData
            setPosition(seekbarData.position)
            setBufferedPosition(seekbarData.buffered)
            setDuration(seekbarData.duration)
            // E.g. barWidth 400, buffered 5000 and duration 20000 give bufferedX startX + 100. The
            // division is in Float, so a zero duration gives an infinite or NaN value. NaN fails
            // the bufferedX > startX check in onDraw.
            bufferedX = (barWidth * seekbarData.buffered).toFloat() / seekbarData.duration + startX
            updateMarkers()
        }
    }

    /**
     * Maps each marker time to x = position * barWidth / duration + startX. With barWidth 400,
     * startX 28 and duration 20000, a marker at 5000 goes to 128. The product is a Long, so it is
     * computed before the conversion to Float.
     */
    fun updateMarkers() {
        seekbarData?.let { seekbar ->
            markerData?.let { marker ->
                markers = null
                // The return leaves updateMarkers itself. A startX of 0 counts as not laid out
                // yet, which is also the case when both paddings resolve to 0.
                if (barWidth == 0 || startX == 0.0f || seekbar.duration <= 0)
                    return

                markers = mutableListOf()
                marker.positions.forEach { position ->
                    markers?.add((position * barWidth).toFloat() / seekbar.duration + startX)
                }
            }
        }
    }

    /**
     * Unplayed bar first, then the buffered part over it, then the markers. super.onDraw runs
     * last, so DefaultTimeBar's own drawing appears above all three.
     */
    override fun onDraw(canvas: Canvas) {
        canvas?.drawRect(startX, barY, endX, barY + barHeight, unplayedPaint)
        if (bufferedX > startX)
            canvas?.drawRect(startX, barY, bufferedX, barY + barHeight, bufferedPaint)

        markers?.forEach { markerPosition ->
            val marker = markerPosition.toFloat()
            // Markers start at barY and extend markerHeight downward. They are not centered on the
            // bar unless the two heights match.
            canvas?.drawRect(marker, barY, marker + markerWidth, barY + markerHeight, markerPaint)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Geometry is read after super.onLayout, when width and height reflect the new bounds.
        startX = paddingStart.toFloat() + horizontalPadding
        endX = width.toFloat() - paddingEnd - horizontalPadding
        // Centers the bar vertically; for example, height 40 and barHeight 4 give barY 18.
        barY = ((height - barHeight) / 2)
        barWidth = width - paddingStart - paddingEnd

        // Markers depend on startX and barWidth, so they are recomputed after every layout pass.
        updateMarkers()
    }
}
