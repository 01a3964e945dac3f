package app.ui.util

/** The number this text holds, or 0 when there is none. */
fun String?.toDouble0(): Double = this?.toDoubleOrNull() ?: 0.0

/** The deeplink that a click action's url opens: the url without surrounding blanks (null stays null). */
fun String?.resolveDeeplink(): String? = this?.trim()

/** An item's cooking instruction as one line: its lines trimmed and joined by a space. */
fun String.buildInstructionText(): String = lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
