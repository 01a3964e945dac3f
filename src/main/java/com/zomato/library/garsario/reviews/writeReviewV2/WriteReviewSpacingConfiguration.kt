/*
 * Gives list items one fixed gap, and skips the offset for any position whose adapter item is a
 * SnippetMarker.
 */
package com.zomato.library.garsario.reviews.writeReviewV2

import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import core.base.ui.design.R
import app.snippet.support.SnippetMarker
import app.resources3.ResourceUtils

/**
 * The default gap is read once, as pixels, when the object is built; if a position has no item,
 * the null is not a SnippetMarker, so it still gets the offset.
 */
class WriteReviewSpacingConfiguration(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { betweenSpacing },
    shouldApplyOffset = { adapter.getItemOrNull(it) !is SnippetMarker },
)
