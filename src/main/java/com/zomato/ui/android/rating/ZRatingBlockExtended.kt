/*
 * A horizontal rating row made of a star bar plus a status strip that shows posting progress,
 * success or failure, and a reset button. Star changes go to RatingChangeListener and reset clicks
 * go to RatingResetClickListener. A RatingStateUpdater runnable is posted on this view after a
 * positive rating or a success. setState drives the status strip by integer state and tells the
 * optional state listener. It ignores a repeat of the current state, so setting the same state
 * twice does nothing the second time.
 */
package com.zomato.ui.android.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import app.resources2.StringRes
import app.ui.rating.listeners.RatingChangeListener
import app.ui.rating.listeners.RatingResetClickListener
import app.ui.rating.listeners.RatingStateUpdater
import app.resources3.ResourceUtils

import com.zomato.sushilib.organisms.ratings.SushiRatingBar
import com.zomato.ui.android.buttons.ZTextButton
import com.zomato.ui.android.iconFonts.IconFont
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.progressView.ZProgressView

class ZRatingBlockExtended @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    /**
     * Starts at 1, so a first setState(1) returns early and never runs the state-1 branch.
     */
    var state: Int = 1
        internal set
    var ratingBar: SushiRatingBar? = null
    var loadingLayout: RelativeLayout? = null
    var statusIcon: IconFont? = null
    var progressView: ZProgressView? = null
    var loaderText: NitroTextView? = null
    var resetButton: ZTextButton? = null
    /**
     * Created once in init and reused for every post, so the removeCallbacks call in state 3
     * refers to the same runnable that was posted.
     */
    private var resetRunnable: Runnable? = null
    var resetAllowed: Boolean = true
    var loginAware: Boolean = false
    internal lateinit var resetClickListener: ResetClickListener
    internal lateinit var deliveryRatingListener: DeliveryRatingListener
    internal lateinit var onStateChangeListener: OnStateChangeListener

    init {
        val rootView = LayoutInflater.from(context)
                .inflate(LayoutRes.sushi_delivery_rating, this)

        orientation = HORIZONTAL

        ratingBar = rootView.findViewById(ResourceIds.ratingBar)
        ratingBar?.setOnRatingChangeListener(RatingChangeListener(this))

        loadingLayout = rootView.findViewById(ResourceIds.loading_layout)
        // These casts target non-null types, so construction throws unless the loading layout and
        // these three views exist in the inflated layout.
        statusIcon = loadingLayout?.findViewById<View>(ResourceIds.iconfont_status) as IconFont
        progressView = loadingLayout?.findViewById<View>(ResourceIds.progress_view) as ZProgressView
        loaderText = loadingLayout?.findViewById<View>(ResourceIds.loader_text) as NitroTextView
        resetButton = loadingLayout?.findViewById(ResourceIds.button_reset)

        resetButton?.setOnClickListener(RatingResetClickListener(this))
        resetRunnable = RatingStateUpdater(this)

        clipToPadding = false
    }

    /**
     * The float is truncated toward zero, so 3.7 sets 3 stars. A positive rating with reset
     * allowed posts the updater and shows the reset button. A rating of 0 or less hides the
     * button.
     */
    fun setCurrentRating(rating: Float) {
        ratingBar?.rating = rating.toInt()
        if (rating > 0 && resetAllowed) {
            post(resetRunnable)
        }
        resetButton?.visibility = if (rating > 0) VISIBLE else INVISIBLE
    }

    fun setState(state: Int) {
        if (this.state == state) return
        this.state = state
        // 0 hides the status row, 1 is the initial state, 2 posting, 3 success, 4 failure
        when (state) {
            0 -> {
                loadingLayout?.visibility = GONE
                resetButton?.visibility = INVISIBLE
                if (::onStateChangeListener.isInitialized) onStateChangeListener.onStateChanged(state)
            }
            1 -> {
                resetButton?.visibility = INVISIBLE
                // With stars set and reset allowed, the strip is left as it is and the updater is
                // posted. Otherwise the strip is hidden and the listener is told about state 1.
                if ((ratingBar?.rating ?: 0) > 0 && resetAllowed) {
                    post(resetRunnable)
                }
                else {
                    loadingLayout?.visibility = INVISIBLE
                    if (::onStateChangeListener.isInitialized) onStateChangeListener.onStateChanged(state)
                }
            }
            2 -> {
                loadingLayout?.visibility = VISIBLE
                progressView?.visibility = VISIBLE
                statusIcon?.visibility = INVISIBLE
                loaderText?.visibility = VISIBLE
                loaderText?.text = ResourceUtils.getString(StringRes.ui_kit_posting_rating)
                resetButton?.visibility = INVISIBLE
                if (::onStateChangeListener.isInitialized) onStateChangeListener.onStateChanged(state)
            }
            3 -> {
                loadingLayout?.visibility = VISIBLE
                progressView?.visibility = INVISIBLE
                statusIcon?.visibility = VISIBLE
                statusIcon?.text = ResourceUtils.getString(StringRes.iconfont_tick_in_circle_fill_thick)
                statusIcon?.setTextColor(ResourceUtils.getColor(ColorRes.z_color_green))
                loaderText?.visibility = VISIBLE
                loaderText?.text = ResourceUtils.getString(StringRes.ui_kit_rating_success)
                resetButton?.visibility = INVISIBLE
                // Queued runs of the updater are removed before the delayed one below may be
                // scheduled, so a success does not stack runs.
                resetButton?.removeCallbacks(resetRunnable)
                if (::onStateChangeListener.isInitialized) onStateChangeListener.onStateChanged(state)
                if (resetAllowed) {
                    // A success with zero stars recurses into state 1, so the listener hears 3 and
                    // then 1. Otherwise the updater runs after resetDelayMillis, which is 2000 ms
                    // unless changed.
                    if (ratingBar?.rating == 0) {
                        setState(1)
                    } else {
                        postDelayed(resetRunnable, resetDelayMillis.toLong())
                    }
                }
            }
            // Failure schedules no updater, so the strip keeps showing the failure until another
            // state is set.
            4 -> {
                loadingLayout?.visibility = VISIBLE
                progressView?.visibility = INVISIBLE
                statusIcon?.visibility = VISIBLE
                statusIcon?.text = ResourceUtils.getString(StringRes.iconfont_cross_in_circle_fill_thick)
                statusIcon?.setTextColor(ResourceUtils.getColor(ColorRes.z_color_primary_red))
                loaderText?.visibility = VISIBLE
                loaderText?.text = ResourceUtils.getString(StringRes.ui_kit_rating_failure)
                resetButton?.visibility = INVISIBLE
                if (::onStateChangeListener.isInitialized) onStateChangeListener.onStateChanged(state)
            }
        }
    }

    /**
     * Only onStateChangeListener is guarded with isInitialized in this class. The other two
     * listeners are only stored here.
     */
    fun setDeliveryRatingListener(deliveryRatingListener: DeliveryRatingListener) {
        this.deliveryRatingListener = deliveryRatingListener
    }

    fun setResetClickListener(resetClickListener: ResetClickListener) {
        this.resetClickListener = resetClickListener
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener
    }

    interface ResetClickListener {
        fun onResetClick()
    }

    interface DeliveryRatingListener {
        fun onDeliveryRatingChanged(rating: Int)
    }

    interface OnStateChangeListener {
        fun onStateChanged(state: Int)
    }

    companion object {
        /**
         * JvmField on a companion var makes this a single shared mutable static, so changing it
         * alters the success delay for every instance.
         */
        @JvmField
        var resetDelayMillis = 2000
    }
}
