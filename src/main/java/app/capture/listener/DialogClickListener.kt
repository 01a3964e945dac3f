/*
 * Handles a dialog button press on the change-email screen: any button sets RESULT_OK on the host
 * activity and then finishes it.
 */
package app.capture.listener

import android.app.Activity
import android.content.DialogInterface
import com.library.tonguestun.faworderingsdk.personalinfo.view.ChangeEmailFragment
import com.zomato.ui.lib.data.action.AlertActionData

class DialogClickListener(val source: ChangeEmailFragment, data: AlertActionData) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Both calls are skipped when the fragment has no activity.
        source.activity?.setResult(Activity.RESULT_OK)
        source.activity?.finish()
    }
}
