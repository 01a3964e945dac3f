/*
 * Reports a click as a description expansion for the bound snippet data by passing it to the
 * holder's interaction; nothing happens when the interaction is null.
 */
package app.menucart.holders

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

class DescriptionExpandListener(
    private val holder: HeroRailViewHolder,
    private val itemData: ImageTextSnippetDataType38
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.interaction?.onMenuItemDescriptionExpanded(itemData);
    }
}
