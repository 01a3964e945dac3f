/*
 * Click handler for a secondary button that, on tap, forwards the button data's click action to
 * the fragment's action handler.
 */
package app.galvotro.schedule

import android.view.View
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class SecondaryButtonClickListener(
    private val data: ButtonData,
    private val fragment: ZLTicketPageFragment,
    private val button: ZButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If the click action is null, the tap does nothing.
        data.clickAction?.let { fragment.onActionClicked(it) }
    }
}
