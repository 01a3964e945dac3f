/*
 * Forwards each non-null ActionItemData emitted by a LiveData to the schedule form fragment's
 * action handler; values of any other type fail the cast.
 */
package app.edition.schedule.listeners

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionDataObserver<T>(val fragment: EditionScheduleFormFragment) : Observer<T> {
    override fun onChanged(response: T) {
        (response as ActionItemData?)?.let {
            fragment.handleActionItem(it)
        }
    }
}
