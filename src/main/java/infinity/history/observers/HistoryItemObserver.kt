/*
 * Opens the confirmation screen for each non-null InteractionModel posted by a history row by
 * calling InfinityHistoryActivity.openConfirmation; null values are ignored.
 */
package infinity.history.observers

import androidx.lifecycle.Observer
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.history.views.InfinityHistoryActivity

class HistoryItemObserver(val historyActivity: InfinityHistoryActivity) : Observer<InteractionModel> {
    override fun onChanged(p: InteractionModel?) {
        p?.let {
            InfinityHistoryActivity.openConfirmation(historyActivity, it)
        }
    }
}
