/*
 * Bundles a grid's column count, item aspect ratio and spacing, with spacing defaulting to zero.
 */
package app.pro.membership.model

class GridLayoutConfig(
    val columns: Int,
    val aspectRatio: Double,
    val spacing: Int = 0,
)
