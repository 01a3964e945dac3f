/*
 * Gson model of user details: name, email, phone with its country ISD code, country id, and phone
 * verification as an Int. No parameter has a default value.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserDetailsData(
    @SerializedName("user_name") @Expose val userName : String?,
    @SerializedName("user_email") @Expose val userEmail : String?,
    @SerializedName("is_phone_verified") @Expose val isPhoneVerified : Int?,
    @SerializedName("country_id") @Expose val countryId : Int?,
    @SerializedName("country_isd_code") @Expose val countryIsdCode : String?,
    @SerializedName("phone") @Expose val phone : String?
)
