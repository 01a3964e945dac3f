package modules.ui.kit.android.base

import app.nav.ChildDismissable

/**
 * A screen that hosts child screens: gives the child shown now, so a back press can ask it first
 * whether it may be dismissed, and tells whether the host itself may be dismissed.
 */
interface ChildDismissableProvider {
    fun getChildDismissable(): ChildDismissable?

    fun isDismissible(): Boolean
}
