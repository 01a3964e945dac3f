/*
 * Lets a data model expose an optional list of bottom tags.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.TagData

interface BottomTagsProvider {
    val bottomTags: List<TagData>?
}
