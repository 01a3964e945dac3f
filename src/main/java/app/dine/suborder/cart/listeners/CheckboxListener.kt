/*
 * Sends a changed checkbox snippet's checkbox data to the view model.
 */
package app.dine.suborder.cart.listeners

import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.organisms.snippets.checkbox.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.ZCheckboxSnippetData

class CheckboxListener(private val fragment: DineSuborderCartFragment): ZCheckboxSnippet.CheckboxInteraction {
    override fun onCheckChanged(isChecked: Boolean, data: ZCheckboxSnippetData?) {
        // Null snippet data is ignored. isChecked is not passed on, so the view model receives
        // only data.checkBoxData.
        if (data == null)
            return
        fragment.viewModel?.updateCheckbox(data.checkBoxData)
    }
}
