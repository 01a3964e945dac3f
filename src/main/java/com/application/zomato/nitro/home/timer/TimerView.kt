/*
 * Inflates a layout holding hour, minute and second components and gives itself a rounded,
 * outlined background. Colour and time setters are passed on to whichever components were found.
 */
package com.application.zomato.nitro.home.timer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.kit.ui.view.utils.common.ViewUtils2
import com.application.zomato.R

/**
 * Shows hours, minutes and seconds of a duration, each in its own component.
 */
open class TimerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = -1) : LinearLayout(context, attrs, defStyle) {

    private val layoutId = R.layout.layout_timer_view
    internal val seconds: TimerViewComponent?
    internal val minutes: TimerViewComponent?
    internal val hours: TimerViewComponent?

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)

        // Add background
        val background = GradientDrawable()
        setBackground(background)
        // With a null context the rounded background styling is skipped.
        context?.run {
            val res = resources
            res?.apply {
                ViewUtils2.setRoundedRectBackground(
                    this@TimerView,
                    getColor(R.color.color_transparent),
                    getDimensionPixelOffset(R.dimen.corner_radius_button),
                    getColor(R.color.sushi_pink_500),
                    getDimensionPixelOffset(R.dimen.half_dp)
                )
            }
        }

        // A missing or differently typed child leaves the field null, and every setter then skips
        // it.
        seconds = findViewById<View>(R.id.second_component) as? TimerViewComponent
        minutes = findViewById<View>(R.id.minute_component) as? TimerViewComponent
        hours = findViewById<View>(R.id.hour_component) as? TimerViewComponent
    }

    fun setDigitBgColor(@ColorInt color: Int) {
        seconds?.setDigitBgColor(color)
        minutes?.setDigitBgColor(color)
        hours?.setDigitBgColor(color)
    }

    fun setDigitColor(@ColorInt color: Int) {
        seconds?.setDigitColor(color)
        minutes?.setDigitColor(color)
        hours?.setDigitColor(color)
    }

    /**
     * Splits a millisecond count into fields. For example, 3,725,000 ms gives 3725 s, so seconds
     * are 5, minutes are 62 % 60 = 2 and hours are 1. Negative input is shown as zero.
     */
    fun setTime(millisecond: Long) {
        val nonNegativeMillis = if (millisecond < 0) 0 else millisecond
        seconds?.setDigits((nonNegativeMillis / 1000).toInt() % 60)
        minutes?.setDigits((nonNegativeMillis / 60000).toInt() % 60)
        // Hours are not wrapped, but each component shows only two digits, so 125 hours displays
        // as 25.
        hours?.setDigits((nonNegativeMillis / (3600 * 1000)).toInt())
    }

    companion object
}
