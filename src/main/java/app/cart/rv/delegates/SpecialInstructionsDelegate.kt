/*
 * Renders the cart's special-instructions row using a SpecialInstructionViewHolder that holds the
 * listener passed in. bindView switches between two states. With no instruction, the title is
 * centered and the cross icon is hidden. With a saved instruction, that text is aligned to the
 * start and the cross icon is shown.
 */
package app.cart.rv.delegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.SpecialInstructionViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData

class SpecialInstructionsDelegate(private val specialInstructionsListener: SpecialInstructionViewHolder.SpecialInstructionListener) :
    TrackableViewRenderer<CartSpecialInstructionsData, RecyclerView.ViewHolder>(CartSpecialInstructionsData::class.java) {

    override fun bindView(data: CartSpecialInstructionsData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val specialInstructionViewHolder = holder as SpecialInstructionViewHolder?
        specialInstructionViewHolder?.apply {
            // A null or empty specialIntruction gives the centered-title state.
            if(TextUtils.isEmpty(data.specialIntruction)) {
                specialInstructionButton.setLinkText(data.title)
                crossIcon.visibility = View.GONE
                val params = specialInstructionButton.layoutParams as RelativeLayout.LayoutParams
                // The opposite rule is removed before the new one is added because a recycled
                // holder reuses the same params object. Without the removal, CENTER_HORIZONTAL and
                // ALIGN_PARENT_START could both be set at once.
                params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                specialInstructionButton.setLayoutParams(params)
            } else {
                specialInstructionButton.setLinkText(data.specialIntruction)
                crossIcon.visibility = View.VISIBLE
                val params = specialInstructionButton.layoutParams as RelativeLayout.LayoutParams
                // The same swap in reverse: removing CENTER_HORIZONTAL first keeps an instruction
                // from staying centered after an empty-state bind.
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                specialInstructionButton.setLayoutParams(params)
            }
            // Layout config is applied only when present; when it is null, the item view keeps its
            // current layout settings.
            data.layoutConfigData?.let { layoutConfigData ->
                ViewUtils2.setLayoutConfig(itemView, layoutConfigData)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SpecialInstructionViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.item_special_instruction, parent, false),
            specialInstructionsListener
        )
    }
}
