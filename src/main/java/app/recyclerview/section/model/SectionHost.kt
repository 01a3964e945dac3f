/*
 * Lets a section own its adapter and item animator, take items through ItemReceiver, and save and
 * restore a Parcelable state.
 */
package app.recyclerview.section.model

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemReceiver

interface SectionHost<S: RecyclerView.Adapter<out RecyclerView.ViewHolder>, T>: ItemReceiver<T> {

    fun getLayoutManager(): RecyclerView.ItemAnimator

    fun getAdapter(): S

    fun saveInstanceState(): Parcelable?

    fun restoreSavedState(savedState: Parcelable)
}
