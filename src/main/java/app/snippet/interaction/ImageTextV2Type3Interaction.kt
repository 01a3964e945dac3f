package app.snippet.interaction

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3

/** Clicks of the image-text snippet v2 type 3 (the data it shows; null before its first bind). */
interface ImageTextV2Type3Interaction {
    fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?)
}
