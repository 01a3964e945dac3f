package app.rv.data

/**
 * List data that reports its impression (shouldTrack/trackImpression of ImpressionTrackable); the
 * legacy adapters check for this type before tracking a row.
 */
interface LocationSearchContract : ImpressionTrackable
