/*
 * Holds the texts, image, colour and link for an image-and-text snippet row, plus an optional
 * ImageTextSnippetDataType15.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15

class ImageTextItem(
    val titleText: String?,
    val subtitleText: String?,
    val descriptionText: String?,
    val buttonText: String?,
    val imageUrl: String?,
    val backgroundColor: String?,
    val iconUrl: String?,
    iconLink: String?,
    val deeplink: String?,
    val data: ImageTextSnippetDataType15?,
    val showDivider: Boolean = false,
    showActionButton: Boolean = true
) : TypedItem {
    /**
     * For 110, PlanAdapter builds an ImageTextSnippetType15ViewHolder and hands it the callback
     * only when that callback is a ZImageTextSnippetType15.InteractionListener.
     */
    override fun getType(): Int = 110
}
