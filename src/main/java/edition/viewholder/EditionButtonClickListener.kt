/*
 * Click listener that forwards a button's data and its holder's adapter position to the holder's
 * interaction.
 */
package edition.viewholder

import android.view.View
import com.zomato.library.edition.misc.models.EditionButtonData

class EditionButtonClickListener(
    private val holder: EditionButtonViewHolder,
    private val data: EditionButtonData,
) : View.OnClickListener {
    /**
     * The position is read when the click happens, not when the item is bound, so it reflects any
     * moves since binding.
     */
    override fun onClick(view: View?) {
        holder.interaction.onButtonClick(data, holder.adapterPosition)
    }
}
