/*
 * Immutable list item pairing a title with button text and an untyped key.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetextbutton

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SnippetTextButtonData(
        val title: String?,
        val buttonText: String?,
        val key : Any?
) : UniversalRvData
