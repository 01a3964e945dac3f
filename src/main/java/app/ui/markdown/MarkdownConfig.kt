package app.ui.markdown

import android.content.Context

/**
 * The markdown parser that snippet titles marked as markdown go through. None is set by default:
 * the titles then show their plain text.
 */
object MarkdownConfig {
    @JvmStatic
    var markdownParser: Parser? = null

    interface Parser {
        fun parseMarkdown(text: String?, context: Context? = null): CharSequence?
    }
}
