/*
 * Serializable wrapper for a nullable IconLabelModel list; it carries no Gson annotations.
 */
package com.application.zomato.newRestaurant.models.data.v14

import java.io.Serializable

data class IconLabelListData(val iconLabelModel: List<IconLabelModel>?) : Serializable
