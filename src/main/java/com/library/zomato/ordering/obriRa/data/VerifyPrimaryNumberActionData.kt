/*
 * Action payload carrying a user read from the "user" key, marked Serializable alongside
 * ActionData.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.User
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

class VerifyPrimaryNumberActionData : ActionData, Serializable {
    @SerializedName("user")
    @Expose
    var user: User? = null
}
