/*
 * Gson-mapped action payload with predicted coordinates and an address id, each optional and null
 * when absent; data-class equality compares all three.
 */
package com.library.zomato.ordering.location.useraddress

import com.zomato.ui.lib.data.action.ActionData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PredictedAddressClickActionData (
        @c("predicted_lat") @a val lat:Double? =null,
        @c("predicted_lng") @a val lng:Double? =null,
        @c("address_id") @a val addressId:Int? =null
):ActionData
