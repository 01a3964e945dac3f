/*
 * LiveData observer that casts each emitted value to a nullable InteractionModel and, when it is
 * not null, passes it to the activity's handleRatingResult.
 */
package app.rating.observer

import app.rating.interaction.InteractionModel
import androidx.lifecycle.Observer as s
import com.application.zomato.infinity.rating.views.InfinityRatingActivity

class InfinityRatingObserver<T> internal constructor(
    val activity: InfinityRatingActivity
) : s<T> {
    override fun onChanged(it: T) {
        (it as InteractionModel?)?.also {
            with(InfinityRatingActivity) { activity.handleRatingResult(it) }
        }
    }
}
