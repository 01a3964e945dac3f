package app.ui.spannable

import android.content.Context

/**
 * The parser that text views and view models call for server text with markup: it hands each
 * call to [MarkupParser], which holds the tag and span processors.
 */
object MarkdownParser {

    /** The text with its markup applied; links stay plain. */
    @JvmStatic
    fun parse(text: CharSequence): CharSequence = MarkupParser.parseMarkup(text)

    @JvmStatic
    fun parseMarkupWithContext(text: CharSequence, enableLinks: Boolean, context: Context?): CharSequence =
        MarkupParser.parseMarkupWithContext(text, enableLinks, context)

    @JvmStatic
    fun parseMarkupWithStyle(text: CharSequence, enableLinks: Boolean, context: Context?, attributeType: Int): CharSequence =
        MarkupParser.parseMarkupWithStyle(text, enableLinks, context, attributeType)
}
