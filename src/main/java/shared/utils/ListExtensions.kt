package shared.utils

/** The item at [index] as a [T], or null when the index is out of range or the item is not a [T]. */
inline fun <reified T> List<*>?.getItem(index: Int): T? = this?.getOrNull(index) as? T
