/*
 * Phone, country id and package name; toString lists all three.
 */
package auth.otp

data class SendOTPRequest(val phone: String, val countryId: Int, val packageName: String) {

    override fun toString(): String {
        return "SendOTPRequest(phone=$phone, countryId=$countryId, packageName=$packageName)"
    }

}
