/*
 * A base view holder that makes subclasses bind untyped data, apply payload updates and unbind;
 * its item view must be a ViewGroup.
 */
package app.rv.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    abstract fun unbind()
    abstract fun bind(data: Any?)
    abstract fun updatePayload(data: Any?)
}
