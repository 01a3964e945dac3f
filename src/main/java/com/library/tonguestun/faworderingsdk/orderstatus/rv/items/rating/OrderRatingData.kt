/*
 * Data for a rating row. rating is nullable but defaults to 0, and rated is the only mutable
 * field, starting as false.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class OrderRatingData(val title: String?,
                      val subTitle: String?,
                      val rating: Int? = 0,
                      var rated: Boolean = false
) : UniversalRvData
