package com.design.ui.kit.organisms.snippets.interactions.listeners

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1

/** Clicks of the image-text snippet v2 type 1 (the data it shows; null before its first bind). */
interface ImageTextInteraction {
    fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)
}
