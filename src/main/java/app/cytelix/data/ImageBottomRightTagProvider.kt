/*
 * Lets a data model expose an optional tag for the image's bottom-right corner.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.TagData

interface ImageBottomRightTagProvider {
    val imageBottomRightTag: TagData?
}
