package app.util.collections

/** The item at this index, or null when the list is null or the index is out of range. */
fun <T> List<T>?.itemAtOrNull(index: Int): T? = this?.getOrNull(index)
