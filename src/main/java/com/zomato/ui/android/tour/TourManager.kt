/*
 * Builds a spotlight tour over an activity and puts it on screen. Callers queue steps with
 * addStep, store a weakly held activity and a copied config with configure, then call start. start
 * checks that every target has a window position, builds a SpotlightView with its skip button,
 * intro layout and paints, hands it the step queue and listeners, adds it to the window's decor
 * view, and then shows either the intro layout or the first step. Listener setters and window
 * assignment only affect a tour when called before start, because start copies their current
 * values into the new view.
 */
package com.zomato.ui.android.tour

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.res.Resources
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources3.ResourceUtils
import app.ui.kit.core.R
import d.b.b.b.tour.SpotlightIntroClickListener
import d.b.b.b.tour.SpotlightNextClickListener
import d.b.b.b.tour.SpotlightSkipClickListener
import spotlight.anim.SpotlightAnimUtils
import spotlight.config.SpotlightConfig
import spotlight.config.SpotlightItem
import spotlight.target.ViewTarget
import ui.click.DelayedClickView
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.tour.models.EraserType
import com.zomato.ui.android.tour.models.NextTouch
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.android.utils.fonts.FontWrapper
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

class TourManager {
    /**
     * Stays null until configure is called; start returns false while it is null.
     */
    private var config: SpotlightConfig? = null
    var window: Window? = null
    /**
     * Held weakly so this manager does not keep the activity alive. It is cleared by
     * removeViewFromActivity, after which start returns false until configure runs again.
     */
    private var activityRef = WeakReference<Activity>(null)
    /**
     * Steps in addStep order (first in, first out). start hands this same queue object, not a
     * copy, to the view as its stepQueue.
     */
    val list: Queue<SpotlightItem> by lazy { LinkedList<SpotlightItem>() }
    private var text: String = ""
    /**
     * start writes this into the position of the last queued step, so the final step shows this
     * string where the others show R.string.next.
     */
    var doneStringId = R.string.done
    /**
     * The no-op default is what start copies into the view as its nextListener.
     */
    private var nextListener: (Int, NextTouch) -> Unit = { _, _ -> }
    private var skipListener: (Int) -> Unit = { }
    var finishListener: () -> Unit = { }
    /**
     * Replaced by a fresh view on every start call. removeViewFromActivity detaches whichever view
     * is stored here.
     */
    internal var spotlightView: SpotlightView? = null

    /**
     * Every step is queued with position R.string.next. A null view is accepted and wrapped in a
     * ViewTarget, but start later treats a target without a window position as a reason to abort.
     * Returns this so calls can be chained.
     */
    fun addStep(
            view: View?,
            title: String,
            subtitle: String,
            type: EraserType? = EraserType.DECIDE,
            offset: Float? = 0f
    ): TourManager {
        list.add(SpotlightItem(
                target = ViewTarget(view),
                title = title,
                subtitle = subtitle,
                position = R.string.next,
                eraserType = type,
                offset = offset
        ))
        return this
    }

    /**
     * Builds a new SpotlightConfig field by field, so later changes to the caller's object are not
     * seen. statusBarHeight is the exception: it is always taken from ViewUtils at the moment of
     * this call, whatever the caller passed.
     */
    fun configure(
            activity: Activity,
            config: SpotlightConfig
    ): TourManager {
        this.activityRef = WeakReference(activity)
        this.config = SpotlightConfig(
            canSkip = config.canSkip,
            takeFocus = config.takeFocus,
            maskColor = config.maskColor,
            lineColor = config.lineColor,
            titleColor = config.titleColor,
            subtitleColor = config.subtitleColor,
            nextButtonColor = config.nextButtonColor,
            animFactor = config.animFactor,
            introFadeDuration = config.introFadeDuration,
            baseFadeDuration = config.baseFadeDuration,
            detailsFadeAnimDuration = config.detailsFadeAnimDuration,
            skipButtonFadeAnimDuration = config.skipButtonFadeAnimDuration,
            lineAnimDuration = config.lineAnimDuration,
            titleSize = config.titleSize,
            subtitleSize = config.subtitleSize,
            nextButtonSize = config.nextButtonSize,
            lineStroke = config.lineStroke,
            circleRadius = config.circleRadius,
            statusBarHeight = ViewUtils.getStatusBarHeight()

        )
        return this
    }

    /**
     * Does nothing to the view hierarchy when window is null. It always clears the activity
     * reference, though. start passes this method to the view as a callback.
     */
    fun removeViewFromActivity() {
        (window?.decorView as? ViewGroup)?.removeView(spotlightView)
        activityRef.clear()
    }

