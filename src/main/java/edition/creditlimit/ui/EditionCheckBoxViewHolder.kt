package edition.creditlimit.ui

import android.view.View
import app.ResourceIds
import app.ui.holders2.CheckBoxViewHolder
import com.zomato.ui.lib.atom.ZTextView

/**
 * The edition form's checkbox row (CheckBoxBinder): the shared checkbox holder plus the row's
 * clickable container and its title/subtitle views, which the binder fills and styles itself.
 */
class EditionCheckBoxViewHolder(itemView: View, interaction: CheckBoxInteraction) :
    CheckBoxViewHolder(itemView, interaction) {
    val container: View = itemView.findViewById(ResourceIds.container)
    val titleView: ZTextView = itemView.findViewById(ResourceIds.tv_check_box_title)
    val subtitleView: ZTextView = itemView.findViewById(ResourceIds.tv_check_box_sub_title)
}
