/*
 * Callback for link clicks on the image snippet; the item may be null.
 */
package app.belderia

import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageData

interface BeldeRiaInteraction {
    fun onLinkClick(item: SnippetBeldeRiaWithImageData?)
}
