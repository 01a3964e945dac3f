package cart.ui.instructions

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.ui.specialinstruction.SpecialInstructionsBottomSheet

/**
 * Copies each keyboard visibility change onto the bottom sheet's showKeyboardOnDismiss flag.
 */
class InstructionsObserver(val sheet: SpecialInstructionsBottomSheet): s<Boolean> {

    override fun onChanged(t: Boolean?) {
        // A null emission is treated as hidden rather than leaving the old value.
        sheet.showKeyboardOnDismiss = t ?: false
    }
}
