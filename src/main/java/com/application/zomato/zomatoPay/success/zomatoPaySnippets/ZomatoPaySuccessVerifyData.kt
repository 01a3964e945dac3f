package com.application.zomato.zomatoPay.success.zomatoPaySnippets

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The "verify this payment" block of the pay-success page (VerifyRenderer): a title, an image, the
 * button whose click action goes to the renderer's listener, the colour of the separator above
 * it, and its layout (the top margin on the outer container, the rest on the inner one).
 */
class ZomatoPaySuccessVerifyData(
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val buttonData: ButtonData? = null,
    val separatorColor: ColorData? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
