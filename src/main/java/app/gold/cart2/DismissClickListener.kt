/*
 * Closes the signup bottom sheet on click: it detaches its soft-input helper if present, hides the
 * keyboard, then dismisses, allowing state loss.
 */
package app.gold.cart2

import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet

class DismissClickListener(val sheet: GenericSignupBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        this.sheet.softInputHelper?.detach()
        KeyboardPaddingHelper.hideSoftKeyboard(this.sheet.getActivity())
        this.sheet.dismissAllowingStateLoss()
    }
}
