/*
 * Click handler that flips the bound check box item between states 100 and 200, then tells the
 * view model to refresh its bindings. notifyChange runs even when the item is null.
 */
package app.rating.checkbox

import android.view.View
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM

class InfinityCheckBoxClickListener(
    val viewModel: InfinityCheckBoxVM
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Toggles the check box between the states 100 and 200
        viewModel.item?.let {
            val newState = if (it.currentState == 100) {
                200
            } else {
                100
            }
            viewModel.item?.currentState = newState
        }
        viewModel.notifyChange()
    }
}
