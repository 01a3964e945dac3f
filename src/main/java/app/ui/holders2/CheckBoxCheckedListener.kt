/*
 * Copies a checkbox's new checked value into its ZCheckBox2Data, then reports the adapter
 * position, group id and value to the holder's CheckBoxInteraction.
 */
package app.ui.holders2

import android.widget.CompoundButton
import com.zomato.ui.lib.data.checkbox.ZCheckBox2Data

class CheckBoxCheckedListener(
    private val holder: CheckBoxViewHolder,
    private val data: ZCheckBox2Data
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(cb: CompoundButton?, checked: Boolean) {
        // When no button is passed in, nothing is stored or reported.
        cb?.run {
            holder.run {
                data.isChecked = checked
                interaction.onCheckChanged(adapterPosition, data.checkboxGroupID, checked)
            }
        }
    }
}
