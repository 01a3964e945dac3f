@file:JvmName("NonNullText")

package app.utils

/** The text, or "" for null (also callable as `text.nonNullText()`). */
fun nonNullText(text: String?): String = text ?: ""

@JvmName("nonNullTextOf")
fun String?.nonNullText(): String = this ?: ""

/** The text, or "" for null. */
fun String?.nonNullString(): String = this ?: ""
