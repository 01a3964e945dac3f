/*
 * Provides helpers for the spotlight tour: converting dp to pixels using the display density,
 * building alpha fade animations that run callbacks when they start and end, and measuring how
 * tall wrapped text will be once laid out.
 */
package spotlight.anim

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.resources3.ResourceUtils

object SpotlightAnimUtils {
    /**
     * Shared by every measureTextHeight call, which overwrites its text size each time before
     * laying out.
     */
    private val textPaint = TextPaint().apply { isAntiAlias = true }

    fun dpToPx(dp: Int): Int {
        val density = ResourceUtils.getDisplayMetrics2().density
        // Truncates toward zero: 3 dp at density 2.75 gives 8.25, which is returned as 8.
        return (dp * density).toInt()
    }

    fun createFadeAnimation(
        from: Float, to: Float, duration: Long,
        start: () -> Unit = {},
        end: () -> Unit = {},
    ) = AlphaAnimation(from, to).apply {
        this.duration = duration
        // Keeps the end alpha after the animation finishes instead of snapping back to the start
        // value.
        fillAfter = true
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    start()
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    end()
                }
            }
        )
    }

    fun measureTextHeight(text: String?, textSize: Float, maxWidth: Int): Float {
        textPaint.textSize = textSize
        return StaticLayout(
            text,
            textPaint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        ).height.toFloat()
    }
}
