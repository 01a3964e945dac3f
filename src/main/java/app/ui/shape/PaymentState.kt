package app.ui.shape

/**
 * A view whose corners are rounded by a radius that can be read and set.
 */
interface PaymentState {

    fun setCornerRadius(radius: Float)

    fun getCornerRadius(): Float
}
