/*
 * Forwards any click on its view to the view model's onRetryClicked.
 */
package app.red.goldplan

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val viewModel: GoldPlanViewModel) : ClickListener {
    override fun onClick(v: View) {
        viewModel.onRetryClicked()
    }
}
