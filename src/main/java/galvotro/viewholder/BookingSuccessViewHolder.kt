package galvotro.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galvotro.R

/**
 * The booking success row (its image and title), inflated into the list it is created for.
 */
class BookingSuccessViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_galvotro_booking_success, parent, false)
)
