/*
 * Mutable rectangle edges in float coordinates, given in top, left, bottom, right order.
 */
package spotlight.config

class Bounds(
    var top: Float,
    var left: Float,
    var bottom: Float,
    var right: Float
)
