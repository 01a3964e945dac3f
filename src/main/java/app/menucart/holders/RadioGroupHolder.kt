/*
 * Holds a radio strip group and formats the extra price shown beside each option.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.ZUtil
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.ChooseOneCustomisationData
import com.zomato.ui.lib.molecules.ZCheckableStripRadioGroup

class RadioGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioGroup: ZCheckableStripRadioGroup = itemView.findViewById(ViewIds.radio_group)

    /**
     * A zero delta returns an empty string, so free options show no price. Any other value, such
     * as 20.0, is formatted by ZUtil with the data's currency settings.
     */
    fun getDeltaPriceString(deltaPrice: Double, data: ChooseOneCustomisationData): String = if (deltaPrice == 0.0) "" else ZUtil.getDeltaPriceString(data.currency, deltaPrice, data.isCurrencySuffix, data.enableDeltaPriceCustomisation);
}
