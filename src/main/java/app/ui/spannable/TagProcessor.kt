package app.ui.spannable

import android.text.SpannableStringBuilder

/**
 * Applies the span of one markup tag. MarkupParser finds text between an opening and a closing
 * [tag] (both the same text) and lets the processor of that tag style the range.
 */
interface TagProcessor {

    /** Styles the characters from [start] to [end] of [text] and returns the text to go on with. */
    fun apply(text: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder

    /** The literal tag that opens and closes the range, for example "<u>". */
    fun tag(): String
}
