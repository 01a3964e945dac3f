/*
 * Holds a background colour, span layout settings and a placeholder type for an item in a recycler
 * list.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

data class DummyViewData(
        override var bgColor: ColorData? = null,
        override var spanLayoutConfig: SpanLayoutConfig? = null,
        val placeHolderType: String? = null
) : SnippetMarker, BackgroundColorable, SpanLayoutAware, UniversalRvData {
    /**
     * Returns r0.o1's result for this item and the given span count.
     */
    override fun getItemSpan(spanCount: Int): Int = r0.o1(this, spanCount)
}
