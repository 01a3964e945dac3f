/*
 * Clicks on this button trigger the view model's retry; nothing happens while viewModel is null.
 */
package instructions.listeners

import android.view.View
import com.library.zomato.ordering.instructions.view.InstructionsFragment

class ButtonClickListener(
    val fragment: InstructionsFragment
): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.viewModel?.onRetryClicked()
    }
}
