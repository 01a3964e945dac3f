/*
 * Carries an animate value, optional texts, an image and a border colour for a lottie snippet row.
 * Only layoutConfigData is non-null, and each instance gets its own default LayoutConfigData.
 */
package com.library.zomato.ordering.dine.commons.snippets.lottieSnippet

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class LottieSnippetData(
    val animate: Int? = null,
    val text: ZTextData? = null,
    val leftTitle: ZTextData? = null,
    val leftSubtitle: ZTextData? = null,
    val image: ZImageData? = null,
    val borderColor: ZColorData? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
