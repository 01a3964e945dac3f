/*
 * Extends the checkable strip to build one styled text from three parts: the strip's primary text,
 * an orange secondary part and a tertiary line, with the secondary and tertiary parts drawn at 75%
 * size. setStripText greys out and disables the strip when unchecked and computes span ranges from
 * string lengths. It then puts the styled text on the primary text view or on the compound button,
 * depending on reverseLayout. The remaining methods pass appearance, color, gravity and spannable
 * text straight to the inherited views.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import app.design.ui.kit.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip

class ZCheckableStrip @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        checkableType: Int = 0,
        val reverseLayout: Boolean = false,
        extraStyle: Int = 0
) : SushiCheckableStrip(
        ctx,
        attrs,
        defStyleAttr,
        defStyleRes,
        checkableType,
        reverseLayout,
        extraStyle
) {

    /**
     * Only the unchecked path changes colors and enabled state; a checked call leaves them as they
     * were.
     */
    fun setStripText(checked: Boolean, secondaryText: String, tertiaryText: String) {
        if (!checked) {
            val textColorReference = context.resources.getColor(R.color.sushi_grey_500)
            controlColor = textColorReference
            primaryTextView?.setTextColor(textColorReference)
            secondaryTextView?.setTextColor(textColorReference)
            compoundButton?.isEnabled = false
            isEnabled = false
        }

        val primaryText: String = getPrimaryText() ?: ""
        // The separator is always one character, which keeps the secondary span starting at
        // primaryText.length + 1. It becomes a line break only for a primary text of 25 or more
        // characters with a non-empty secondary.
        val thinSpaceIfLarge: String = if (primaryText.length >= 25) {
            if (!secondaryText.isNullOrEmpty()) "\n" else " "
        } else " "

        // Example: primary "Extra cheese" (12 characters), secondary "+20" and tertiary "veg" give
        // a length of 20, a secondary span of 13 to 16 and a tertiary span of 17 to 20.
        val text = primaryText + thinSpaceIfLarge + secondaryText + "\n" + tertiaryText

        val spannableText = SpannableString(text)
        val primaryColor = context.resources.getColor(R.color.sushi_orange_500)
        spannableText.setSpan(
                ForegroundColorSpan(primaryColor),
                primaryText.length + 1,
                primaryText.length + 1 + secondaryText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
                RelativeSizeSpan(0.75f),
                primaryText.length + 1,
                primaryText.length + 1 + secondaryText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The tertiary color follows the checked state: blue when checked, grey otherwise.
        if (checked) {
            spannableText.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.sushi_blue_400)),
                    text.length - tertiaryText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableText.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.sushi_grey_500)),
                    text.length - tertiaryText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableText.setSpan(
                RelativeSizeSpan(0.75f),
                text.length - tertiaryText.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The primary text is stored as plain text, so the spans exist only on the view set below.
        setPrimaryText(spannableText.toString())

        // Bottom padding drops to 0 when there is neither secondary nor tertiary text, leaving no
        // gap under a one-part label.
        if (reverseLayout) {
            primaryTextView?.text = spannableText
            primaryTextView?.setPadding(
                    0,
                    0,
                    0,
                    if (tertiaryText.isEmpty() && secondaryText.isEmpty())
                        0
                    else context.resources.getDimensionPixelSize(R.dimen.dimen_10)
            )
        } else {
            compoundButton?.text = spannableText
         }
        // The line count can change here, so the strip is measured again.
        requestLayout()
    }

    fun setCheckBoxGravity(checkboxGravity: Int) {
        compoundButton?.gravity = checkboxGravity
    }

    fun setCompoundTextAppearance(compoundTextAppearance: Int) {
        compoundButton?.setTextAppearance(context, compoundTextAppearance)
    }

    fun setPrimaryTextAppearance(primaryTextAppearance: Int) {
        primaryTextView?.setTextAppearance(context, primaryTextAppearance)
    }

    fun setPrimaryTextColor(colorRes: Int) {
        primaryTextView?.setTextColor(colorRes)
    }

    fun setSecondaryTextAppearance(secondaryTextAppearance: Int) {
        secondaryTextView?.setTextAppearance(context, secondaryTextAppearance)
    }

    fun setSecondaryTextColor(colorRes: Int) {
        secondaryTextView?.setTextColor(colorRes)
    }

    fun setSecondaryTextSpannable(text: CharSequence) {
        // The SPANNABLE buffer keeps the text's spans and lets them be changed on the view later.
        secondaryTextView?.setText(text, TextView.BufferType.SPANNABLE)
    }
}
