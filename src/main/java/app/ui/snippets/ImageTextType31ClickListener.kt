/*
 * Receives clicks on type 31 image-text snippets; data may be null.
 */
package app.ui.snippets

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31

interface ImageTextType31ClickListener {
    fun onImageTextType31Click(data: ImageTextSnippetDataType31?)
}
