package app.ui.util

/** The number this text holds, or 0 when there is none. */
fun String?.toDouble0(): Double = this?.toDoubleOrNull() ?: 0.0
