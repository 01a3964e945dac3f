package com.library.zomato.ordering.features.core.renderers.header

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The head of a core-feature page: the feature's icon, its title and a line under it.
 */
class CoreFeatureHeaderData(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?
) : UniversalRvData
