/*
 * Looks up the views of a location row once, at construction, and exposes them together with the
 * Communicator that the click listener classes call. Primary and secondary actions reach
 * onPrimaryClicked and onSecondaryClicked through those listeners; this holder attaches no
 * listeners itself.
 */
package app.menucart.holders

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resource.AttrIds as AddressTextFieldItem
import app.view.ids.ViewIds
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import ui.theme.ThemeUtils

class LocationViewHolder(itemView: View, val communicator: Communicator) : RecyclerView.ViewHolder(itemView){
    interface Communicator{
        fun onPrimaryClicked();
        fun onSecondaryClicked();
    }

    /**
     * These fields have non-null types, so a layout missing any of these ids fails when the holder
     * is built.
     */
    val titleView: ZTextView =  itemView.findViewById(ViewIds.title)
    val subtitleView: ZTextView =  itemView.findViewById(ViewIds.subtitle)
    val disclaimerView: ZTextView =  itemView.findViewById(ViewIds.disclaimer)
    val titleIconView: ZIconFontTextView =  itemView.findViewById(ViewIds.title_icon_font)
    val changeButton: ZIconFontTextView =  itemView.findViewById(ViewIds.change_button)
    val actionButton: SushiButton =  itemView.findViewById(ViewIds.action_button)
    val locationContainer: View = itemView.findViewById(ViewIds.location_container)
    val containerView: View = itemView.findViewById(ViewIds.container)
    /**
     * Resolved from the theme attribute fontFamilyRegular through the AttrIds alias; the type is
     * nullable, so callers must handle a missing typeface.
     */
    val regularTypeface: Typeface? = ThemeUtils.resolveTypeface(itemView.context, AddressTextFieldItem.fontFamilyRegular)
}
