/*
 * A swipe-to-confirm button built on a FrameLayout, inflated from a layout with background,
 * overlay, text and icon children. Touches go first to a GestureDetector, whose scroll callback
 * moves the overlay, text fade and icon to the finger through updateSwipeProgress. When the finger
 * lifts past 90% of the width, an animator runs the overlay to full width; any other release or a
 * cancel runs resetSwipe, which animates progress back to zero. isSwipeLocked, isButtonEnabled and
 * touchStartMargin are shared between the touch handling and the companion helpers, and children
 * are found through a lazily filled id cache.
 */
package com.zomato.ui.lib.atom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.util2.ViewUtils2
import app.ui.kit.view.shape.CornerRadiusHolder
import app.ColorRes
import app.Dimen
import app.DrawableRes
import app.LayoutIds
import app.ResourceIds
import com.zomato.ui.lib.Styleable
import com.zomato.ui.lib.listeners.SwipeAnimatorUpdateListener
import app.ui.listeners2.SwipeButtonAnimatorListener
import app.ui.listeners2.SwipeListener

// Define ZSwipeButton class with constructors and implement CornerRadiusHolder interface
class ZSwipeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), CornerRadiusHolder {

    /**
     * Assigned at the end of init, after the attributes are applied.
     */
    private var gestureDetector: GestureDetector
    /**
     * Holds the running reset or completion animation so that cancelAnimation can stop it before
     * the finger or a new animation takes over.
     */
    private var animator: ValueAnimator? = null
    internal var listener: SwipeListener? = null // Listener interface for handling swipe events
    private val defaultBackgroundColor: Int = ContextCompat.getColor(context, ColorRes.sushi_red_500)
    private val swipeArrowDrawable = context.getDrawable(DrawableRes.ic_swipe_right_arrow)

    /**
     * When true, onTouchEvent consumes every event unhandled, and updateSwipeProgress shows the
     * fully swiped state with the text hidden and the icon invisible.
     */
    var isSwipeLocked = false
    /**
     * Captured on ACTION_DOWN from the icon's start margin; updateSwipeProgress subtracts twice
     * this value from the finger x to place the icon.
     */
    var touchStartMargin = 0 // Margin at the start of the touch event
    var isButtonEnabled = true
    var swipeConfirmed = false // Set once a swipe has run to the full width
    private var buttonText: String? = null // Text displayed on the button
    private var backgroundColor = defaultBackgroundColor    // Background color of the button
    private var backgroundDrawable: Drawable? = null // Background drawable of the button
    var swipeImage: Drawable? = null

