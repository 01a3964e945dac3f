/*
 * Lets a data model expose an optional list of vertical subtitles.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

interface VerticalSubtitlesProvider {
    val verticalSubtitles: List<VerticalSubtitleListingData>?
}
