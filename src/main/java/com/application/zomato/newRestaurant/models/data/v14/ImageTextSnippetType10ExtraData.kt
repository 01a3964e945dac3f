/*
 * Serializable ContentMarker carrying only a nullable, mutable item position.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.ui.models.contract.ContentMarker
import java.io.Serializable

class ImageTextSnippetType10ExtraData(var itemPosition: Int?) : ContentMarker, Serializable
