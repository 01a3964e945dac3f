package app.common.analytics.properties

import analytics.events.EventProperty
import com.zomato.fawanalytics.base.FwEventProperties

/** The property with the value, as an event's property list holds it. */
infix fun FwEventProperties.withValue(value: Any?): EventProperty = EventProperty.createFromEnum(this, value)
