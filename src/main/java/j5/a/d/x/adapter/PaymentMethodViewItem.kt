/*
 * Wraps each of five row data types in a sealed subtype, so the list holds one element type and
 * every row exposes a Long itemId for diffing.
 */
package j5.a.d.x.adapter

import app.sectiondivider.SectionDividerData
import app.sectionfooter.SectionFooterData2 as SectionFooterData
import app.sections.header.ImageHeader
import app.sections.paymentoption.PaymentOption
import app.textheader.TextHeaderData

sealed class PaymentMethodViewItem {

    /**
     * Each subtype reads this from its wrapped object once, when it is built. Because it is
     * declared in the class body, it is left out of the data class equals and hashCode.
     */
    abstract val itemId: Long

    data class ImageHeaderItem(val imageHeader: ImageHeader) : PaymentMethodViewItem() {
        override val itemId: Long = imageHeader.id
    }

    data class PaymentOptionItem(val paymentOption: PaymentOption) : PaymentMethodViewItem() {
        override val itemId: Long = paymentOption.id
    }

    data class SectionDividerItem(val secionDivider: SectionDividerData) : PaymentMethodViewItem() {
        override val itemId: Long = secionDivider.dividerId
    }

    data class SectionFooterItem(val sectionFooter: SectionFooterData) : PaymentMethodViewItem() {
        override val itemId: Long = sectionFooter.id
    }

    data class TextHeaderItem(val textHeader: TextHeaderData) : PaymentMethodViewItem() {
        override val itemId: Long = textHeader.id
    }
}
