/*
 * Saves an instruction with its note and exposes a visibility flag as LiveData.
 */
package cart.ui.instructions

import androidx.lifecycle.LiveData

interface SpecialInstructionsContract {

    fun saveInstruction(instruction: String, note: String)

    fun observeVisibility(): LiveData<Boolean>

}
