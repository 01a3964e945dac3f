/*
 * Renders an instruction-entry row with a title, a secondary line, an optional image and a text
 * field. createViewHolder builds an InstructionViewHolder wired to the given
 * InstructionInteraction. bindView stores the item's identifier and data on that holder before it
 * fills the views, so the holder knows which instruction it shows. Inactive items get a read-only
 * field. Active ones get a hint, a five-line limit, an optional character counter and focus set
 * from the item.
 */
package app.crystal.rider

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.crystal.snippets.InstructionViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.common.extensions.loadImageSimple as loadImage
import app.view.utils.setTextData
import com.library.zomato.ordering.crystalrevolution.data.AddInstructionData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.item_add_instructions.view.*

class AddInstructionAdapter(val interaction: InstructionViewHolder.InstructionInteraction) : TrackableViewRenderer<AddInstructionData, InstructionViewHolder>(AddInstructionData::class.java) {

    override fun createViewHolder(parent: ViewGroup): InstructionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_instructions, parent, false)
        // Layout params are replaced with full-width, content-height margin params. The new params
        // start with zero margins, so margins from the inflated layout are not kept.
        view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return InstructionViewHolder(view, interaction)
    }


    override fun bindView(item: AddInstructionData, holder: InstructionViewHolder?) {
        super.bindView(item, holder)
        holder?.let {
            // Key and data are set on every bind, so a recycled holder always refers to the item
            // it now shows.
            it.instructionKey = item.identifier
            it.addInstructionData = item
            // The image view is shown only when the item has an image and hidden otherwise, so a
            // recycled row does not keep a previous image.
            if (item.image != null) {
                it.itemView.image.loadImage(item.image)
                it.itemView.image.visibility = View.VISIBLE
            } else {
                it.itemView.image.visibility = View.GONE
            }

            it.itemView.title?.setTextData(ZTextData.create(24, item.title, textColorAttr = android.R.attr.textColorPrimary))
            it.itemView.subtitle1?.setTextData(ZTextData.create(22, item.subtitle1, textColorAttr = android.R.attr.textColorSecondary))
            // Text is set on every bind, empty when absent, so a recycled holder with null
            // instructionText does not keep the previous text.
            it.itemView.edit_text.editText.text = SpannableStringBuilder(item.instructionText ?: "")
            if (item.isInactive) {
                it.itemView.edit_text.setEditable(false)
            } else {
                it.itemView.edit_text.setEditable(true)
                it.itemView.edit_text.hint = item.placeholder
                it.itemView.edit_text.setMaxLines(5)
                // With a max length, the counter is turned on at that limit. With none, it is
                // turned off, so a recycled field drops an earlier item's counter.
                item.maxTextLength?.let { maxLength ->
                    it.itemView.edit_text.counterMaxLength = maxLength.toInt()
                    it.itemView.edit_text.isCounterEnabled = true
                } ?: kotlin.run {
                    it.itemView.edit_text.isCounterEnabled = false
                }

                // Focus is requested or cleared on every active bind, so only items flagged
                // shouldBeFocusedAtStart take focus.
                if (item.shouldBeFocusedAtStart) {
                    it.itemView.edit_text.requestFocus()
                } else {
                    it.itemView.edit_text.clearFocus()
                }

            }
        }
    }
}
