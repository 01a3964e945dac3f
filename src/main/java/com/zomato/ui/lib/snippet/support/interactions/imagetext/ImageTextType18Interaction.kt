package com.zomato.ui.lib.snippet.support.interactions.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18

/** Clicks and first impressions of the image-text snippet type 18. */
interface ImageTextType18Interaction {
    fun onImageTextType18Click(data: ImageTextSnippetDataType18?)

    fun onImageTextType18Impression(data: ImageTextSnippetDataType18?)
}
