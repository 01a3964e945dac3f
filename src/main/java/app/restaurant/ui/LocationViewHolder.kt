/*
 * Holds the views of a location row. At creation it wires its two buttons to click listeners that
 * call back into the review view passed in as interactionListener.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import app.restaurant.collection.RestaurantReviewView

class LocationViewHolder(itemView: View, val interactionListener: RestaurantReviewView) : RecyclerView.ViewHolder(itemView) {
    val titleView: ZTextView? = itemView.findViewById(ViewIds.title)
    /**
     * Unlike the nullable views, both buttons are typed non-null, so a layout missing either id
     * makes construction throw.
     */
    val copyButton: ZButton = itemView.findViewById(ViewIds.copy_button)
    val directionButton: ZButton = itemView.findViewById(ViewIds.direction_button)
    val locationIcon: ZImageView? = itemView.findViewById(ViewIds.location_icon)

    init {
        copyButton.setOnClickListener(CopyClickListener(this))
        directionButton.setOnClickListener(DirectionClickListener(this))
    }

}
