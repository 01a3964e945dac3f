package app.common.listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The close button of a bottom sheet (StaffTemperatureInfoFragment): a tap dismisses the sheet.
 */
class CloseButtonListener(private val fragment: DialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
