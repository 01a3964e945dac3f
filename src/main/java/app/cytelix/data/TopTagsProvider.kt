/*
 * Lets a data model expose an optional list of top tags.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.TagData

interface TopTagsProvider {
    val topTags: List<TagData>?
}
