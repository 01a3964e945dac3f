package com.library.zomato.ordering.features.core.renderers

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The closing note of a core-feature page: a title with a line of text under it.
 */
class CoreFeatureFooterData(val title: String?, val text: String?) : UniversalRvData
