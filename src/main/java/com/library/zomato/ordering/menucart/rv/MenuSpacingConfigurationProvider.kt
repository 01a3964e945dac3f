package com.library.zomato.ordering.menucart.rv

import app.resources3.ResourceUtils
import app.base.design.lib.R
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * SpacingConfigurationProvider for menu snippets.
 *
 * Uses [betweenSpacing] as the spacing value and checks each adapter position
 * for [V2ImageTextSnippetDataType1].
 */
class MenuSpacingConfigurationProvider(
    betweenSpacing: Int =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { betweenSpacing },
    shouldApplyOffset = { position -> adapter.getItemOrNull(position) is V2ImageTextSnippetDataType1 },
    shouldApplyTopSpacing = { position -> adapter.getItemOrNull(position) is V2ImageTextSnippetDataType1 },
    shouldApplyBottomSpacing = { position -> adapter.getItemOrNull(position) is V2ImageTextSnippetDataType1 },
    bottomSpacingOverride = { betweenSpacing }
)
