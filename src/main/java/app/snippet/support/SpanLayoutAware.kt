package app.snippet.support

import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig

/**
 * Lets an item choose how many of spanCount columns it spans.
 */
interface SpanLayoutAware {
    var spanLayoutConfig: SpanLayoutConfig?

    fun getItemSpan(spanCount: Int): Int
}
