/*
 * Receives the tag string of a clicked tag item.
 */
package app.postorder.ui

interface TagListener {
    fun onTagClick(tag: String)
}
