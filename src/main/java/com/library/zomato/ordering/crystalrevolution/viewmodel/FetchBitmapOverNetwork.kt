/*
 * Loads a bitmap from a signed URL through the view model's repository in the caller's coroutine
 * context, then passes it to the optional callback on the main dispatcher.
 */
package com.library.zomato.ordering.crystalrevolution.viewmodel

import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CrystalFragmentVMImpl.getBitmapAsync(
    signedUrl: String,
    bitmapCollectorInterface: ZImageTextSnippetType13.BitmapCallback?
) {
    val bitmap = repository.loadBitmap(signedUrl)
    withContext(Dispatchers.Main) {
        bitmapCollectorInterface?.onBitmapLoaded(bitmap)
    }
}
