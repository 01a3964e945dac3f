/*
 * Data class for a left and right text pair, both required, each with an optional layout config;
 * equals, hashCode and copy are generated.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippethorizontaltextlist

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class SnippetHorizontalTwoTextData(
        val leftTextData: ZTextData,
        val rightTextData: ZTextData,
        val leftLayoutConfigData: LayoutConfigData? = null,
        val rightLayoutConfigData: LayoutConfigData? = null
) : UniversalRvData
