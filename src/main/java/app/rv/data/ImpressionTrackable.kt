package app.rv.data

/**
 * A list item that reports its own impression when its row is shown; shouldTrack turns false once
 * the item has reported, so each item is reported at most as often as it decides.
 */
interface ImpressionTrackable {
    fun shouldTrack(): Boolean

    fun trackImpression(position: Int)
}
