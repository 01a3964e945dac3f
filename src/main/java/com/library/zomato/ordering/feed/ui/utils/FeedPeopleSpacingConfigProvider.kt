/*
 * Configures list spacing with one constant gap between items, and turns top spacing and offset on
 * and bottom spacing off for every position.
 */
package com.library.zomato.ordering.feed.ui.utils

import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import core.commons.design.res.R
import app.resources3.ResourceUtils

class FeedPeopleSpacingConfigProvider(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
) : BaseSpacingConfigurationProvider(
    betweenSpacing = {
        betweenSpacing
    },
    shouldApplyBottomSpacing = { false },
    shouldApplyTopSpacing = { true },
    shouldApplyOffset = { true }
)
