@file:JvmName("ListExtensions")

package app.utils

/** The element at the index, or null when the list is null or too short. */
fun <T> safeGet(list: List<T>?, index: Int): T? = list?.getOrNull(index)

/** Same as [safeGet], called on the list. */
@JvmName("safeGetOf")
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

fun isEmptyList(list: Collection<*>?): Boolean = list.isNullOrEmpty()

/** The text, or "" for null. */
fun safeString(text: String?): String = text ?: ""
