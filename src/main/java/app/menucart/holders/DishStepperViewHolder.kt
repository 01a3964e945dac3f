/*
 * Holds a stepper and two text views, each looked up once by id from the item view; all three are
 * nullable, so binding code must cope with a layout that lacks any of them.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.android.textViews.ZTextView
import com.zomato.ui.lib.molecules.ZStepper

class DishStepperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val stepper: ZStepper? = itemView.findViewById(ViewIds.dish_stepper)
    val titleView: ZTextView? = itemView.findViewById(ViewIds.titleTV)
    val subtitleView: ZTextView? = itemView.findViewById(ViewIds.subtitleTV)
}
