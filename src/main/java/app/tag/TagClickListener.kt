/*
 * Callback that receives a chosen tag's name and value, both non-null.
 */
package app.tag

interface TagClickListener {

    fun onTagSelected(tagName: String, tagValue: String)

}
