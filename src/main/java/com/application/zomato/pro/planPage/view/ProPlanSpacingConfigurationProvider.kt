/*
 * Builds list spacing rules by wrapping a HomeSpacingConfigurationProvider and adjusting its
 * results from the adapter items around each position. Each lambda reads adapter.items every time
 * it runs, so it uses the adapter's list at that moment. Where the home provider leaves an
 * optional rule null, this class supplies a default.
 */
package com.application.zomato.pro.planPage.view

import app.snippets.callbacks.SnippetActionListener

import com.application.zomato.R
import com.library.zomato.ordering.home.HomeSpacingConfigurationProvider
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData

import app.resources3.ResourceUtils

import app.utils.ViewUtils2

class ProPlanSpacingConfigurationProvider(
    homeSpacingConfigurationProvider: HomeSpacingConfigurationProvider,
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = homeSpacingConfigurationProvider.betweenSpacing,
    shouldApplyOffset = homeSpacingConfigurationProvider.shouldApplyOffset,
    shouldApplyTopSpacing = homeSpacingConfigurationProvider.shouldApplyTopSpacing ?: { true },
    shouldApplyBottomSpacing = { position ->
        val currentItem = ViewUtils2.getSafely(adapter.items, position)
        val nextItem = ViewUtils2.getSafely(adapter.items, position + 1)
        val shouldApply = homeSpacingConfigurationProvider.shouldApplyBottomSpacing?.invoke(position) ?: true
        // Consecutive items of the same text type always keep their bottom spacing
        (currentItem is ZTextViewItemRendererData && nextItem is ZTextViewItemRendererData) ||
                (currentItem is ZTextSnippetType5Data && nextItem is ZTextSnippetType5Data) ||
                shouldApply
    },
    bottomSpacingOverride = {
        val betweenSpacing = homeSpacingConfigurationProvider.bottomSpacingOverride?.invoke(it)
            ?: homeSpacingConfigurationProvider.betweenSpacing(it)
        val currentItem = ViewUtils2.getSafely(adapter.items, it)
        val nextItem = ViewUtils2.getSafely(adapter.items, it + 1)
        when {
            // Example: a text item followed by a horizontal list gets the sushi_spacing_base dimen
            // below it. This replaces the value from the home provider's override or
            // betweenSpacing. Every other pair of items keeps that home value.
            currentItem is ZTextViewItemRendererData && nextItem is HorizontalRvData -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base)
            }
            else -> betweenSpacing
        }
    },
    viewHolderOffsetPredicate = homeSpacingConfigurationProvider.viewHolderOffsetPredicate ?: {
        // This default applies only when the home provider has no predicate; it gives offsets to
        // view holders that implement SnippetActionListener.
        it is SnippetActionListener
    }
)
