package ui.shape

/**
 * A view whose corners are rounded by a radius in pixels that can be read and changed.
 */
interface CornerRadiusProvider {
    var cornerRadius: Float
}
