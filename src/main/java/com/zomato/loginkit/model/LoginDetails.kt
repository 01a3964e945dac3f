/*
 * Holds a login response as Gson maps it from JSON keys; Container wraps one LoginDetails under
 * the response key, so a body shaped as response plus object parses in one step.
 */
package com.zomato.loginkit.model

import auth.otp.OtpMetaData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginDetails : Serializable {
    /**
     * The field starts at 0 through the no-arg constructor, so the value stays 0 when the JSON
     * lacks status.
     */
    @Expose
    @SerializedName("status")
    var status = 0
    
    @Expose
    @SerializedName("message")
    var message: String? = null
    
    @Expose
    @SerializedName("display_message")
    var displayMessage: String? = null
    
    @Expose
    @SerializedName("id")
    var id = 0
    
    @Expose
    @SerializedName("name")
    var name: String? = null
    
    @Expose
    @SerializedName("thumb")
    var thumb: String? = null
    
    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null
    
    @Expose
    @SerializedName("chat_access_token")
    var chatAccessToken: String? = null
    
    var extra: String? = null
    
    @Expose
    @SerializedName("meta_data")
    var metaData: OtpMetaData? = null
    
    class Container : Serializable {
        @Expose
        @SerializedName("response")
        var loginDetails: LoginDetails? = null
    }
}
