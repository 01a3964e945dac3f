/*
 * When a radio button is selected, passes its position, its radio group ID and the adapter to the
 * scroll helper's deselectOthers. This happens only while the fragment is added.
 */
package app.edition.form.observer

import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class RadioButtonClickListener(val fragment: EditionBasicFormFragment) : RadioViewHolder.RadioInteraction {
    override fun onRadioSelected(data: ZRadioButtonData, position: Int) {
        if(fragment.isAdded) {
            fragment.scrollHelper.deselectOthers(position, data.radioGroupID , fragment.adapter)
        }
    }
}
