/*
 * Serializable ContentMarker carrying a nullable item position and a nullable item type.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.ui.models.contract.ContentMarker
import java.io.Serializable

class ImageTextSnippetType4ExtraData(var itemPosition: Int?, var itemType: Int?) : ContentMarker, Serializable
