/*
 * Forwards each non-null next action to the fragment's handleAction. Null emissions, such as a
 * post response without a next action, are ignored.
 */
package d.b.a.b.l.view

import androidx.lifecycle.Observer
import com.zomato.library.edition.address.views.EditionAddressFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionObserver(private val fragment: EditionAddressFragment) : Observer<ActionItemData?>{
    override fun onChanged(data: ActionItemData?) {
        if (data != null) {
            EditionAddressFragment.handleAction(fragment, data)
        }
    }
}
