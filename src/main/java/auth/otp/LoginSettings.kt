/*
 * Gson model mapping "allowed_logins" to a map from string keys to booleans.
 */
package auth.otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginSettings {
    @field:Expose @field:SerializedName("allowed_logins") var allowedLogins: HashMap<String, Boolean>? = null
}
