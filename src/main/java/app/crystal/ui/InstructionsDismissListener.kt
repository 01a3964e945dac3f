/*
 * Closes the instructions bottom sheet on click without submitting anything.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet

class InstructionsDismissListener(private val sheet: InstructionsBottomSheet) : View.OnClickListener {

    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
