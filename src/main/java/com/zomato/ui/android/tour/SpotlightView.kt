/*
 * An overlay view that walks the user through a queue of highlighted targets, one step at a time.
 * showNextStep polls stepQueue and picks a circular or rounded-rectangle eraser for the target.
 * When that eraser finishes, it rebuilds the overlay and details views, places the text beside a
 * line drawn from the target, and fades the text in once the line animation ends. Background taps
 * and the back key advance, skip or finish the tour through finishWithTouch and fadeOutParent, and
 * each path reports to the public listener properties. The disableTouch and introRunning flags are
 * shared with the intro and fade helpers, and they gate touch input while animations run.
 */
package com.zomato.ui.android.tour

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources3.ResourceUtils
import com.zomato.ui.android.R
import ui.click.DelayedClickView
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.tour.eraserShape.Circle
import com.zomato.ui.android.tour.eraserShape.RoundRect
import spotlight.view.SpotlightLayer
import spotlight.config.Bounds
import com.zomato.ui.android.tour.models.EraserType
import com.zomato.ui.android.tour.models.NextTouch
import spotlight.config.SpotlightConfig
import spotlight.config.SpotlightItem
import spotlight.target.Target2 as Target
import spotlight.target.ViewTarget
import spotlight.anim.SpotlightAnimUtils
import com.zomato.ui.android.tour.views.NormalLineAnimDrawable
import d.b.b.b.tour.SpotlightNextClickListener
import com.zomato.ui.android.utils.fonts.FontWrapper
import java.util.LinkedList
import java.util.Queue

/**
 * Each frame paints config.maskColor over the whole view and lets the current eraser clear the
 * highlighted region; the line and step text live in child views added per step.
 */
class SpotlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * fillPaint is handed to eraser.draw in onDraw, while linePaint is handed to each new
     * NormalLineAnimDrawable.
     */
    internal var fillPaint: Paint = Paint()
    internal var linePaint: Paint = Paint()

    internal var pendingSkip: Boolean = false

    internal var overlayLayoutParams: LayoutParams? = null
    internal var overlayView: View? = null

    private var detailsLayout: LinearLayout? = null
    /**
     * The step most recently polled from stepQueue; the eraser's onFinished callback reads its
     * title, subtitle and position.
     */
    internal var currentStep: SpotlightItem? = null
    /**
     * The index reported to nextListener and skipListener; it is post-incremented each time a step
     * is reported as done, so it starts at 0 for the first step.
     */
    internal var stepIndex: Int = 0
    private var detailsLayoutParams: LayoutParams? = null
    private var titleView: NitroTextView? = null
    private var subtitleView: NitroTextView? = null
    internal var nextButtonView: NitroIconFontTextView? = null
    internal var titleLayoutParams: LinearLayout.LayoutParams? = null
    internal var subtitleLayoutParams: LinearLayout.LayoutParams? = null
    private var nextButtonLayoutParams: LinearLayout.LayoutParams? = null

    private var lineAnimDrawable: NormalLineAnimDrawable? = null

    /**
     * While true, onTouchEvent swallows every touch; it is set before each fade or step change and
     * cleared by the fade-end helpers or by a delayed post after the button fades in.
     */
    var disableTouch: Boolean = false

    /**
     * While true, onTouchEvent ignores taps; SpotlightFadeOutIntroAnim clears it.
     */
    internal var introRunning: Boolean = false

    internal var config: SpotlightConfig = SpotlightConfig()
    /**
     * Starts as a ViewTarget with no view and is replaced by each step's target in showNextStep;
     * the half checks and the line geometry all read from it.
     */
    private var highlightTarget: Target = ViewTarget(null)
    internal var introTitle: String = ""
    internal var introSubtitle: String? = null
    internal var introButtonText: String? = null
    /**
     * A placeholder eraser that onDraw uses until showNextStep assigns one for the first step.
     */
    private var eraser: SpotlightLayer = Circle(0, highlightTarget, 0)

    internal var containerParams: FrameLayout.LayoutParams? = null

    internal var introLayout: LinearLayout? = null
    internal var introImageView: ImageView? = null
    internal var introTextView: NitroTextView? = null
    internal var introTitleView: NitroTextView? = null
    internal var introSubtitleView: NitroTextView? = null
    internal var introButtonView: NitroTextView? = null

    /**
     * A FIFO of steps that showNextStep consumes; an empty queue means the tour ends on the next
     * advance.
     */
    internal var stepQueue: Queue<SpotlightItem> = LinkedList()

    internal var spareLayoutParams1: LinearLayout.LayoutParams? = null
    internal var spareLayoutParams2: LinearLayout.LayoutParams? = null
    internal var spareLayoutParams3: LinearLayout.LayoutParams? = null
    internal var spareLayoutParams4: LinearLayout.LayoutParams? = null
    internal var spareFrameParams: FrameLayout.LayoutParams? = null

    internal var pendingCount = 0

    /**
     * Every back-key event is consumed so it never reaches the host. Only the UP half of a press
     * triggers a skip, so one press skips once, and only when config.canSkip is set.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (config.canSkip && event?.action == KeyEvent.ACTION_UP) {
                disableTouch = true
                skipListener.invoke(stepIndex)
                // Passing false hides and detaches the view without calling nextListener or
                // finishListener, so a skip reports only through skipListener.
                fadeOutParent(false)
            }
            return true
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * Callbacks set by the host; all default to no-ops, so an unset listener silently does
     * nothing.
     */
    var removeViewFromActivity: () -> Unit = { }

    var skipListener: (Int) -> Unit = {}
    var nextListener: (Int, NextTouch) -> Unit = { _, _ -> }
    var finishListener: () -> Unit = {}

    /**
     * Advances from the current step to the next one: it blocks touch, reports the step, fades out
     * the text and overlay, and resets the eraser.
     */
    internal fun finishWithTouch(touch: NextTouch) {
        disableTouch = true
        // Post-increment: with stepIndex 2, the listener receives 2 and stepIndex becomes 3.
        nextListener.invoke(stepIndex++, touch)
        detailsLayout?.startAnimation(SpotlightAnimUtils.createFadeAnimation(1f, 0f, config.baseFadeDuration))
        // Only the overlay's fade carries the end callback, so showNextStep runs once per advance
        // rather than once per fading view.
        overlayView?.startAnimation(SpotlightAnimUtils.createFadeAnimation(1f, 0f, config.baseFadeDuration, end = { showNextStep() }))
        eraser.reset()
    }

    /**
     * Scales the stacked text block height by 1.5; showNextStep uses it for the vertical gap
     * between the target and the line end.
     */
    fun measureTextSpan(width: Int): Float {
        return measureTextBlockWidth(width) * 1.5f
    }

    /**
     * Sums the measured heights of the current title, subtitle and button texts at the given
     * width, plus the button margin and twice its padding, then truncates to Int. It reads the
     * views' current text, so the text must be set before this is called.
     */
    private fun measureTextBlockWidth(width: Int): Int {
        val titleHeight = SpotlightAnimUtils.measureTextHeight(titleView?.text.toString(), config.titleSize, width)
        val subtitleHeight = SpotlightAnimUtils.measureTextHeight(subtitleView?.text.toString(), config.subtitleSize, width)
        val nextButtonHeight = SpotlightAnimUtils.measureTextHeight(nextButtonView?.text.toString(), config.nextButtonSize, width)
        val nextButtonMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.tour_next_button_margin)
        val nextButtonPadding = ResourceUtils.getDimensionPixelSize2(R.dimen.tour_next_button_padding)
        return (titleHeight + subtitleHeight + nextButtonHeight + nextButtonMargin + 2 * nextButtonPadding).toInt()
    }

    /**
     * Fades the whole view out, then hides it and asks the host to remove it. With finishOnEnded,
     * the current step is also reported with the given touch type, followed by finishListener.
     */
    internal fun fadeOutParent(finishOnEnded: Boolean, touch: NextTouch = NextTouch.BUTTON) {

        val anim = SpotlightAnimUtils.createFadeAnimation(
                from = 1f,
                to = 0f,
                duration = config.baseFadeDuration,
                end = {
                    if (finishOnEnded) {
                        nextListener.invoke(stepIndex++, touch)
                        finishListener.invoke()
                    }
                    visibility = View.GONE
                    removeViewFromActivity.invoke()
                })

        this@SpotlightView.startAnimation(anim)


    }

    /**
     * Uses >=, so a target centred exactly on the middle row counts as lower: with height 1920, a
     * centre y of 960 is lower.
     */
    private fun isInLowerHalf(): Boolean {
        return highlightTarget.getCenter().y >= height / 2
    }

    /**
     * Uses a strict >, so a target centred exactly on the middle column counts as left.
     */
    private fun isInRightHalf(): Boolean {
        return highlightTarget.getCenter().x > width / 2
    }

    /**
     * Shows the next queued step, or finishes the tour when none remain. All view rebuilding is
     * deferred to the eraser's finish callback.
     */
    internal fun showNextStep() {

        // Reached after the last step's overlay fades. The host gets finishListener and then
        // removeViewFromActivity.
        if (stepQueue.isEmpty()) {
            finishListener.invoke()
            removeViewFromActivity.invoke()
            return
        }

        val step = stepQueue.poll()
        step?.let {
            currentStep = step
            highlightTarget = it.target
            disableTouch = true
            val w = highlightTarget.getWidth()
            val h = highlightTarget.getHeight()
            // An explicit eraserType wins. RECTANGLE uses the step's offset, or w/8 when the
            // offset is null, as the third argument. Any other type falls through to shape-based
            // selection.
            eraser = if (currentStep?.eraserType == EraserType.RECTANGLE) {
                RoundRect(config.baseFadeDuration, highlightTarget, currentStep?.offset ?: w / 8f, config.maskColor)
            } else if (currentStep?.eraserType == EraserType.CIRCLE) {
                Circle(config.baseFadeDuration, highlightTarget, config.maskColor)
            } else {
                // Zero size falls back to a circle. Otherwise, a side more than 1.1 times the
                // other gives a RoundRect built from the shorter side divided by 8. For example,
                // 300×100 gives a RoundRect with 12.5, while 105×100 (ratio 1.05) gives a Circle.
                if (w == 0 || h == 0) {
                    Circle(config.baseFadeDuration, highlightTarget, config.maskColor)
                } else if (w > h && w.toFloat() / h > 1.1) {
                    RoundRect(config.baseFadeDuration, highlightTarget, h / 8f, config.maskColor)
                } else if (h > w && h.toFloat() / w > 1.1) {
                    RoundRect(config.baseFadeDuration, highlightTarget, w / 8f, config.maskColor)
                } else {
                    Circle(config.baseFadeDuration, highlightTarget, config.maskColor)
                }
            }

            // Layout and text are rebuilt only once the eraser has finished opening, because the
            // line start depends on eraser.getProgress().
            eraser.setOnFinished {
                // The previous step's views are dropped and fresh ones created, so initViews must
                // run before any layout params below are touched.
                removeView(detailsLayout)
                removeView(overlayView)
                initViews()
                nextButtonView?.setOnClickListener(DelayedClickView(SpotlightNextClickListener(this)))
                titleView?.text = currentStep?.title
                subtitleView?.text = currentStep?.subtitle
                // When the step's position string matches the R.string.next text, the label gets
                // the forward icon glyph as a placeholder at textSize minus 7 px. Otherwise the
                // text is shown padded with spaces.
                if (context.getString(currentStep?.position ?: 0) == context.getString(R.string.next)) {
                    nextButtonView?.setPlaceholderText(" ${context.getString(currentStep?.position ?: 0)}",
                            arrayOf(ResourceUtils.getString2(R.string.icon_font_forward)),
                            null,
                            floatArrayOf((nextButtonView?.textSize ?: 0f) - 7f))
                } else {
                    nextButtonView?.text = " ${context.getString(currentStep?.position ?: 0)} "
                }
                // The line is vertical at the target's horizontal middle. It starts at the target
                // centre offset by the eraser's progress, and ends above the target (lower half)
                // or below it (upper half).
                val newPoint: Bounds
                // In the lower half, the line ends measureTextSpan above the target's top, leaving
                // room for the text. In the right half the span is measured at the centre x, and
                // in the left half at the width to the right of it. With width 1080, centre x 900
                // measures at 900, and centre x 200 measures at 880.
                if (isInLowerHalf()) {
                    newPoint = if (isInRightHalf()) {
                        Bounds(
                                left = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                top = highlightTarget.getCenter().y - eraser.getProgress(),
                                right = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                bottom = highlightTarget.getTop() - measureTextSpan(0 + (width - (width - (highlightTarget.getRight() - highlightTarget.getWidth() / 2)).toInt())))
                    } else {
                        Bounds(
                                left = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                top = highlightTarget.getCenter().y - eraser.getProgress(),
                                right = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                bottom = highlightTarget.getTop() - measureTextSpan(0 + (width - (highlightTarget.getRight() - highlightTarget.getWidth() / 2)).toInt()))
                    }
                } else {
                    // In the upper half, only half of measureTextSpan is added below the target's
                    // bottom.
                    newPoint = if (isInRightHalf()) {
                        Bounds(
                                left = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                top = highlightTarget.getCenter().y + eraser.getProgress(),
                                right = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                bottom = highlightTarget.getBottom() + measureTextSpan(0 + (width - (width - (highlightTarget.getRight() - highlightTarget.getWidth() / 2)).toInt())) / 2)
                    } else {
                        Bounds(
                                left = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                top = highlightTarget.getCenter().y + eraser.getProgress(),
                                right = (highlightTarget.getRight() - highlightTarget.getWidth() / 2).toFloat(),
                                bottom = highlightTarget.getBottom() + measureTextSpan(0 + (width - (highlightTarget.getRight() - highlightTarget.getWidth() / 2)).toInt()) / 2)
                    }
                }

                // Position the details beside the line end
                if (isInRightHalf()) {
                    // Right half: the details block spans from the left edge to the line end, and
                    // its text is aligned to the end so it sits next to the line. Its x stays at
                    // the fresh view's default.
                    detailsLayoutParams?.width = (width - (width - newPoint.right)).toInt()
                    titleLayoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                    subtitleLayoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                    titleView?.gravity = Gravity.END
                    subtitleView?.gravity = Gravity.END
                    nextButtonLayoutParams?.gravity = Gravity.END
                    // Centres the first title line on the line end's dot: half the circle radius
                    // and half the measured title height are subtracted from the line bottom.
                    detailsLayout?.y = newPoint.bottom - ResourceUtils.getDimensionPixelSize2(R.dimen.tour_circle_radius) / 2 - SpotlightAnimUtils.measureTextHeight(titleView?.text.toString(), config.titleSize, detailsLayoutParams?.width ?: 0) / 2
                } else {
                    // Left half: the block starts at the line end and fills the remaining width to
                    // the right.
                    detailsLayoutParams?.width = (width - newPoint.right).toInt()
                    detailsLayout?.x = newPoint.right
                    detailsLayout?.y = newPoint.bottom - ResourceUtils.getDimensionPixelSize2(R.dimen.tour_circle_radius) / 2 - SpotlightAnimUtils.measureTextHeight(titleView?.text.toString(), config.titleSize, detailsLayoutParams?.width ?: 0) / 2
                }

                // Targets within 32 dp of the horizontal middle override both cases. The text is
                // centred above or below the line instead of beside it.
                if (Math.abs(highlightTarget.getCenter().x - width / 2) <= SpotlightAnimUtils.dpToPx(32)) {
                    val leftOrRight = highlightTarget.getCenter().x - width / 2 // equal zero in case of center
                    // The width shrinks by twice the offset, and x shifts right only for positive
                    // offsets, so the block stays centred on the target. With width 1080 and
                    // centre x 560, the offset is 20, so the width is 1040 and x is 40. With
                    // centre x 520, the width is 1040 and x is 0.
                    detailsLayoutParams?.width = if (leftOrRight > 0) (width - 2 * leftOrRight).toInt() else (2 * leftOrRight + width).toInt()
                    detailsLayoutParams?.height = LayoutParams.WRAP_CONTENT
                    titleView?.gravity = Gravity.CENTER_HORIZONTAL
                    subtitleView?.gravity = Gravity.CENTER_HORIZONTAL
                    titleLayoutParams?.gravity = Gravity.CENTER_HORIZONTAL
                    subtitleLayoutParams?.gravity = Gravity.CENTER_HORIZONTAL
                    nextButtonLayoutParams?.gravity = Gravity.CENTER_HORIZONTAL
                    nextButtonLayoutParams?.bottomMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.tour_next_button_margin) / 2
                    detailsLayout?.x = if (leftOrRight > 0) (2 * leftOrRight).toFloat() else 0f
                    if (isInLowerHalf()) {
                        // In the lower half, the block goes above the line end by its full text
                        // height, two circle radii and 16 dp.
                        detailsLayout?.y = newPoint.bottom - measureTextBlockWidth(detailsLayoutParams?.width ?: 0) - ResourceUtils.getDimensionPixelSize2(R.dimen.tour_circle_radius) * 2 - SpotlightAnimUtils.dpToPx(16)
                    } else {
                        // In the upper half, the block goes just below the line end's dot.
                        detailsLayout?.y = newPoint.bottom + ResourceUtils.getDimensionPixelSize2(R.dimen.tour_circle_radius) + SpotlightAnimUtils.dpToPx(4)
                    }
                }

                // The overlay is added first so the details layout draws on top of it.
                addView(overlayView, overlayLayoutParams)
                addView(detailsLayout, detailsLayoutParams)
                detailsLayout?.apply {
                    addView(titleView, titleLayoutParams)
                    addView(subtitleView, subtitleLayoutParams)
                    addView(nextButtonView, nextButtonLayoutParams)
                }

                // A new drawable is built per step with the fresh newPoint. When its animation
                // ends, the text fades in.
                lineAnimDrawable = NormalLineAnimDrawable(linePaint, config.circleRadius)
                lineAnimDrawable?.setLineAnimDuration(config.lineAnimDuration)
                lineAnimDrawable?.setPoints(listOf(
                        newPoint
                ))
                lineAnimDrawable?.setmListner(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        titleView?.startAnimation(SpotlightAnimUtils.createFadeAnimation(0f, 1f, config.detailsFadeAnimDuration))
                        subtitleView?.startAnimation(SpotlightAnimUtils.createFadeAnimation(0f, 1f, config.detailsFadeAnimDuration))
                        // Touch stays blocked while the button fades in. It is released 100 ms
                        // after the fade, via a Handler on the current thread's looper.
                        nextButtonView?.startAnimation(SpotlightAnimUtils.createFadeAnimation(0f, 1f, config.detailsFadeAnimDuration, { disableTouch = true }, { Handler().postDelayed({ disableTouch = false }, 100) }))
                        titleView?.visibility = View.VISIBLE
                        subtitleView?.visibility = View.VISIBLE
                        nextButtonView?.visibility = View.VISIBLE
                    }
                })

                // The line is drawn as the overlay's background, so it fades with the overlay in
                // finishWithTouch.
                overlayView?.background = lineAnimDrawable
                lineAnimDrawable?.startLineAnim()
            }
        }
    }

    /**
     * Creates fresh views and layout params for one step from config values. Title, subtitle and
     * button start GONE and are revealed only when the line animation ends.
     */
    internal fun initViews() {
        overlayLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        detailsLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleLayoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        subtitleLayoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        nextButtonLayoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val nextButtonMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.tour_next_button_margin)
        // The top margin is half the others, so the button sits closer to the subtitle than to the
        // block edges.
        nextButtonLayoutParams?.setMargins(nextButtonMargin, nextButtonMargin / 2, nextButtonMargin, nextButtonMargin)
        val textMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.tour_title_subtitle_margin)
        titleLayoutParams?.leftMargin = textMargin
        titleLayoutParams?.rightMargin = textMargin
        subtitleLayoutParams?.topMargin = textMargin / 4
        subtitleLayoutParams?.leftMargin = textMargin
        subtitleLayoutParams?.rightMargin = textMargin

        overlayView = View(context)
        detailsLayout = LinearLayout(context)
        titleView = NitroTextView(context)
        subtitleView = NitroTextView(context)
        nextButtonView = NitroIconFontTextView(context)

        detailsLayout?.orientation = LinearLayout.VERTICAL

        titleView?.apply {
            setNitroTextViewType(5)
            isAllCaps = false
            typeface = FontWrapper.getFont(FontWrapper.Fonts.Semibold)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.titleSize)
            setTextColor(config.titleColor)
            visibility = View.GONE
        }
        subtitleView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.subtitleSize)
            setTextColor(config.subtitleColor)
            typeface = FontWrapper.getFont(FontWrapper.Fonts.Regular)
            isAllCaps = false
            visibility = View.GONE
        }

        nextButtonView?.apply {
            setNitroTextViewType(13)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
            isAllCaps = false
            typeface = FontWrapper.getFont(FontWrapper.Fonts.Regular)
            setTextColor(config.nextButtonColor)
            background = context.getDrawable(R.drawable.tour_button_background)
            val nextButtonPadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.tour_next_button_padding)
            // Horizontal padding is 1.5 times vertical; for example, a padding of 8 px gives 12 px
            // left and right.
            setPadding(nextButtonPadding * 3 / 2, nextButtonPadding, nextButtonPadding * 3 / 2, nextButtonPadding)
            isAllCaps = false
            isSingleLine = true
            visibility = View.GONE
        }
    }

    /**
     * Fades the whole tour in; touch is enabled again when the fade ends.
     */
    internal fun fadeInParent() {
        startAnimation(SpotlightAnimUtils.createFadeAnimation(0f, 1f, config.introFadeDuration, end = SpotlightFadeInParentAction(this)))
    }

    /**
     * Fades the intro layout out; the first step starts at its end when invokeEndListener is set.
     */
    internal fun fadeOutIntro(invokeEndListener: Boolean) {
        // The end action also clears introRunning and removes introLayout, after which
        // onTouchEvent accepts taps.
        introLayout?.startAnimation(SpotlightAnimUtils.createFadeAnimation(1f, 0f, config.introFadeDuration, end = SpotlightFadeOutIntroAnim(this, invokeEndListener)))
    }

    /**
     * Fills the canvas with the mask colour, then lets the eraser cut the highlight out of it.
     */
    override fun onDraw(canvas: Canvas?) {

        super.onDraw(canvas)
        canvas?.drawColor(config.maskColor)

        // The eraser returns true while it still needs frames, and each true result schedules
        // another draw.
        val needsInvalidate = canvas?.let { eraser.draw(it, fillPaint) }
        if (needsInvalidate == true) invalidate()
    }


    /**
     * Consumes every touch so nothing reaches views underneath. Only an UP outside the guarded
     * states advances the tour.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            disableTouch -> return true
            introRunning -> return true
            event?.action == MotionEvent.ACTION_UP -> {
                // Touch is blocked before advancing so a second tap can't start another
                // transition. With no steps left the tour finishes; otherwise it moves to the next
                // step.
                disableTouch = true
                if (stepQueue.isEmpty()) fadeOutParent(true, NextTouch.BACKGROUND) else finishWithTouch(NextTouch.BACKGROUND)
            }
        }
        return true
    }
}
