/*
 * Holds the views of one delivery-order row, looked up once by id when the holder is created, plus
 * the listener that DeliveryOrderClickListener calls. The view fields are non-null types, so the
 * row layout must contain all four ids.
 */
package app.reviews.delivery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.reviews.IdResources
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class DeliveryOrderViewHolder(itemView: View, val listener: OnDeliveryOrderClickListener?) :
    RecyclerView.ViewHolder(itemView) {
    val infoTitleView: ZTextView = itemView.findViewById(IdResources.infoTitle)
    val titleView: ZTextView = itemView.findViewById(IdResources.title)
    val subtitleView: ZTextView = itemView.findViewById(IdResources.subtitle)
    val ratingBar: ZStarRatingBar = itemView.findViewById(IdResources.ratingBar)

    /**
     * Receives the tapped row's item data. DeliveryOrderClickListener calls it only for items
     * whose click action has a non-empty tab id.
     */
    interface OnDeliveryOrderClickListener {
        fun onDeliveryOrderClick(dataItem: DeliveryOrderItemData?)
    }
}
