/*
 * Provides one shared instance of AnalyticsJsonHelper with nothing added.
 */
package booking.analytics

import app.callback3.AnalyticsJsonHelper

object BookingAnalyticsObject: AnalyticsJsonHelper()
