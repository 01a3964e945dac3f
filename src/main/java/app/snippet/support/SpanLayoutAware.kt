/*
 * Items expose a mutable span layout config, and getItemSpan returns r0.o1 applied to this item
 * and the span count.
 */
package app.snippet.support

import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import d.k.d.j.e.k.r0

interface SpanLayoutAware {
    var spanLayoutConfig: SpanLayoutConfig?

    fun getItemSpan(spanCount: Int): Int = r0.o1(this, spanCount)
}
