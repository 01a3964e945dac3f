/*
 * Holder that binds through its binder and relays primary and secondary actions to a supplied
 * ActionCallbacks instead of using the base class's empty handlers.
 */
package app.feature.horizontaloverlay

import android.view.View
import app.rv.anim.DataBindable
import app.ui.snippets.ActionCallbacks

open class WindowAwareCallbackViewHolder<D> constructor(
    view: View,
    binder: DataBindable<D>,
    val windowAwareCallback: ActionCallbacks,
) : WindowAwareViewHolder<D>(view, binder), ActionCallbacks {
    override fun onPrimaryAction() {
        windowAwareCallback.onPrimaryAction()
    }

    override fun onSecondaryAction() {
        windowAwareCallback.onSecondaryAction()
    }
}
