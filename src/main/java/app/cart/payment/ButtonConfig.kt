package app.cart.payment

/**
 * What the tickets list's no-content header shows (TicketsViewModel.uiState): the header itself (isPrimary), its
 * loader in place of the image (isSecondary), the button row (isDismissible), the message and the button's text, and
 * what the button does: retry the load (isHighlighted, after a failure) or open the explore link (isVisible).
 */
class ButtonConfig(
    val isPrimary: Boolean,
    val isSecondary: Boolean,
    val isDismissible: Boolean,
    val text: String,
    val buttonText: String,
    val isHighlighted: Boolean,
    val isVisible: Boolean
)
