package app.snippets.imagetext8

import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8

/**
 * Callback for taps on image text type 8 snippets.
 */
interface ImageTextType8Interaction {
    /**
     * Trigger click event
     *
     * @param item ImageText type 8 item
     */
    fun onImageTextType8Click(item: ImageTextSnippetDataType8?)
}
