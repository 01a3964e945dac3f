/*
 * When a tip toggle is clicked, the amount from that button's own OpenTipCartAction is sent to the
 * renderer's onTipAmountSelected. This reads the clicked button's data, not the snippet-wide data,
 * and sends null when the click action is not an OpenTipCartAction.
 */
package app.crystal.rider

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.interactions.OpenTipCartAction
import com.library.zomato.ordering.crystalrevolution.data.snippets.ridertip.RiderTipSnippetData
import com.zomato.ui.android.buttons.NewTipToggle
import com.zomato.ui.lib.data.button.ButtonData

class TipToggleClickListener(private val buttonData : ButtonData, private val toggle: NewTipToggle, private val view: View, private val renderer: RiderTipRenderer, riderTipSnippetData: RiderTipSnippetData) : View.OnClickListener {

    override fun onClick(v: View?) {
        renderer.interaction.onTipAmountSelected((buttonData.clickAction?.actionData as? OpenTipCartAction)?.amount)
    }
}
