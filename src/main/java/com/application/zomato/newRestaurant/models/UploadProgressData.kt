/*
 * Holds one photo-upload row for a universal recycler list: the PhotoItemBase state plus layout
 * settings and two separator flags.
 */
package com.application.zomato.newRestaurant.models

import app.restaurant.models.PhotoItemBase
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Both separators default to shown; only the top separator and layout config are var and can
 * change after creation.
 */
data class UploadProgressData(val state: PhotoItemBase,
                              var layoutConfigData: LayoutConfigData = LayoutConfigData(),
                              var shouldShowTopSeparator: Boolean = true,
                              val shouldShowBottomSeparator: Boolean = true) : UniversalRvData
