/*
 * Passes the button's click action to the holder's listener on each click; if no listener is set,
 * the click is ignored.
 */
package app.cart.holders

import android.view.View
import com.zomato.ui.lib.data.button.ButtonData

class BottomRightButtonClickListener(
    val buttonData: ButtonData,
    val holder: BottomButtonViewHolder
) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.clickListener?.onBottomRightButtonClicked(buttonData.clickAction)
        }
}
