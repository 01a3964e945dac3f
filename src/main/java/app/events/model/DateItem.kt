/*
 * List row that copies the start and end of a given date range. It reports a shared data id, a
 * fixed view type and fixed spacing on each side. It also exposes one shared formatter that prints
 * the weekday, day and short month.
 */
package app.events.model

import app.recyclerview.core.DataIdentifiable
import app.recyclerview.list.SpacingProvider
import java.text.SimpleDateFormat

class DateItem(dateSelection: DateRange)
  : DateRange(dateSelection.startDate, dateSelection.endDate), DataIdentifiable, SpacingProvider {

  companion object {
    @JvmField
    var dataId = "DATE_ITEM"

    val dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE , dd MMM")
  }

  override fun getDataId(): String = DateItem.dataId

  override fun getType(): Int = 1025

  override fun getLeftSpacing(): Int = -2147483647
  override fun getRightSpacing(): Int = -2147483647
  override fun getTopSpacing(): Int = 0
  override fun getBottomSpacing(): Int = -2147483647
}
