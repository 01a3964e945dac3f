package app.shared.core.ui.view.utils

/**
 * The same image asked for as WebP: a URL whose path ends in .png, .jpg or .jpeg gets .webp in its place (the query
 * stays); any other URL (an animation's JSON, an extension-less path) is returned as it is.
 */
fun String.convertToWebpUrl(): String {
    val queryAt = indexOf('?').let { if (it < 0) length else it }
    val path = substring(0, queryAt)
    val ext = listOf(".png", ".jpg", ".jpeg").firstOrNull { path.endsWith(it, ignoreCase = true) } ?: return this
    return path.dropLast(ext.length) + ".webp" + substring(queryAt)
}
