/*
 * Carries display data for the selected location row: a title with prefix and icon, an optional
 * subtitle and disclaimer, two action labels, and colors passed as Int values.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.AddressSnippetColorConfig
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * isPickup defaults to false and the color config to null, so callers may omit both.
 */
class SelectedLocationData(
        val titlePrefix: String,
        val title: String,
        val titleColor: Int,
        val titleIconfont: String,
        val titleIconfontColor: Int,
        val truncateTitle: Boolean,
        val subtitle: ZTextData?,
        val disclaimer: ZTextData?,
        val primaryAction: String,
        val primaryActionColor: Int,
        val secondaryAction: String,
        val backgroundColor: Int,
        val isPickup: Boolean = false,
        val addressSnippetColorConfig : AddressSnippetColorConfig? = null
) : UniversalRvData
