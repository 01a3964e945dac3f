/*
 * An abstract RecyclerView view holder over any View that adds no members.
 */
package app.rv.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
