package com.application.zomato.zomatoPay.success.zomatoPaySnippets

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The coloured header strip at the top of a pay-success card (LorneVioInfoHeaderRenderer): its
 * title, and the background colour; without one the renderer uses its default green.
 */
class ZomatoPayInfoHeaderData(
    val title: ZTextData? = null,
    val bgColor: ZColorData? = null
) : UniversalRvData
