/*
 * Holds a section footer row and exposes its PaymentsButton publicly, since the holder has no bind
 * method. Clicks reach callers through FooterClickListener, which FooterClickHandler calls with
 * the row's SectionFooterData2.
 */
package app.sectionfooter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import payments.zomato.baseui.atoms.buttons.PaymentsButton

class FooterViewHolder private constructor(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    interface FooterClickListener {
        fun onFooterClick(sectionFooter: SectionFooterData2)
    }

    /**
     * Found lazily, once per holder, on first access.
     */
    val footerText: PaymentsButton by lazy {
        rootView.findViewById<PaymentsButton>(R.id.section_footer)
    }

    companion object {
        /** Inflates the footer row (the adapter attaches it). */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder =
            FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.payments_section_footer_item, parent, false))
    }
}
