/*
 * Renders a single informational text line in the cart. bindView prefers the item's ready-made
 * styled text and otherwise builds one from the plain title.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.TitleVH
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.ViewUtils2
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartInfoTextData
import com.zomato.ui.lib.data.text.ZTextData

class CartInfoTextAdapter : TrackableViewRenderer<CartInfoTextData, TitleVH>(CartInfoTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleVH(LayoutInflater.from(parent.context).inflate(LayoutIds.cart_info_text, parent, false))
    }

    /**
     * Only the base binding runs when the holder is null.
     */
    override fun bindView(item: CartInfoTextData, holder: TitleVH?) {
        super.bindView(item, holder)
        if (holder != null) ViewUtils2.setTextData(
            holder.titleView,
            item.zTitle ?: ZTextData.create(
                textViewType = 12, data = item.title
            )
        )
    }
}
