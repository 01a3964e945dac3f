/*
 * Builds a grid whose span count is the least common multiple of 1 through the requested count.
 * The same total goes to SpanSizeLookupAdapter, which lets SpanLayoutAware items from the optional
 * provider choose their span from it. Other items, or a missing provider, fill the whole row.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.snippet.support.SpanLayoutAware

open class SpanLayoutConfigGridLayoutManager : GridLayoutManager {
    constructor(
        context: Context,
        spanCount: Int = 4,
        orientation: Int = GridLayoutManager.VERTICAL,
        spanItemProvider: SpanItemProvider? = null
    ) : super(context, lcm(spanCount), orientation, false) {
        spanSizeLookup = SpanSizeLookupAdapter(spanItemProvider, lcm(spanCount))
    }

    companion object {
        private fun gcd(a: Int, b: Int): Int {
            return if (a % b != 0) gcd(b, a % b) else b
        }

        // Least common multiple of 1..n
        private fun lcm(n: Int): Int {
            // For n 4 the results are 1, 2, 6, then 6*4/gcd(4,6)=12, so a 12-span row divides into
            // 1 to 4 equal parts; n below 1 skips the loop and gives 1.
            var result = 1
            for (k in 1..n) {
                result = result * k / gcd(k, result)
            }
            return result
        }
    }

    interface SpanItemProvider {
        fun getSpanItem(position: Int): Any?
    }

    class SpanSizeLookupAdapter(
        private val itemProvider: SpanItemProvider?,
        private val defaultSpan: Int = lcm(4)
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = itemProvider?.getSpanItem(position)
            return (item as? SpanLayoutAware)?.let { spanAware: SpanLayoutAware ->
                spanAware.getItemSpan(
                    defaultSpan
                )
            } ?: defaultSpan
        }
    }
}
