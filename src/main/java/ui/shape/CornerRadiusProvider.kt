package ui.shape

/**
 * A view whose corners are rounded: cornerRadius is the radius in pixels (0 for square corners).
 */
interface CornerRadiusProvider {
    var cornerRadius: Float
}
