/*
 * Holds a header, title and subtitle string together as one row item for a universal recycler
 * list.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class LocationHeaderV2Data(
        var header: String? = null,
        var title: String? = null,
        var subtitle: String? = null
) : UniversalRvData
