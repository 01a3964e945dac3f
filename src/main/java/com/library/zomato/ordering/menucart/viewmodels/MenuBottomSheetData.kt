/*
 * Groups a bottom sheet type, its init model and a title in read-only properties.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.hygiene.model.InitModel
import com.zomato.zdatakit.restaurantModals.BottomSheetType

class MenuBottomSheetData(
    val bottomSheetType: BottomSheetType,
    val initModel: InitModel,
    val title: String
)
