/*
 * Forwards each non-null action item emitted by the LiveData to the fragment's launchAction. Null
 * emissions are ignored.
 */
package app.edition.form.observer

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemObserver(private val fragment: EditionBasicFormFragment) : Observer<ActionItemData?> {

    override fun onChanged(actionItemData: ActionItemData?) {
        actionItemData?.let {
            fragment.launchAction(it)
        }
    }

}
