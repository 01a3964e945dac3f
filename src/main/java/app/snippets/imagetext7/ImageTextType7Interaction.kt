package app.snippets.imagetext7

import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7

/**
 * Callback for taps on image text type 7 snippets.
 */
interface ImageTextType7Interaction {
    /**
     * Trigger click event
     *
     * @param item ImageText type 7 item
     */
    fun onImageTextType7Click(item: ImageTextSnippetDataType7?)
}
