/*
 * Passes each click to the footer listener with its footer data; a null listener ignores it.
 */
package app.sectionfooter

import android.view.View

class FooterClickHandler(
    private val listener: FooterViewHolder.FooterClickListener?,
    private val footer: SectionFooterData2
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onFooterClick(footer)
    }
}
