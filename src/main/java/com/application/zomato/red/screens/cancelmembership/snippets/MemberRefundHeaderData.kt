/*
 * Gives the refund header its texts, image and a size type. subTitle is required; type 0, the
 * default, picks the small image size.
 */
package com.application.zomato.red.screens.cancelmembership.snippets

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MemberRefundHeaderData(
    val title: ZTextData?,
    val subTitle: ZTextData,
    val imageData: ImageData?,
    val type: Int = 0
) : UniversalRvData
