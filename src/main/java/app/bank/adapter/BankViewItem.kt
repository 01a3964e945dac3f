/*
 * Closed set of rows the bank list can show; each row wraps a section model and exposes that
 * model's id as itemId for diffing.
 */
package app.bank.adapter

import app.sections.imagedescription.ImageWithDescription
import app.sections.paymentoption.PaymentOption
import app.sectiondivider.SectionDividerData
import app.textheader.TextHeaderData

sealed class BankViewItem {
    data class BankImageOptionItem(
      val option : ImageWithDescription
    ) : BankViewItem() {

        override val itemId = option.id
    }

  data class BankOptionItem(val option : PaymentOption) : BankViewItem() {

    override val itemId = option.id
  }

  data class DividerItem(val divider : SectionDividerData) : BankViewItem() {

    override val itemId = divider.dividerId
  }

  data class HeaderItem(val textHeader : TextHeaderData) : BankViewItem() {

    override val itemId = textHeader.id
  }

  /**
   * Each subtype copies this from its wrapped model, so ids are only unique across rows if the
   * models' ids are.
   */
  abstract val itemId : Long
}
