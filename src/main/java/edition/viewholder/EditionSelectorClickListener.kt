/*
 * Click listener that forwards selector data and its holder's current adapter position to the
 * holder's interaction.
 */
package edition.viewholder

import android.view.View
import com.zomato.library.edition.misc.models.EditionSelectorData

class EditionSelectorClickListener(
    private val holder: EditionSelectorViewHolder,
    private val data: EditionSelectorData,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.interaction.onSelectorClick(data, holder.adapterPosition)
    }
}
