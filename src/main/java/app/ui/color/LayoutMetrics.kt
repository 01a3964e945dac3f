/*
 * Holds mutable size, alpha, margin and gravity values as Java-visible fields.
 */
package app.ui.color

class LayoutMetrics {
    @JvmField var width: Int = 0
    @JvmField var alpha: Float = 0f
    @JvmField var height: Int = 0
    @JvmField var margin: Int = 0
    @JvmField var gravity: Int = 0
}
