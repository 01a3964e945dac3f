package app.util

/**
 * A null, empty or whitespace-only string becomes null; any other string is returned unchanged
 * (not trimmed), so callers can hide a view or chain `?.` / `orEmpty()` on it.
 */
fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this
