package com.application.zomato.zomatoPay.success.zomatoPaySnippets

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A pay-success row of up to three texts (TextSnippetType3Renderer): built by PaySuccessCurator
 * from titleData/subtitleData1/subtitleData2, read by the renderer as title/subtitle1/subtitle2.
 * Without layoutConfigData the renderer resets the texts' margins.
 */
class ZomatoPayTextSnippetType3Data(
    titleData: ZTextData? = null,
    subtitleData1: ZTextData? = null,
    subtitleData2: ZTextData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : UniversalRvData {
    val title: ZTextData? = titleData
    val subtitle1: ZTextData? = subtitleData1
    val subtitle2: ZTextData? = subtitleData2
}
