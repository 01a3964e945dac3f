package app.ui.kit.view.shape

/** A view whose corners are rounded by a radius (px) that can be read and set. */
interface CornerRadiusHolder {
    var cornerRadius: Float
}
