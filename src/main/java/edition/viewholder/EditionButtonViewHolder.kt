/*
 * Button list item holder that caches its button view and carries the listener that receives its
 * clicks.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.misc.models.EditionButtonData
import com.zomato.ui.lib.atom.ZButton
import edition.deeplink.IdRes

class EditionButtonViewHolder(view: View, val interaction: OnButtonClickListener) :
    RecyclerView.ViewHolder(view) {

    val button: ZButton = view.findViewById(IdRes.btn_edition_item)

    /**
     * Implemented by the screen; EditionButtonClickListener calls it with the clicked data and
     * that holder's adapter position.
     */
    interface OnButtonClickListener {
        fun onButtonClick(data: EditionButtonData, position: Int)
    }
}
