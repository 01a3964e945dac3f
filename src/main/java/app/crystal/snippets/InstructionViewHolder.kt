/*
 * A RecyclerView row for editing a free-text instruction. A shared touch listener on the touch
 * layer stops the parent list from stealing touches. Edits reach the host only after
 * onPrimaryAction registers this holder as the field's text watcher. Each edit is then forwarded
 * to the InstructionInteraction callback with instructionKey and copied into addInstructionData.
 * onSecondaryAction makes the field read-only.
 */
package app.crystal.snippets

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.data.AddInstructionData
import com.zomato.ui.lib.molecules.ZTextInputField
import app.ui.snippets.ActionCallbacks

class InstructionViewHolder(itemView: View, val interaction: InstructionInteraction) :
    RecyclerView.ViewHolder(itemView), ActionCallbacks,TextWatcher {
    internal var addInstructionData: AddInstructionData? = null
    /**
     * Set by the binder before edits begin; each callback reports under whatever key is current at
     * that moment.
     */
    internal var instructionKey = ""

    init {
        // One shared listener instance serves every row.
        itemView.findViewById<FrameLayout>(ViewIds.touch_layer)
            .setOnTouchListener(ScrollLockTouchListener.instance)
    }

    interface InstructionInteraction {
        fun onInstructionChanged(instructionKey: String, text: String)
    }

    override fun onPrimaryAction() {
        itemView.findViewById<ZTextInputField>(ViewIds.edit_text).setTextWatcher(this)
    }

    override fun onSecondaryAction() {
        itemView.findViewById<ZTextInputField>(ViewIds.edit_text).setEditable(false)
    }

    /**
     * Runs after each edit with the full current text. The host is notified before the bound data
     * is updated, and the update is skipped when no data is bound.
     */
    override fun afterTextChanged(s: Editable?) {
        interaction.onInstructionChanged(instructionKey, s.toString())
        addInstructionData?.instructionText = s.toString()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }
}
