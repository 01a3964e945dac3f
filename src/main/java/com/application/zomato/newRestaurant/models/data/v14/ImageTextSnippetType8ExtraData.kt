/*
 * Carries a nullable item position as a serializable content marker.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.ui.models.contract.ContentMarker
import java.io.Serializable

class ImageTextSnippetType8ExtraData(var itemPosition: Int?) : ContentMarker, Serializable
