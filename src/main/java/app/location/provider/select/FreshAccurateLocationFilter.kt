package app.location.provider.select

import android.location.Location
import location.fetch.LocationValidator

class FreshAccurateLocationFilter : LocationValidator {
    override fun isValid(location: Location?): Boolean {

        // Accepts accuracy from 0 to 200 inclusive; null, stale or negative accuracy fails.
        return location != null
                && isFresh(location.time)
                && location.accuracy >= 0
                && location.accuracy <= 200f
    }

    companion object {
        // A location is fresh when it is at most five minutes old
        fun isFresh(timestamp: Long) = System.currentTimeMillis() - timestamp <= 300_000L
    }
}
