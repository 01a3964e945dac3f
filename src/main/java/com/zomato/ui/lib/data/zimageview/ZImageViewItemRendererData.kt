/*
 * Wraps one ZImageViewItemData so it can be handled as UniversalRvData.
 */
package com.zomato.ui.lib.data.zimageview

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.b.b.a.q.zimage.ZImageViewItemData

data class ZImageViewItemRendererData (val zImageViewItemData: ZImageViewItemData): UniversalRvData
