/*
 * Shows a floating button for calling a server, in one of several named states taken from a map
 * given through setupView. setState either shows the target state at once, or first shows the
 * intermediate state, wobbles its icon, and shows the target when the wobble ends. While the
 * wobble runs, the animating flag makes showState ignore every call, including calls from the
 * click listener. Each shown state sets the click action, bell icon, title and rounded background
 * from its CallServerStateData.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.ui.widgets.R
import app.base.ui.lib.R as LibR
import app.extensions.android.views.common.utils.ViewUtils2
import com.library.zomato.ordering.menucart.models.CallServerStateData
import com.library.zomato.ordering.menucart.models.CallServerStates
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class ServerFab : FrameLayout {
    /**
     * Both constructors call initViews, so this is set once construction finishes.
     */
    var viewHolder: ViewHolder? = null
    /**
     * Null until setupView. Before that, setState finds no state data and showState returns
     * without touching the view.
     */
    var callServerStates: HashMap<String, CallServerStateData>? = null
    /**
     * True from the start of the wobble until its end callback. Calls made in that time are
     * dropped, not queued.
     */
    var animating = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews()
    }

    fun initViews() {
        // attachToRoot is true, so inflate returns this ServerFab and the holder looks up its
        // views inside it.
        viewHolder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.server_fab, this, true)
        )
    }

    fun showState(state: String, callServerStateData: CallServerStateData?, nextState: String? = null) {
        // fail safe
        if (callServerStateData == null) {
            return
        }
        // A state requested mid-animation is lost. The chained state is shown only because
        // onAnimationEnd clears this flag first.
        if (animating) {
            return
        }

        val action = callServerStateData.clickAction
        val layout = viewHolder?.layout

        // Clearing the listener when there is no action stops the previous state's action from
        // staying attached.
        if (action != null && layout != null) {
            layout.setOnClickListener(ServerFabClickListener(action, this))
        } else {
            layout?.setOnClickListener(null)
        }

        // The icon is updated only when a non-blank animation url is present, and the url itself
        // is not loaded; the bell glyph is shown instead. Without a url, the icon keeps what an
        // earlier state set.
        callServerStateData.image?.animationData?.url?.run {
            if (!isBlank()) {
                viewHolder?.iconFont?.apply {
                    visibility = View.VISIBLE
                    text =
                        context.getString(R.string.icon_font_bell)
                    val fontSize = ViewUtils2.getDimensionPixelSize(context, R.dimen.sushi_spacing_macro)
                        .toFloat()
                    textSize = fontSize
                    // Red for the INACTIVE state, white for every other state.
                    setTextColor(
                        context.resources.getColor(if (CallServerStates.INACTIVE.value == state) R.color.sushi_red_500 else R.color.sushi_white)
                    )
                }
            }
        }

        // A null title hides the title view instead of leaving old text.
        callServerStateData.title?.let {
            viewHolder?.title?.text = it
            viewHolder?.title?.visibility = View.VISIBLE
        } ?: run {
            viewHolder?.title?.visibility = View.GONE
        }

        viewHolder?.layout?.apply {
            // White is used when bgColor gives no color. The rounded background is set on the
            // ServerFab view.
            val bgColor = ViewUtils2.getColorFromData(this@ServerFab.context, callServerStateData.bgColor) ?: resources.getColor(R.color.sushi_white)
            val radius = ViewUtils2.getDimensionPixelSize(this@ServerFab.context, LibR.dimen.sushi_large_capsule_tag_corner_radius)
            ViewUtils2.setRoundedBackground(this@ServerFab, bgColor, radius, 0, 0)
        }

        if (nextState != null) {
            // A next state that is missing from the map is never scheduled, so the intermediate
            // state stays on screen without any wobble.
            if (callServerStates?.containsKey(nextState) == true) {
                // wobble the icon back and forth, then move on to the next state
                val animation = RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    repeatMode = Animation.REVERSE
                    // Reverse mode swings the icon between -10 and 10 degrees about its centre.
                    // One run plus 40 repeats at 100 ms each lasts about 4.1 s.
                    repeatCount = 40
                    interpolator = LinearInterpolator()
                    duration = 100
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            viewHolder?.iconFont?.clearAnimation()
                            animating = false
                            // The flag is reset before this call so it is not ignored. A null
                            // nextState ends the chain after one step.
                            showState(nextState, callServerStates?.get(nextState), null)
                        }

                        override fun onAnimationRepeat(animation: Animation) {}

                    })
                }

                viewHolder?.iconFont?.startAnimation(animation)

                animating = true
            }
        }

    }

    /**
     * With animate true, the target is shown only after the wobble, and only if both INTERMEDIATE
     * and the target are in the map. Without INTERMEDIATE, showState returns at its null check and
     * nothing changes.
     */
    fun setState(state: String, animate: Boolean) {
        if (animate) {
            showState(CallServerStates.INTERMEDIATE.value, callServerStates?.get(CallServerStates.INTERMEDIATE.value), state)
        } else {
            showState(state, callServerStates?.get(state), null)
        }
    }

    /**
     * Only stores the map; nothing is redrawn until setState or showState is called.
     */
    fun setupView(callServerStates: HashMap<String, CallServerStateData>) {
        this.callServerStates = callServerStates
    }

    companion object

    class ViewHolder(val root: View) {
        val title: ZTextView = root.findViewById(R.id.fab_button)
        val iconFont: ZIconFontTextView = root.findViewById(R.id.fab_iconfont)
        val layout: LinearLayout = root.findViewById(R.id.fab_layout)
    }

}
