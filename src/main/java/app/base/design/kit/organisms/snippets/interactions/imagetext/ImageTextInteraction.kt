package app.base.design.kit.organisms.snippets.interactions.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9

/** Clicks of the image-text snippet type 9 (the data it shows; null before its first bind). */
interface ImageTextInteraction {
    fun onImageTextType9Click(data: ImageTextSnippetDataType9?)
}
