package shared.commons.ui.format

import java.util.Locale

/**
 * A count of seconds as minutes and seconds, two digits each ("00:00", "01:02"), as the audio player
 * shows its elapsed time and length.
 */
fun Long.secondsToTimeFormat(): String = String.format(Locale.ENGLISH, "%02d:%02d", this / 60, this % 60)
