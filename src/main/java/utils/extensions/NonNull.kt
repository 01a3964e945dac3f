package utils.extensions

/** The text, or "" for null. */
fun String?.nonNull(): String = this ?: ""
