package app.ui.models

/**
 * The class that contains timing information.
 *
 * @param durationInBetween long value containing the duration between the successive call-backs.
 */
open class TimedDuration(open val durationInBetween: Long)
