/*
 * Holds the colour, dash sizes, stroke width and vertical offset for a dashed underline. The
 * fields are mutable because DashedUnderlineSpan overwrites dashLength when it first draws.
 */
package app.snippet.misc

data class DashedUnderlineConfig(
    var color: Int,
    var dashLength: Float,
    var mOffsetY: Float,
    var strokeWidth: Float,
    var dashGap: Float,
)
