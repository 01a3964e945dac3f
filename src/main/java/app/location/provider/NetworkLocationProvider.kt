/*
 * Balanced-power counterpart of the GPS setup with fixed values 5 and 10000L; it supplies
 * FreshAccurateLocationFilter as its validator and lists most-accurate selection ahead of
 * most-recent.
 */
package app.location.provider

import app.location.provider.select.FreshAccurateLocationFilter
import app.location.provider.select.MostAccurateLocationSelector
import app.location.provider.select.MostRecentLocationSelector
import com.google.android.gms.location.LocationRequest
import location.fetch.LocationConfig

object NetworkLocationProvider : LocationConfig(
    5,
    10000L,
    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
    1,
    FreshAccurateLocationFilter(),
    listOf(MostAccurateLocationSelector(), MostRecentLocationSelector()),
    "locationNotFetchedFromSystem"
)
