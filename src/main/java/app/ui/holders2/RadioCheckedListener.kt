/*
 * Stores the radio button's new checked value in its ZRadioButtonData and reports the data and
 * adapter position to RadioInteraction, on both checking and unchecking.
 */
package app.ui.holders2

import android.widget.CompoundButton
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class RadioCheckedListener(
    private val holder: RadioViewHolder,
    private val data: ZRadioButtonData
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(cb: CompoundButton?, checked: Boolean) {
        holder.run {
            data.isSelected = checked
            interaction.onRadioSelected(data, adapterPosition)
        }
    }
}
