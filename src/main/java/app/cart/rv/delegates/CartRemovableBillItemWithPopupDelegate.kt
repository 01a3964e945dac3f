/*
 * Renders a removable bill line that can open a popup, using a RemovableBillItemVH inflated from
 * cart_removable_bill_item_with_popup. bindView styles the title as a link whose color also colors
 * its underline. It then fills the cost and remove text and chooses the remove action's click
 * handler from the item's billItemType.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.BillSummaryViewHolder
import app.cart.holders.PopupClickListener
import app.cart.holders.PopupIfPresentClickListener
import app.cart.holders.RemovableBillItemVH
import app.cart.holders.RemovableItemClickListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

class CartRemovableBillItemWithPopupDelegate(private val popupRemoveListener: RemovableBillItemVH.RemovableBillItemListener) :
    TrackableViewRenderer<CartRemovableBillItemWithPopupData, RecyclerView.ViewHolder>(CartRemovableBillItemWithPopupData::class.java) {

    override fun bindView(data: CartRemovableBillItemWithPopupData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val billItemViewHolder = holder as RemovableBillItemVH?
        billItemViewHolder?.apply {
            removeLink.setLinkText(data.title)
            removeLink.setLinkColor(data.titleColor)
            removeLink.setLinkUnderlineColor(data.titleColor)
            // The link listener is set when a popup exists and cleared otherwise, so
            // a recycled holder does not keep an earlier row's listener.
            if(data.popupObject != null)
                removeLink.setOnClickListener( PopupClickListener( this, data ) )
            else
                removeLink.setOnClickListener(null)

            // Cost and remove text, along with the cost color, are taken directly from the data on
            // each bind.
            priceView.text = data.cost
            priceView.setTextColor(data.costColor)
            actionView.text = data.removeText
            // When billItemType equals the key constant kept on BillSummaryViewHolder, the action
            // uses PopupIfPresentClickListener; every other type uses RemovableItemClickListener.
            // Both listeners wrap this holder and the current data and replace any earlier
            // listener.
            when(data.billItemType){
                BillSummaryViewHolder.zomatoCreditsKey->
                    actionView.setOnClickListener( PopupIfPresentClickListener( this, data ) )
                else->actionView.setOnClickListener(RemovableItemClickListener(this, data))
            }

            // The background is a fixed color resource reapplied on each bind, independent of the
            // data.
            itemView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.cart_bill_background))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RemovableBillItemVH(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.cart_removable_bill_item_with_popup, parent, false),
            popupRemoveListener
        )
    }
}
