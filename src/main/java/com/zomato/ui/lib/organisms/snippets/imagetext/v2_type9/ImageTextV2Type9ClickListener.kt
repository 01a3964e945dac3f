package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.view.View

/** Bottom button click of the v2 type-9 snippet: hands the bound data to the snippet's interaction. */
class ImageTextV2Type9ClickListener(private val snippet: ZV2ImageTextSnippetType9) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.onImageTextType9V2Click(snippet.snippetData)
    }
}
