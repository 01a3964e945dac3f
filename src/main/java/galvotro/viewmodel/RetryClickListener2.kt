/*
 * Click handler that calls reload on the events view model's repository.
 */
package galvotro.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener2  (val owner : EventsViewModel) : ClickListener {
    override fun onClick(view: View?) {
        owner.repo.reload()
    }
}
