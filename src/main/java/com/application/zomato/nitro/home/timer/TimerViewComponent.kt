/*
 * Renders one two-digit timer field with a subtext and an optional trailing separator. Both digit
 * views are clipped to the rounded outline from TimerViewComponentOutlineProvider, and setDigits
 * rewrites a digit's text only when the shown value differs.
 */
package com.application.zomato.nitro.home.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.zomato.main.Styleables
import com.application.zomato.R

/**
 * Shows two digits representing an individual component in a TimerView.
 */
internal class TimerViewComponent @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = -1) : ConstraintLayout(context!!, attrs, defStyle) {

    private val layoutId = R.layout.layout_timer_view_component
    private val firstDigit: TextView?
    private val zeroDigit: TextView?
    private val subtext: TextView?
    private val endSeparator: TextView?
    private val outlineProvider = TimerViewComponentOutlineProvider()

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)

        firstDigit = findViewById(R.id.first_digit)
        zeroDigit = findViewById(R.id.zero_digit)
        subtext = findViewById(R.id.subtext)
        endSeparator = findViewById(R.id.end_seperator)

        // Clipping to the outline rounds each digit's corners using the provider's radius.
        firstDigit?.outlineProvider = outlineProvider
        firstDigit?.clipToOutline = true
        zeroDigit?.outlineProvider = outlineProvider
        zeroDigit?.clipToOutline = true

        // The boolean at index 1 of this styleable decides separator visibility. It defaults to
        // shown when the attribute is unset or no theme is available.
        val array = context?.theme?.obtainStyledAttributes(
            attrs,
            Styleables.TimerViewComponent,
            0,
            0)
        val showEndSeperator = array?.getBoolean(1, true) ?: true
        array?.recycle()
        endSeparator?.visibility = if (showEndSeperator) View.VISIBLE else View.GONE
    }

    private fun parseDigit(textView: TextView?): Int? {
        return try {
            // A null TextView yields the string "null", which fails parsing, so it returns null
            // just like empty or non-numeric text.
            textView?.text.toString().toInt()
        } catch (ignored: NumberFormatException) {
            null
        }
    }

    fun setDigitBgColor(@ColorInt color: Int) {
        zeroDigit?.setBackgroundColor(color)
        firstDigit?.setBackgroundColor(color)
    }

    fun setDigitColor(@ColorInt color: Int) {
        zeroDigit?.setTextColor(color)
        firstDigit?.setTextColor(color)
        endSeparator?.setTextColor(color)
    }

    /**
     * @param digits Only the last two decimal digits of this value are shown
     */
    fun setDigits(digits: Int) {

        // For example, 47 gives zero digit 7 and first digit 4, while 125 gives 5 and 2, dropping
        // the hundreds. Negative input would yield negative digits, which TimerView avoids by
        // clamping to zero.
        val newZero = digits % 10
        val newFirst = (digits / 10) % 10

        val oldZeroDigit = parseDigit(zeroDigit)

        // Text that does not parse as a number counts as changed, so it is replaced.
        if (oldZeroDigit == null || oldZeroDigit != newZero) {
            val newZeroStr = newZero.toString()
            zeroDigit?.text = (newZeroStr)
        }

        val oldFirstDigit = parseDigit(firstDigit)
        if (oldFirstDigit == null || oldFirstDigit != newFirst) {
            val newTensStr = newFirst.toString()
            firstDigit?.text = (newTensStr)
        }

    }

    fun setSubtext(subText: String?) {
        this.subtext?.text = (subText)
    }

    companion object
}
