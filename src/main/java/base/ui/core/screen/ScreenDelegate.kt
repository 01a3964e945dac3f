package base.ui.core.screen

/**
 * A screen's delegate as the cart view model keeps it (CartFragmentViewModel.delegate); nothing
 * calls into it.
 */
interface ScreenDelegate
