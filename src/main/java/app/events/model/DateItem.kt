package app.events.model

import app.recyclerview.core.DataIdentifiable
import app.recyclerview.list.SpacingProvider
import java.text.SimpleDateFormat

class DateItem(dateSelection: DateRange)
  : DateRange(dateSelection.startDate, dateSelection.endDate), DataIdentifiable, SpacingProvider {

  companion object {
    @JvmField
    var dataId = "DATE_ITEM"

    @JvmField
    val dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE , dd MMM")
  }

  override val dataId: String
    get() = DateItem.dataId

  override val type: Int
    get() = 1025

  /**
   * Same sentinel used on three sides; only top spacing is a plain zero.
   */
  override val leftSpacing: Int
    get() = -2147483647
  override val rightSpacing: Int
    get() = -2147483647
  override val topSpacing: Int
    get() = 0
  override val bottomSpacing: Int
    get() = -2147483647
}
