package payment.cart.data

import app.ui.dialog.PermissionDialog

/**
 * A confirmation dialog the pay cart shows before a payment step: who asks (presenter), its
 * texts, what the buttons do, and whether confirming removes the applied credits.
 */
class ZomatoPayBreakupItem(
    val presenter: String,
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val listener: PermissionDialog.DialogClickListener,
    val removingCredit: Boolean
)
