/*
 * Describes a loader row whose view height is set to height.
 */
package com.library.zomato.ordering.dine.commons.snippets.loaderVR

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZDineLoaderData(val height: Int) : UniversalRvData
