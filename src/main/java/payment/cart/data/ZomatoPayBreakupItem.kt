package payment.cart.data

import app.ui.dialog.PermissionDialog

/**
 * A confirmation dialog the pay cart shows before a payment step: who asks (presenter), its
 * texts, what the buttons do, and whether confirming removes the applied credits. A negative
 * button shows only with a negativeText; the dialog stays cancellable unless told otherwise.
 */
class ZomatoPayBreakupItem(
    val presenter: String,
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val listener: PermissionDialog.DialogClickListener,
    val removingCredit: Boolean,
    val negativeText: String? = null,
    val cancellable: Boolean = true
)
