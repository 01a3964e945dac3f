package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.Toast
import app.menucart.holders.CheckableStripGroupHolder
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.ChooseManyCustomisationData
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripGroup

/**
 * A choose-many group that is full: a further pick is refused by the group and a short toast says
 * how many choices the group allows (as [MaxChoicesToast] does).
 */
class ChooseManySectionVHBindData4(
    private val holder: CheckableStripGroupHolder,
    private val data: ChooseManyCustomisationData
) : SushiCheckableStripGroup.OnMaxCheckedReachedListener {

    override fun onMaxCheckedReached(group: SushiCheckableStripGroup, maxChecked: Int) {
        Toast.makeText(
            holder.itemView.context,
            ResourceUtils.getFormattedString(StringRes.max_n_choices, data.zMenuGroup.max),
            Toast.LENGTH_SHORT
        ).show()
    }
}
