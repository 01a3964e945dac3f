package common.ui.kit.core.snippet.support.interaction.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17

/** Clicks of the image-text snippet type 17 (the data it shows; null before its first bind). */
interface ImageTextType17Interaction {
    fun onImageTextType17Click(data: ImageTextSnippetDataType17?)
}
