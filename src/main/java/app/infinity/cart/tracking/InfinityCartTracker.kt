package app.infinity.cart.tracking

/**
 * The tracking slot of the meal-booking cart's view model. No event of the cart goes through it
 * yet: the cart's payment steps are tracked by its payment presenter.
 */
class InfinityCartTracker
