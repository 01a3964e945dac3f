/*
 * Shows a header row with title, subtitle and right icon views. create inflates
 * payments_text_header_item. bind passes each view and its TextHeaderData field to helpers on r0,
 * then wires icon taps to the listener.
 */
package app.textheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import d.k.d.j.e.k.r0
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.ui.android.iconFonts.IconFontTextView

class TextHeaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    private val titleText: PaymentsTextView by lazy {
        itemView.findViewById<PaymentsTextView>(R.id.section_title)
    }

    private val subtitleText: PaymentsTextView by lazy {
        itemView.findViewById<PaymentsTextView>(R.id.section_subtitle)
    }

    private val rightIcon: IconFontTextView by lazy {
        itemView.findViewById<IconFontTextView>(R.id.section_right_icon)
    }

    fun bind(item: TextHeaderData, listener: TextHeaderClickListener?) {
        // The mask 2 leaves the third argument at its default
        r0.n4(titleText, item.title, null, 2)
        r0.n4(subtitleText, item.subtitle, null, 2)
        r0.o4(rightIcon, item.rightIcon, null, 2)
        // A new handler replaces the old one on every bind, so a recycled holder reports the item
        // it now shows. A null listener makes taps do nothing.
        rightIcon.setOnClickListener(TextHeaderClickHandler(listener, item))
    }

    interface TextHeaderClickListener {
        fun onHeaderClick(item: TextHeaderData)
    }

    companion object {
        /**
         * attachToRoot is false so the RecyclerView attaches the row, and the private constructor
         * leaves this as the only way to build a holder.
         */
        fun create(group: ViewGroup): RecyclerView.ViewHolder {
            return TextHeaderViewHolder(
                LayoutInflater.from(group.context)
                    .inflate(
                        R.layout.payments_text_header_item,
                        group, false
                    )
            )
        }
    }
}
