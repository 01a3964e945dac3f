/*
 * Callback that receives the type 6 image-text snippet data, which may be null, on click.
 */
package app.imagetext.type6.listener

import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6

interface ImageTextType6Listener {

    fun onImageTextType6Click(data: ImageTextSnippetDataType6?)
}