    /**
     * The name the tours' reset and hide actions call; it removes the view the same way.
     */
    fun removeViewFromActivity2() = removeViewFromActivity()

    /**
     * Only takes effect for a view created by a later start call, because start copies the current
     * lambda into the view.
     */
    fun setSkipListener(listener :(Int) -> Unit = {}) {
        skipListener = listener

    }

    /**
     * Like setSkipListener, the value is copied into the view at start. Returns this for chaining.
     */
    fun setFinishListener(listener :() -> Unit = {}): TourManager {
        finishListener = listener
        return this
    }

    /**
     * Returns true only when the view was built and added to the decor view. Each early return
     * leaves the tour unshown. An empty step list passes the position check below.
     */
    fun start(): Boolean {

        // Auto set the helper button text
        list.lastOrNull()?.position = doneStringId

        // Do we have a valid context?
        val ctx = activityRef.get() ?: return false

        // A null target view leaves the array at (0, 0), so start aborts. A target at (0, 240)
        // passes, because both coordinates must be zero to abort.
        for (item in list) {
            val location = intArrayOf(0, 0)
            item.target.getView()?.getLocationInWindow(location)

            // Abort if any target has no position in the window
            if (location[0] == 0 && location[1] == 0) {
                return false
            }
        }

        // Wraps the activity in AppTheme so the views created below resolve attributes from that
        // theme.
        val themedWrapper = ContextThemeWrapper(ctx, R.style.AppTheme)
        val view = SpotlightView(themedWrapper)
        spotlightView = view

        // Without a configuration the tour is not started
        val conf = config ?: return false

        // The view consumes steps from this shared queue, starting at stepIndex 0.
        val lst = list

        view.apply spotlight@{
            // setWillNotDraw(false) lets this ViewGroup's onDraw run. The hardware layer keeps the
            // CLEAR paint below erasing only within this view's own layer.
            this@spotlight.setWillNotDraw(false)
            this@spotlight.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Kept invisible while being assembled; it is made visible at the end of start.
            this@spotlight.visibility = View.INVISIBLE
            this@spotlight.config = conf
            this@spotlight.stepQueue = lst
            this@spotlight.stepIndex = 0

            // Makes the view focusable so the requestFocus call at the end of start can succeed.
            if (conf.takeFocus) {
                this@spotlight.isFocusableInTouchMode = true
                this@spotlight.isFocusable = true
            }


            /**
             * Smaller button for skip
             * */
            this@spotlight.introTextView = NitroTextView(this@spotlight.context).apply {
                setNitroTextViewType(13)
                setStateListAnimator(
                        AnimatorInflater.loadStateListAnimator(
                                context,
                                R.animator.scale_animator
                        )
                )
                isAllCaps = false
                // Places the skip button just below the status bar, using the height captured in
                // configure.
                y = this@spotlight.config.statusBarHeight.toFloat()

                setTextColor(this@spotlight.config.nextButtonColor)
                text = context.getString(R.string.skip)
                background = context.getDrawable(R.drawable.tour_button_background)
                val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.tour_skip_button_padding)
                // For example, a padding of 10 px gives 15 px on the left and right and 10 px on
                // the top and bottom.
                val extraHPadding = (padding * 1.5).toInt()
                setPadding(extraHPadding, padding, extraHPadding, padding)

                setOnClickListener(SpotlightSkipClickListener(this@spotlight))
                typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
                // Stays hidden here; start adds it and makes it visible only when config.canSkip
                // is true.
                setVisibility(View.GONE)
            }

            /**
             * container params for smaller skip button
             * add some fixed margins
             * gravity to top end
             * */
            this@spotlight.spareFrameParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The same margin on all four sides keeps the skip button inset from the top-end
            // corner.
            val margin = ResourceUtils.getDimensionPixelOffset(R.dimen.tour_skip_button_margin)
            this@spotlight.spareFrameParams?.setMargins(margin, margin, margin, margin)
            this@spotlight.spareFrameParams?.gravity = Gravity.TOP or Gravity.END

            /**
             * params for bottom intro button
             * */
            this@spotlight.spareLayoutParams2 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These params are used for the intro button, which is the last row of the intro
            // layout.
            this@spotlight.spareLayoutParams2!!.weight = 1f
            this@spotlight.spareLayoutParams2!!.gravity = Gravity.CENTER_HORIZONTAL

            val nextButtonMargins = ResourceUtils.getDimensionPixelOffset(R.dimen.tour_intro_next_button_margin)
            this@spotlight.spareLayoutParams2!!.setMargins(
                    nextButtonMargins,
                    nextButtonMargins,
                    nextButtonMargins,
                    nextButtonMargins
            )

            /**
             * The intro image takes a third of the screen height in each dimension
             * */
            val maxImageDimen = Resources.getSystem().displayMetrics.heightPixels / 3
            val minImageDimen = Resources.getSystem().displayMetrics.heightPixels / 3
            // Both dimensions equal a third of the system display height. For example, a 1920 px
            // tall display gives a 640 × 640 px image slot.
            this@spotlight.spareLayoutParams1 = LinearLayout.LayoutParams(
                    minImageDimen,
                    maxImageDimen
            )
            this@spotlight.spareLayoutParams1?.weight = 1f
            this@spotlight.spareLayoutParams1?.gravity = Gravity.CENTER_HORIZONTAL

            this@spotlight.containerParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Centers the intro layout inside the spotlight view when start adds it.
            this@spotlight.containerParams?.gravity = Gravity.CENTER

            this@spotlight.introButtonView = NitroTextView(this@spotlight.context).apply {
                setNitroTextViewType(13)
                stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        context,
                        R.animator.scale_animator
                )
                isAllCaps = false

                typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
                // Reads introButtonText at build time; start sets the text again before showing
                // the intro.
                text = this@spotlight.introButtonText

                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@spotlight.config.nextButtonSize)
                setTextColor(this@spotlight.config.nextButtonColor)
                background = context.getDrawable(R.drawable.tour_button_background)
                val nextPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.tour_intro_next_button_padding)
                // Same 1.5× horizontal widening as the skip button.
                val extraHPadding = (nextPadding * 1.5f).toInt()
                setPadding(extraHPadding, nextPadding, extraHPadding, nextPadding)
            }

            /**
             * image view of the intro
             * */
            this@spotlight.introImageView = ImageView(context).apply {
                // FIT_XY stretches the drawable to fill the square slot, ignoring its aspect
                // ratio.
                scaleType = ImageView.ScaleType.FIT_XY
                val imageViewPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.tour_intro_image_view_padding)
                setPadding(
                        imageViewPadding,
                        imageViewPadding,
                        imageViewPadding,
                        imageViewPadding
                )
            }

            /**
             * params for body text view
             * the main description/body text
             * */
            this@spotlight.spareLayoutParams3 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this@spotlight.spareLayoutParams3!!.weight = 1f
            this@spotlight.spareLayoutParams3!!.gravity = Gravity.CENTER_HORIZONTAL
            // The same spacing is applied on all sides of the title row.
            val applicableMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            this@spotlight.spareLayoutParams3!!.setMargins(
                    applicableMargin,
                    applicableMargin,
                    applicableMargin,
                    applicableMargin
            )

            /**
             * params for sub text view
             * */
            this@spotlight.spareLayoutParams4 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Half the weight of the other rows, so this row gets a smaller share of any extra
            // vertical space.
            this@spotlight.spareLayoutParams4!!.weight = 0.5f
            this@spotlight.spareLayoutParams4!!.gravity = Gravity.CENTER_HORIZONTAL

            val spacingBaseHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            this@spotlight.spareLayoutParams4!!.topMargin = spacingBaseHeight
            this@spotlight.spareLayoutParams4!!.bottomMargin = spacingBaseHeight

            // Start and end margins are twice sushi_spacing_alone, which narrows the subtitle more
            // than the other rows.
            val spacingAloneHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone) * 2
            this@spotlight.spareLayoutParams4!!.setMarginStart(spacingAloneHeight)
            this@spotlight.spareLayoutParams4!!.setMarginEnd(spacingAloneHeight)

            this@spotlight.introTitleView = NitroTextView(context)

            this@spotlight.introSubtitleView = NitroTextView(context)
            this@spotlight.introSubtitleView?.gravity = Gravity.CENTER_HORIZONTAL


            // Text style for the upper and lower text views
            this@spotlight.apply {
                // Upper text
                this@spotlight.introTitleView?.apply {
                    setNitroTextViewType(5)
                    isAllCaps = false
                    setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            this@spotlight.config.titleSize
                    )
                    setTextColor(this@spotlight.config.titleColor)
                    typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
                    // Shown only if introTitle is non-null when start displays the intro.
                    setVisibility(View.GONE)
                }

                // Lower text
                this@spotlight.introSubtitleView?.apply {
                    setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            this@spotlight.config.subtitleSize
                    )
                    setTextColor(this@spotlight.config.subtitleColor)
                    isAllCaps = false
                    typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
                    // Likewise shown only when introSubtitle is non-null at start.
                    setVisibility(View.GONE)
                }
            }

            /**
             * Intro layout
             * upper body text, image, sub body text, intro button
             * */
            this@spotlight.introLayout = LinearLayout(this@spotlight.context).apply {
                // The rows run vertically in the order title, image, subtitle, button, each with
                // its own params set above.
                orientation = LinearLayout.VERTICAL
                addView(this@spotlight.introTitleView, this@spotlight.spareLayoutParams3)
                addView(this@spotlight.introImageView, this@spotlight.spareLayoutParams1)
                addView(this@spotlight.introSubtitleView, this@spotlight.spareLayoutParams4)
                addView(this@spotlight.introButtonView, this@spotlight.spareLayoutParams2)
            }

            // Runs only after all the intro views, layout params and the intro layout have been
            // assigned.
            this@spotlight.initViews()

            // Action for intro
            this@spotlight.introButtonView?.setOnClickListener(DelayedClickView(SpotlightIntroClickListener(this@spotlight)))
            // The safe call means no listener is attached if nextButtonView is still null at this
            // point.
            this@spotlight.nextButtonView?.setOnClickListener(
                    DelayedClickView(
                            SpotlightNextClickListener(
                                    this@spotlight
                            )
                    )
            )

            /**
             * Clear paint: on top of views, it creates the circular/rectangular holes
             * */
            this@spotlight.fillPaint = Paint().apply {
                // CLEAR makes the drawn area transparent, which is how the highlight holes are cut
                // out of the mask.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                flags = Paint.ANTI_ALIAS_FLAG
            }

            /**
             * Dotted line paint
             * */
            this@spotlight.linePaint = Paint().apply {
                isAntiAlias = true
                isDither = true
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                // The interval array gives 8 px dashes separated by 8 px gaps, starting at phase
                // 0.
                pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
                strokeCap = Paint.Cap.ROUND
                // The configured stroke is converted to a float, the type Paint expects.
                strokeWidth = this@spotlight.config.lineStroke.toFloat()
                color = this@spotlight.config.lineColor
            }

            // Copies the listener values as they are at this moment. removeViewFromActivity is
            // passed as a bound reference, so the view can detach itself through this manager.
            spotlightView?.apply {
                this.nextListener = this@TourManager.nextListener
                this.skipListener = this@TourManager.skipListener
                this.finishListener = this@TourManager.finishListener
                this.removeViewFromActivity = this@TourManager::removeViewFromActivity
            }
        }


        // Fall back to the activity's window
        if (window == null) {
            // A window set by the caller takes precedence; the activity's window is used only when
            // none was set.
            window = ctx.window
        }

        // Add view to activity
        val group = window?.decorView as? ViewGroup ?: return false
        group.addView(spotlightView)
        spotlightView?.apply {
            // When pendingSkip is true, the intro layout is shown first; otherwise the view goes
            // straight to the first queued step.
            if (pendingSkip) {
                introRunning = true
                // pendingCount is passed to getDrawable, so it is used as a drawable resource id.
                this.introImageView?.setImageDrawable(context.getDrawable(pendingCount))
                this.introButtonView?.setText(introButtonText)
                introTitle?.let {
                    this.introTitleView?.setText(it)
                    this.introTitleView?.setVisibility(View.VISIBLE)
                }
                introSubtitle?.let {
                    this.introSubtitleView?.setText(it)
                    this.introSubtitleView?.setVisibility(View.VISIBLE)
                }
                // Added with containerParams, which centers the layout.
                this.addView(introLayout, containerParams)
            } else {
                showNextStep()
            }

            // Set in both branches, after the intro or the first step has been set up.
            disableTouch = true

            // Add skip button
            if (config.canSkip) {
                this.addView(introTextView, spareFrameParams)
                // The skip button fades from fully transparent to opaque over the configured
                // skipButtonFadeAnimDuration.
                this.introTextView?.startAnimation(
                        SpotlightAnimUtils.createFadeAnimation(
                                0f, 1f, config.skipButtonFadeAnimDuration
                        )
                )
                this.introTextView?.visibility = View.VISIBLE
            }
            // The whole view is faded in and made visible only after all its children are in
            // place.
            this.fadeInParent()
            visibility = View.VISIBLE
            if (conf.takeFocus) {
                // Requested only after the view is attached and visible; this relies on the
                // focusable flags set earlier when takeFocus is true.
                requestFocus()
            }
        }

        return true

    }

}
