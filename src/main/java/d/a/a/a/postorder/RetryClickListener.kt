/*
 * Forwards a tap on the error overlay's refresh control to the view model's Interaction.onRetry.
 */
package d.a.a.a.postorder

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val viewModel: PostOrderViewModel)  : ClickListener {
    override fun onClick(v: View?) {
        viewModel.interaction.onRetry()
    }
}
