/*
 * On a radio selection, clears the other choices of the same radio group through the form helper
 * and the fragment's adapter.
 */
package app.edition.kyc

import app.ui.holders2.RadioViewHolder

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class RadioSelectionListener(private val fragment: EditionKYCOptionsFragment) : RadioViewHolder.RadioInteraction {
    override fun onRadioSelected(buttonData: ZRadioButtonData, pos: Int) {
        // Nothing happens unless the fragment is currently added to its host.
        if (fragment.isAdded) {
            fragment.formHelper.deselectOthers(pos, buttonData.radioGroupID,
                EditionKYCOptionsFragment.getAdapterFor(fragment))
        }
    }
}
