/*
 * Open start/end date pair; the start defaults to now and the end may be absent.
 */
package app.events.model

import java.util.Date

open class DateRange(
    val startDate: Date = Date(),
    val endDate: Date? = null
)
