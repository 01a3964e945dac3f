/*
 * Hands each non-null emitted value to the schedule form fragment's bindResponse; it must be an
 * APIResponseInterface, or the cast throws.
 */
package app.edition.schedule.listeners

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment

class ApiResponseObserver<T>(val fragment: EditionScheduleFormFragment) : Observer<T> {
    override fun onChanged(response: T) {
        (response as APIResponseInterface?)?.let {
            fragment.bindResponse(it)
        }
    }
}
