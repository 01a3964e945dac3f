package com.library.zomato.ordering.features.core.renderers

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A section heading of a core-feature page.
 */
class CoreFeatureSubtitleData(val text: String?) : UniversalRvData
