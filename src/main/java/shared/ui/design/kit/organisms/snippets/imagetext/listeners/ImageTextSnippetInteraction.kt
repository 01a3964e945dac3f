package shared.ui.design.kit.organisms.snippets.imagetext.listeners

import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1

/** Clicks of the image-text snippet type 1 (the data it shows; null before its first bind). */
interface ImageTextSnippetInteraction {
    fun onImageTextType1Click(data: ImageTextSnippetDataType1?)
}
