package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

class SpanLayoutConfig private constructor(val layoutSectionCount: Int?, val layoutType: String?) : Serializable {
    companion object {
        fun fromParentLayout(parentLayoutConfig: LayoutData): SpanLayoutConfig {
            // Copies only the section count and layout type from the parent, so the config stays
            // small and serializable.
            return SpanLayoutConfig(parentLayoutConfig.sectionCount, parentLayoutConfig.layoutType)
        }

        /** The same config, in the form the snippet curators call it. */
        fun fromLayoutData(layoutData: LayoutData): SpanLayoutConfig = fromParentLayout(layoutData)
    }
}
