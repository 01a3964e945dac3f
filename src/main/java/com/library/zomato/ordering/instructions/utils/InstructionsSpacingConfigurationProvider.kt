/*
 * Supplies spacing rules for an instructions list by passing lambdas to
 * BaseSpacingConfigurationProvider; the lambdas that take a position read the adapter each time
 * they run, so they follow its current contents.
 */
package com.library.zomato.ordering.instructions.utils

import app.view.ids.DimenRes
import app.base.lib.common.context.ContextHolder
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * The dimension defaults are resolved from the application context in ContextHolder each time a
 * caller leaves them out.
 */
class InstructionsSpacingConfigurationProvider(
    betweenSpacing: Int = ContextHolder.appContext.resources.getDimensionPixelOffset(DimenRes.sushi_spacing_base),
    adapter: UniversalAdapter,
    conditionalBottomSpacing: Int = ContextHolder.appContext.resources
        .getDimensionPixelOffset(DimenRes.size_100)) : BaseSpacingConfigurationProvider(
    // the remaining constructor parameters keep their defaults
    {
        betweenSpacing
    },
    {
        // True unless the item at this position is one of five excluded types; the later last-item
        // check matches only itemCount - 1, such as position 4 of 5 items, and matches no position
        // when the adapter is empty.
        adapter.getItem(it) !is TitleRvData
                && adapter.getItem(it) !is HorizontalRvData
                && adapter.getItem(it) !is CheckBoxModel
                && adapter.getItem(it) !is ChooseOneSnippetType1Data
                && adapter.getItem(it) !is SnippetConfigSeparatorType
    },
    { true },
    { adapter.getItemCount() - 1 == it },
    { conditionalBottomSpacing })
