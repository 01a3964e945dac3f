/*
 * Click listener that dismisses the given blur dialog fragment, whichever view was clicked.
 */
package app.ui.dialog

import android.view.View

import com.zomato.ui.android.dialogs.ZBlurDialogFragment

class ClickDismissAltListener(private val dialogFragment: ZBlurDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismiss()
    }

}
