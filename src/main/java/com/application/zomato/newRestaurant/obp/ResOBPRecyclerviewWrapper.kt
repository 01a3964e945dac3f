/*
 * Holds a list of recycler rows in one Serializable value.
 */
package com.application.zomato.newRestaurant.obp

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ResOBPRecyclerviewWrapper(val recyclerViewList: List<UniversalRvData>) : Serializable
