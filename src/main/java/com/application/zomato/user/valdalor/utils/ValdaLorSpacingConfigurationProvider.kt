/*
 * Supplies the item spacing rules for a UniversalAdapter list. Offsets and top spacing are always
 * applied. Title rows get zero between-spacing, and other rows get the base spacing. Bottom
 * spacing uses the loose value, applied on the last item and on type 13 or type 35 image-text
 * snippets.
 */
package com.application.zomato.user.valdalor.utils

import app.base.lib.common.context.ContextHolder
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * The default spacing values are read from the app context's resources each time an instance is
 * built without them.
 */
class ValdaLorSpacingConfigurationProvider (
    betweenSpacing: Int = ContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
    conditionalBottomSpacing: Int = ContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
) : BaseSpacingConfigurationProvider(
    betweenSpacing = {
        if (adapter.getItemOrNull(it) is TitleRvData) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.zerodp)
        } else {
            betweenSpacing
        }
    },
    shouldApplyOffset = { true },
    shouldApplyTopSpacing = { true },
    shouldApplyBottomSpacing = {
        (it == adapter.itemCount - 1)
                || (adapter.getItemOrNull(it) is ImageTextSnippetDataType13)
                || (adapter.getItemOrNull(it) is ImageTextSnippetDataType35)
    },
    bottomSpacingOverride = {
        conditionalBottomSpacing
    }
)
