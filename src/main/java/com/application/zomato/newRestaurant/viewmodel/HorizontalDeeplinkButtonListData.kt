/*
 * Immutable list-item data pairing an optional title with the deep-link buttons that
 * HorizontalDeepLinkListButtonListVM turns into button view models.
 */
package com.application.zomato.newRestaurant.viewmodel

import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalDeeplinkButtonListData(val title: TextData?,
                                       val list: List<DeepLinkButtonData>?) : UniversalRvData
