/*
 * List-item data holding the optional user action buttons of a row.
 */
package com.application.zomato.newRestaurant.viewmodel

import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ItemResInfoBarData(val buttons: List<UserActionButton>?): UniversalRvData
