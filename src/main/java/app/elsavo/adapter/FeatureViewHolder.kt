/*
 * Holds one feature row's title, subtitle and circular image views, found once by id, and the
 * listener that FeatureClickListener calls.
 */
package app.elsavo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView

class FeatureViewHolder(itemView: View, val restaurantInteractionListener: FeatureInteractionListener) : RecyclerView.ViewHolder(itemView) {
    val titleView = itemView.findViewById<ZTextView>(ViewIds.title)
    val subtitleView = itemView.findViewById<ZTextView>(ViewIds.subtitle)
    val imageView = itemView.findViewById<ZCircularImageView>(ViewIds.image)

    interface FeatureInteractionListener {
        // Receives the clicked item's type, which can be null.
        fun onFeatureClicked(type: String?)
    }
}
