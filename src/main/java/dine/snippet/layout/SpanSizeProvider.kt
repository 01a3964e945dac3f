/*
 * Reports how many of spanCount grid spans the item at position fills.
 */
package dine.snippet.layout

interface SpanSizeProvider {
    fun calculateSpan(position: Int, spanCount: Int): Int
}
