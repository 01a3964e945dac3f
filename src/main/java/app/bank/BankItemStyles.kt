/*
 * Supplies the listener each kind of bank list row gets when it is bound: header,
 * image-with-description and payment option rows.
 */
package app.bank

import app.sections.imagedescription.ImageWithDescriptionViewHolder.ImageWithDescriptionClickListener
import app.sections.paymentoption.PaymentOptionViewHolder.PaymentOptionListener
import app.textheader.TextHeaderViewHolder.TextHeaderClickListener

interface BankItemStyles {
    fun headerStyle() : TextHeaderClickListener
    fun imageStyle() : ImageWithDescriptionClickListener
    fun optionStyle() : PaymentOptionListener
}
