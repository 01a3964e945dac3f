/*
 * Pairs an optional type string with untyped item data, both defaulting to null.
 */
package app.snippets.multicarousel

data class ZMultiScrollViewRvDataItem(
    val type: String? = null,
    val itemData: Any? = null
)
