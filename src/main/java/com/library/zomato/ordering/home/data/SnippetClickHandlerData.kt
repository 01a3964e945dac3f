/*
 * Bundles a tapped snippet's title, subtitle, image URL and restaurant id with its next action and
 * the snippet's own list-row data.
 */
package com.library.zomato.ordering.home.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * String fields default to empty strings rather than null, while nextActionData and snippetData
 * default to null.
 */
data class SnippetClickHandlerData(val title: String? = "",
                                   val subtitle: String? = "",
                                   val imageUrl: String? = "",
                                   val resId: String? = "",
                                   val nextActionData: ActionItemData? = null,
                                   val snippetData: UniversalRvData? = null)
