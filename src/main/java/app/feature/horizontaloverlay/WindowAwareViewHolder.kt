/*
 * Base holder that hands data binding to its binder and treats both actions as no-ops unless a
 * subclass overrides them.
 */
package app.feature.horizontaloverlay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.DataBindable
import app.ui.snippets.ActionCallbacks

abstract class WindowAwareViewHolder<D> constructor(
        view: View,
        val binder: DataBindable<D>
) : RecyclerView.ViewHolder(view), ActionCallbacks, DataBindable<D> by binder {
    override fun onPrimaryAction() {

    }

    override fun onSecondaryAction() {

    }
}