    init {
        // Inflate the layout for the swipe button
        inflate(context, LayoutIds.layout_swipe_button, this)
        // Apply custom attributes from XML
        val attributes = context.theme?.obtainStyledAttributes(
            attrs, Styleable.ZSwipeButton, defStyleAttr, 0
        )

        // If the theme is null this whole block is skipped and the field defaults stay in place.
        attributes?.apply {
            // Get corner radius from attributes or use a default value
            cornerRadius = getDimension(
                Styleable.ZSwipeButton_cornerRadius, this@ZSwipeButton.resources.getDimension(Dimen.corner_radius_base)
            )
            isButtonEnabled = getBoolean(Styleable.ZSwipeButton_isEnabled, true)
            buttonText = getString(Styleable.ZSwipeButton_buttonText)
            backgroundColor = getColor(Styleable.ZSwipeButton_backgroundColor, defaultBackgroundColor)
            backgroundDrawable = getDrawable(Styleable.ZSwipeButton_backgroundDrawable)
            // Falls back to the bundled right-arrow drawable when no swipe image is given.
            swipeImage = getDrawable(Styleable.ZSwipeButton_swipeImage) ?: swipeArrowDrawable


            // Set button text if provided
            buttonText?.let { buttonText -> findCachedView(ResourceIds.swipe_text)?.let { (it as ZTextView).text = buttonText } }

            // Set background color or drawable based on provided attributes
            backgroundDrawable?.let { findCachedView(ResourceIds.swipe_button_background)?.background = it } ?: run {
                backgroundColor?.let { findCachedView(ResourceIds.swipe_button_background)?.setBackgroundColor(it) }
            }

            // Set swipe image
            findCachedView(ResourceIds.icon)?.let { (it as AppCompatImageView).setImageDrawable(swipeImage) }
            // Recycle the attributes
            recycle()
        }
        // Initialize a gesture detector to handle swipe gestures
        gestureDetector = GestureDetector(context,object : GestureDetector.SimpleOnGestureListener() {
                // Returning false leaves a fling unconsumed, so ACTION_UP still reaches the
                // threshold check in onTouchEvent.
                override fun onFling(
                    e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
                ): Boolean {
                    return false
                }

                // A tap that is consumed here ends onTouchEvent early, so the ACTION_UP branch
                // does not run for it.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Notify the listener on single tap if the button is enabled
                    if (this@ZSwipeButton.isButtonEnabled) {
                        listener?.onSwipeReset()
                        return true
                    }
                    return false
                }
                // This method is called when scrolling (swipping action is basically scrolling)
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Gated by isButtonEnabled, which setIsEnabled changes.
                    if(!this@ZSwipeButton.isButtonEnabled) return false
                    // Stops any reset or completion animation so it does not fight the finger
                    // position.
                    cancelSwipeAnimation(this@ZSwipeButton)
                    updateSwipeProgress(this@ZSwipeButton,e2.x)
                    return true
                }
        })
        // With long press off, a finger held still before dragging still produces onScroll calls.
        gestureDetector.setIsLongpressEnabled(false)
    }

    companion object {

        fun cancelSwipeAnimation(zSwipeButton: ZSwipeButton){
            zSwipeButton.cancelAnimation()
        }

        /**
         * Treats the x value as finger position, whether it comes from a scroll or from the reset
         * animator.
         */
        fun updateSwipeProgress(zSwipeButton: ZSwipeButton,e2XVal: Float){
            if (!zSwipeButton.isSwipeLocked ) {
                // Overlay opacity tracks progress: x = 150 on a 300 px button gives 0.5, and the
                // text alpha below becomes 1 - 0.5 = 0.5.
                zSwipeButton.findCachedView(ResourceIds.overlay_view)?.alpha = e2XVal / zSwipeButton.width.toFloat()
                // The overlay width is the finger x minus the overlay's left, clamped to 0 to the
                // background width: with the overlay at 0 and a 300 px background, x = 350 gives
                // 300 and x = -20 gives 0.
                zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.layoutParams.width = minOf(
                    maxOf(e2XVal - zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.x, 0f),
                    (zSwipeButton.findCachedView(ResourceIds.swipe_button_background)!!.width.toFloat())
                ).toInt()
                zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.requestLayout()
                (zSwipeButton.findCachedView(ResourceIds.swipe_text) as ZTextView).alpha = 1 - zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.alpha

                (zSwipeButton.findCachedView(ResourceIds.icon) as AppCompatImageView).apply {
                    (this.layoutParams as FrameLayout.LayoutParams).marginStart = 0 // Remove the margin
                }

                // After the start margin is cleared, the icon is translated to x - 2 ×
                // touchStartMargin, for example 120 - 32 = 88. An x of 0 puts it back at 0, and a
                // zero-duration animator applies the value at once.
                val animator = ObjectAnimator.ofFloat(zSwipeButton.findCachedView(ResourceIds.icon) as AppCompatImageView, "translationX", if (e2XVal == 0f) 0f else e2XVal - zSwipeButton.touchStartMargin * 2f).apply {
                    duration = 0
                }
                animator.start()

            } else {
                // When locked, the overlay spans the full width but is transparent, and the text
                // and icon are hidden.
                zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.alpha = 0f
                zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.layoutParams.width = zSwipeButton.findCachedView(ResourceIds.swipe_button_background)!!.width
                zSwipeButton.findCachedView(ResourceIds.overlay_view)!!.requestLayout()
                (zSwipeButton.findCachedView(ResourceIds.swipe_text) as ZTextView).alpha = 0f

                (zSwipeButton.findCachedView(ResourceIds.icon) as AppCompatImageView).visibility = View.INVISIBLE
            }
            }
    }

    fun showSwipeButton() = resetSwipe()

    fun cancelAnimation() {
        animator?.cancel()
    }

    /**
     * Animates from the overlay's current width down to 0 over 300 ms by feeding each value into
     * updateSwipeProgress as if it were a finger position.
     */
    fun resetSwipe() {
        // Reset swipe state and animate the swipe reset
        cancelAnimation()
        animator = ValueAnimator.ofFloat(
            findCachedView(ResourceIds.overlay_view)!!.width.toFloat(), 0f
        ).apply {
            addUpdateListener {animation -> updateSwipeProgress(this@ZSwipeButton, animation.animatedValue as Float) }
            duration = 300
            start()
        }
        (findCachedView(ResourceIds.icon) as? AppCompatImageView)?.visibility = View.VISIBLE
        // The icon snaps to zero translation immediately while the overlay is still shrinking.
        val animator = ObjectAnimator.ofFloat((findCachedView(ResourceIds.icon) as AppCompatImageView), "translationX", 0f).apply {
            duration = 0
        }
        animator.start()
    }

    /**
     * Always returns true, so this view keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consume touch events without handling them if the swipe action is locked
        if (isSwipeLocked) {
            return true
        }

        // Process gestures and handle touch actions
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.action) {
            // SimpleOnGestureListener.onDown returns false, so ACTION_DOWN falls through to this
            // branch.
            MotionEvent.ACTION_DOWN -> {
                // Store the initial touch margin
                val imageView = findCachedView(ResourceIds.icon) as AppCompatImageView
                val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                touchStartMargin = layoutParams.marginStart
            }

            MotionEvent.ACTION_UP -> {
                val touchX = event.x
                // Completion needs the button to be enabled and a release past 90% of the width:
                // on a 300 px button, the finger must lift beyond 270 px.
                if (isButtonEnabled && touchX > width * 0.9) {
                    // Complete the swipe action and animate to full width
                    cancelAnimation()
                    // Runs the overlay from the release point to the full background width in 200
                    // ms; the update and end handling belong to the two listener classes attached
                    // here.
                    animator = ValueAnimator.ofFloat(
                        touchX,
                        findCachedView(ResourceIds.swipe_button_background)!!.width.toFloat()
                    ).apply {
                        addUpdateListener(SwipeAnimatorUpdateListener(this@ZSwipeButton))
                        addListener(SwipeButtonAnimatorListener(this@ZSwipeButton))
                        duration = 200
                        start()
                    }
                } else {
                    // Reset swipe if not enough swipe gesture is performed
                    resetSwipe()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                resetSwipe()
            }
        }
        return true
    }

    // Functions to set button properties programmatically

    fun setButtonBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        // The stored drawable is left as it is, so a later setIsEnabled(true) restores that
        // drawable instead of this colour.
        findCachedView(ResourceIds.swipe_button_background)!!.setBackgroundColor(backgroundColor)
    }

    fun setButtonBackgroundDrawable(backgroundDrawable: Drawable) {
        this.backgroundDrawable = backgroundDrawable
        findCachedView(ResourceIds.swipe_button_background)!!.background = backgroundDrawable
    }

    fun setButtonCornerRadius(cornerRadius: Float) {
        // The value is stored in the view outline through the cornerRadius property.
        this.cornerRadius = cornerRadius
    }

    fun setButtonText(text: String) {
        this.findCachedView(ResourceIds.swipe_text)!!.let { (it as ZTextView).text = text }
    }

    /**
     * Disabling greys the background and removes the icon from layout. The flag also blocks scroll
     * progress, tap resets and completion, while a release still runs resetSwipe.
     */
    fun setIsEnabled(enabled: Boolean) {
        this.isButtonEnabled = enabled

        if (enabled) {
            // Re-enabling restores the stored drawable, or the stored colour when none is set.
            findCachedView(ResourceIds.swipe_button_background)?.let { view ->
                backgroundDrawable?.let { view.background = it } ?: view.setBackgroundColor(backgroundColor)
            }
            (findCachedView(ResourceIds.icon) as? AppCompatImageView)?.visibility = View.VISIBLE
        } else {
            this.findCachedView(ResourceIds.swipe_button_background)?.setBackgroundColor(
                ContextCompat.getColor(context, ColorRes.sushi_grey_400)
            )
            (findCachedView(ResourceIds.icon) as? AppCompatImageView)?.visibility = View.GONE

        }
    }

    fun setListener(listener: SwipeListener) {
        this.listener = listener
    }

    /**
     * There is no backing field; the radius is read from and written to the view's outline through
     * ViewUtils2.
     */
    override var cornerRadius: Float
        get() = ViewUtils2.getOutlineCornerRadius(this)
        set(value) = ViewUtils2.setOutlineCornerRadius(this, value)

    /**
     * Maps view ids to children, created on first lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![id]
        // A null lookup result is stored too, but the null check repeats findViewById on the next
        // call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
