package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type8

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * One item of a "v2_image_text_snippet_type_8" list, which SnippetJsonDeserializer parses through
 * V2ImageTextType8Token. No file reads a payload field of it, so it keeps only what every list item
 * of the v2 family offers the list: background colour and span layout, set after parsing.
 */
data class V2ImageTextSnippetDataType8(
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware {
    /**
     * The span for a grid position comes from the shared helper, as for the other v2 items.
     */
    override fun getItemSpan(position: Int): Int {
        return r0.o1(this, position)
    }
}
