package com.zomato.ui.lib.data.checkbox

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SpanLayoutAware
import app.ui.models.form.SelectableFormField
import d.k.d.j.e.k.r0

/**
 * @param checkboxGroupID use this ID to group same type of checkboxes
 */
open class ZCheckBox2Data(
    val checkBoxData: SelectableFormField?,
    val checkboxGroupID: String? = null,
) : UniversalRvData, SpanLayoutAware {
    /**
     * Copied once at construction, so later toggles live here and never write back to
     * checkBoxData.
     */
    var isChecked = checkBoxData?.defaultSelected ?: false
    override var spanLayoutConfig: SpanLayoutConfig? = null
    open var layoutConfigData = LayoutConfigData()

    // Span is computed by the shared helper for span-aware items
    override fun getItemSpan(availableSpan: Int) = r0.o1(this, availableSpan)

    companion object
}
