package app.ui.util2

/** The element at this index, or null when the list is null or the index is out of range. */
fun <T> List<T>?.getElementOrNull(index: Int): T? = this?.getOrNull(index)
