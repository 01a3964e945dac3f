package galvotro.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galvotro.R

/**
 * One show row (image, title, time and description), inflated into the list it is created for.
 */
class ShowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_galvotro_show, parent, false)
)
