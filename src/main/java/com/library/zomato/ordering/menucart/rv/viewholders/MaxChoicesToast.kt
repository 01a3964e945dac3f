/*
 * Works as a no-argument callback that shows a short toast about the maximum number of choices for
 * a choose-many group. The limit comes from zMenuGroup.max and is formatted into max_n_choices.
 * The toast uses the holder's item view context.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.Toast
import app.menucart.holders.CheckableStripGroupHolder as ChooseManySectionVH
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.ChooseManyCustomisationData

class MaxChoicesToast(
    private val holder: ChooseManySectionVH,
    private val chooseManyCustomisationData: ChooseManyCustomisationData
) : () -> Unit  {
    /**
     * The limit is read on each call, so a change to zMenuGroup.max shows up in the next toast.
     */
    override fun invoke() {
        Toast.makeText(
            holder.itemView.context,
            ResourceUtils.getFormattedString(
                StringRes.max_n_choices,
                chooseManyCustomisationData.zMenuGroup.max
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}
