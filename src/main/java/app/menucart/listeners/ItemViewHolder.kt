package app.menucart.listeners

import android.view.View
import android.widget.ImageView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZTextView

/**
 * A holder class to hold the views of a list item
 */
class ItemViewHolder(itemView: View) {
    /**
     * Every view is looked up once at construction, so the layout must contain all these ids.
     */
    var image: ImageView =
        itemView.findViewById(ViewIds.image)
    var primaryText: ZTextView =
        itemView.findViewById(ViewIds.text1)
    var secondaryText: ZTextView =
        itemView.findViewById(ViewIds.text2)
    var tertiaryText: ZTextView =
        itemView.findViewById(ViewIds.text3)
    var quaternaryText: ZTextView =
        itemView.findViewById(ViewIds.text4)
    var quinaryText: ZTextView =
        itemView.findViewById(ViewIds.text5)

    /**
     * The button of the item
     */
    var button: ZTextView =
        itemView.findViewById(ViewIds.button)

    /**
     * A callback interface which handles the click of the item
     */
    interface ItemActionCallback {
        // Called by ItemActionClickListener on every click of the item.
        fun onAction()
    }
}
