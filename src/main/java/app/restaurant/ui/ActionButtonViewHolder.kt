/*
 * Holds the views of one action-button row in a RecyclerView. Each view is looked up by id once,
 * at construction. The holder also carries the listener that ButtonClickListener reaches through
 * it.
 */
package app.restaurant.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class ActionButtonViewHolder(
        itemView: View,
        val restaurantInteractionListener: RestaurantAdapterInteractionImpl
) : RecyclerView.ViewHolder(itemView){
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)

    /**
     * The button sits inside btnParent, so hiding the parent also hides the button.
     */
    val actionButton: ZButton = itemView.findViewById(R.id.actionButton)
    val btnParent: LinearLayout = itemView.findViewById(R.id.btnParent)
}
