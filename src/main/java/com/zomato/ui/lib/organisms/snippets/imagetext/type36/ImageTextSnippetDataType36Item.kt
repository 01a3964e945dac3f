/*
 * Wraps an optional list of type 36 snippets as a single list item; the list defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType36Item(
    val data: List<ImageTextSnippetDataType36>? = null
) : UniversalRvData
