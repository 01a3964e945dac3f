/*
 * Holds the data payload of a gold activation reply: plan id, amount, the user, and two flags
 * carried as integers rather than booleans. Gson reads each property from the snake_case key named
 * in its annotation.
 */
package app.banner

import com.application.zomato.data.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(

        @Expose
        @SerializedName("plan_id")
        var planId: Int,

        @Expose
        @SerializedName("amount")
        var amount: Double,

        @Expose
        @SerializedName("show_cart")
        var showCart: Int,

        @Expose
        @SerializedName("is_activation_code_applied")
        var isActivationCodeApplied: Int,

        @Expose
        @SerializedName("user")
        var user: User
)
