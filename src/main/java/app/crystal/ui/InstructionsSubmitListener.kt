/*
 * Collects the instruction entries that have text from the sheet's map of instructions by id. It
 * hands them, with the bottom sheet type, to the sheet's listener and then closes the sheet.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import d.k.d.j.e.k.O2

class InstructionsSubmitListener(private val sheet: InstructionsBottomSheet, private val model: InstructionsBottomSheet.InitModel?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val updatedInstructions = mutableListOf<InstructionData?>().apply {
            // Null entries and entries whose instruction is null or empty are dropped; if none
            // remain, an empty list is still submitted.
            for ((k, v) in sheet.instructionsById.entries) {
                v?.let {
                    if (!it.instruction.isNullOrEmpty()) add(it)
                }
            }
        }
        sheet.listener?.submitInstructions(model?.bottomSheetType.O2(), updatedInstructions)
        // The sheet is dismissed even when no listener is set and nothing was submitted.
        sheet.dismiss()
    }
}
