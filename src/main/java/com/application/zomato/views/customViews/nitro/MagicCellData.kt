package com.application.zomato.views.customViews.nitro

import com.zomato.restaurantkit.newRestaurant.data.RallaTia

/** The data of a restaurant page's magic cell (a promoted tile): the cell it shows, if any. */
class MagicCellData(val rallaTia: RallaTia?)
