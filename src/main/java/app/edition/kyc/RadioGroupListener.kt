/*
 * When a radio button is chosen, asks the fragment's form helper to deselect the other buttons in
 * that button's radio group within the fragment's adapter.
 */
package app.edition.kyc

import app.ui.holders2.RadioViewHolder

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class RadioGroupListener(private val fragment: EditionKYCOptionsFragment) : RadioViewHolder.RadioInteraction {
    override fun onRadioSelected(buttonData: ZRadioButtonData, adapterPosition: Int) {
        // The isAdded check skips the work while the fragment is detached.
        if (fragment.isAdded) {
            fragment.formHelper.deselectOthers(adapterPosition,
                buttonData.radioGroupID, EditionKYCOptionsFragment.getAdapterFor(fragment))
        }
    }
}
