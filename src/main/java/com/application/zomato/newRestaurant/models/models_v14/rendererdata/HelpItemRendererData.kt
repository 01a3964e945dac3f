/*
 * Wraps a HelpItemData, kept in a replaceable var, as a UniversalRvData list row.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import app.restaurant.help.HelpItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HelpItemRendererData(var helpItemData: HelpItemData) : UniversalRvData
