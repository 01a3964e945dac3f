/*
 * Wraps a RadioButtonData so it can be shown in a list, with an optional radio group ID and a
 * selection flag kept apart from the wrapped data.
 */
package com.zomato.ui.lib.data.radiobutton

import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

open class ZRadioButtonData(
    val radioButtonData: RadioButtonData?, val radioGroupID: String? = null
) : SpanLayoutAware, UniversalRvData {

    /**
     * Copied once at construction and false when either the data or its flag is null.
     */
    var isSelected: Boolean = radioButtonData?.isDefaultSelected ?: false

    open var layoutConfigData: LayoutConfigData = LayoutConfigData()

    override var spanLayoutConfig: SpanLayoutConfig? = null

    /**
     * The span is delegated to r0.o1 with this item and its position.
     */
    override fun getItemSpan(position: Int): Int =
        r0.o1(this, position)

    companion object
}
