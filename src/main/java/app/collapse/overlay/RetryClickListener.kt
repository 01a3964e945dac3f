/*
 * Click listener that forwards every click to the held view model's onRetry.
 */
package app.collapse.overlay

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(@JvmField val viewModel : OverlayViewModel): ClickListener {

    override fun onClick(v: View?) {
        viewModel.onRetry()
    }

}
