/*
 * Lets a data model expose an optional tag text shown above the image.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.TagData

interface ImageTopTagTextProvider {
    val imageTopTagText: TagData?
}
