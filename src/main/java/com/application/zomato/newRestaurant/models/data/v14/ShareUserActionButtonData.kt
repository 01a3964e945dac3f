/*
 * User action button whose extra payload is the ShareData2 under the share key; data-class
 * equality compares only share.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.restaurant.model.ShareData2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShareUserActionButtonData (
    @SerializedName("share") @Expose var share: ShareData2?
): BaseUserActionButtonData()
