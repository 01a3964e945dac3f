/*
 * Prefixes a path with the file scheme, without escaping or normalizing it.
 */
package app.utils.paths

class FileUriUtils {
    companion object {
        fun toFileUri(path: String): String {
            return "file://$path"
        }
    }
}
