/*
 * Lets a data model expose an optional tag for the image's top-left corner.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.TagData

interface ImageTopLeftTagProvider {
    val imageTopLeftTag: TagData?
}
