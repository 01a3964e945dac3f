package app.ui.spannable

import android.text.SpannableStringBuilder

/**
 * This interface processes the input spannable.
 * Each implementation processes a particular type of tag.
 */
interface SpanProcessor {

    /**
     * Takes in the spannable text and returns the processed text
     *
     * @param text           The spannable to be processed
     * @return The processed spannable
     */
    fun apply(text: SpannableStringBuilder): SpannableStringBuilder


}
