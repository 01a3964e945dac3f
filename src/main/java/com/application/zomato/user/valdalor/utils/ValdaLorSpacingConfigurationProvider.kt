package com.application.zomato.user.valdalor.utils

import app.order.sdk.core.init.OrderSDK
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class ValdaLorSpacingConfigurationProvider (
    betweenSpacing: Int = OrderSDK.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
    conditionalBottomSpacing: Int = OrderSDK.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
) : BaseSpacingConfigurationProvider(
    betweenSpacing = {
        if (adapter.getItemOrNull(it) is TitleRvData) {
            // Title rows get no gap above them, so a header sits flush against the content it
            // labels.
            ResourceUtils.getDimensionPixelOffset(R.dimen.zerodp)
        } else {
            betweenSpacing
        }
    },
    useDefaultListSpacing = { true },
    useDefaultPageMargins = { true },
    useConditionalBottomSpacing = {
        (it == adapter.itemCount - 1)
                || (adapter.getItemOrNull(it) is ImageTextSnippetDataType13)
                || (adapter.getItemOrNull(it) is ImageTextSnippetDataType35)
    },
    conditionalBottomSpacing = {
        conditionalBottomSpacing
    }
)
