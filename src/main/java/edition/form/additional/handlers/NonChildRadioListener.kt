/*
 * Handles a radio pick by deselecting the rest of its radio group, but only while the fragment is
 * attached and only for buttons not marked as child rows.
 */
package edition.form.additional.handlers

import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class NonChildRadioListener(
    private val fragment: EditionFormAdditionalFragment
) : RadioViewHolder.RadioInteraction {

    override fun onRadioSelected(data: ZRadioButtonData, position: Int) {
        if (fragment.isAdded) {
            val formData = data as? EditionFormRVData
            // Data that isn't EditionFormRVData yields null here, which counts as not a child, so
            // its group is still deselected.
            if (formData?.isChild != true) {
                val radioGroupID = data.radioGroupID

                fragment.run {
                    scrollHelper.deselectOthers(position, radioGroupID, adapter)
                }
            }
        }
    }
}
