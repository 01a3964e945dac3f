/*
 * Click listener that sends the click action of the button data captured at construction to the
 * fragment's presenter, if one exists.
 */
package app.valdalor.bindings

import android.view.View
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.button.ButtonData

class ButtonClickListener(val fragment: ValdaLorFragment, val buttonData: ButtonData) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter?.handleActionItem(buttonData.clickAction)
    }

}
