package app.feature.horizontaloverlay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.DataBindable

/**
 * All DataBindable calls on the holder are forwarded to binder.
 */
open class DelegatingViewHolder<D> constructor(
    view: View,
    val binder: DataBindable<D>
) : RecyclerView.ViewHolder(view), DataBindable<D> by binder {

    // The view itself is used as the data binder
    @Suppress("UNCHECKED_CAST")
    constructor(view: View) : this(view, view as DataBindable<D>)
}
