/*
 * Callback that receives the type 5 image-text snippet data, which may be null, on click.
 */
package app.imagetext.type5.listener

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5

interface ImageTextType5Listener {
    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)
}
