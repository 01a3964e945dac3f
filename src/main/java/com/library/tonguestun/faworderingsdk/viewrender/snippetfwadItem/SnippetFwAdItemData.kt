/*
 * Immutable list item with an optional image URL, description text, padding, action text and an
 * untyped key, each null unless given.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetfwadItem

import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.PaddingData

class SnippetFwAdItemData(
        val imageUrl: String? = null,
        val description: ZTextData? = null,
        val padding: PaddingData? = null,
        val actionText: String? = null,
            val key : Any? = null
) : UniversalRvData
