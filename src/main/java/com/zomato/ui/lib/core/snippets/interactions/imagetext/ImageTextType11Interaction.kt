package com.zomato.ui.lib.core.snippets.interactions.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11

/** Clicks of the image-text snippet type 11 (the data it shows; null before its first bind). */
interface ImageTextType11Interaction {
    fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
}
