/*
 * Presenter for special-instruction rows that holds an optional listener, and declares that
 * listener's two callbacks, each of which takes a nullable string.
 */
package app.cart.instruction.rv

import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import app.recyclerview.list.BaseItemPresenter

class SpecialInstructionHolder(@JvmField val listener: SpecialInstructionListener? = null) :
    BaseItemPresenter<SpecialInstructionData>() {

    interface SpecialInstructionListener {
        fun onInstructionChanged(value: String?)
        fun onInstructionCleared(reason: String?)
    }
}
