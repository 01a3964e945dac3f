package com.library.zomato.ordering.features.core.renderers

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A thin line between the parts of a core-feature page.
 */
class CoreFeatureDividerData : UniversalRvData
