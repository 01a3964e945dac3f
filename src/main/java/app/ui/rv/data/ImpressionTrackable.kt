package app.ui.rv.data

/**
 * A list item that reports when it is shown: the adapter asks [shouldTrack] when the item's view
 * is bound or attached and, if so, calls [trackImpression] with its position.
 */
interface ImpressionTrackable {

    fun shouldTrack(): Boolean

    fun trackImpression(position: Int)
}
