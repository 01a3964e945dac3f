/*
 * Gson-mapped country record whose fields are all nullable strings: id, English name, two- and
 * three-letter codes, ISD code and flag; the nested container unwraps one record from a top-level
 * response key.
 */
package payments.checkout.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryData (@SerializedName ("country_id") @Expose  val countryId:String?,
       @SerializedName ("country_name_en") @Expose  val countryNameEn:String?,
       @SerializedName ("country_alpha2_code") @Expose  val countryAlpha2Code:String?,
       @SerializedName ("country_alpha3_code") @Expose  val countryAlpha3Code:String?,
       @SerializedName ("country_isd_code") @Expose   val countryIsdCode:String?,
       @SerializedName ("country_flag") @Expose  val countryFlag:String?){

    /**
     * Wraps one CountryData under the JSON key response; the inner value is null when that key is
     * missing.
     */
    class CountryContainer (@SerializedName("response") @Expose  val response: CountryData?)

}
