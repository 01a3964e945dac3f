/*
 * Supplies the four click listeners used by the text header, footer, payment option and image
 * header view holders.
 */
package app.paymentoptions

import app.sectionfooter.FooterViewHolder
import app.sections.header.ImageHeaderViewHolder
import app.sections.paymentoption.PaymentOptionViewHolder
import app.textheader.TextHeaderViewHolder

interface ModuleProvider {
    /**
     * Only this listener may be returned as null.
     */
    fun getPrimaryComponent(): TextHeaderViewHolder.TextHeaderClickListener?
    fun getSecondaryComponent(): FooterViewHolder.FooterClickListener
    fun getTertiaryComponent(): PaymentOptionViewHolder.PaymentOptionListener
    fun getQuaternaryComponent(): ImageHeaderViewHolder.ImageHeaderClickListener
}
