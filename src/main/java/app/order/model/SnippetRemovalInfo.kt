/*
 * Describes a removal range as a start index plus an item count.
 */
package app.order.model

data class SnippetRemovalInfo(val startItem: Int, val count: Int)
