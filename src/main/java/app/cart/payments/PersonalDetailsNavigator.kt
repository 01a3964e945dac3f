/*
 * Opens the personal-details activity for a result, passing phone, country and delivery alias as
 * extras built by createBundle. Payment button data comes from a PaymentDataFormatter delegate.
 */
package app.cart.payments

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resources3.SharedPrefs
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity

open class PersonalDetailsNavigator :
        PersonalDetailsFlow,
        PaymentDataProvider by PaymentDataFormatter() {

    override fun createBundle(source: String?, countryId: Int, countryIsd: Int, phone: String?, deliveryAlias: String?): Bundle {
        return Bundle().apply {
            putBoolean("PhoneVerificationFragment", true)
            putBoolean("display_phone_no", true)
            putString("source", source)
            putInt("country_isd_code", countryIsd)
            putInt("country_id", countryId)
            // The phone is always sent as unverified.
            putBoolean("is_phone_verified", false)
            putString("phone", phone)
            // A null alias falls back to the username in shared preferences, with an empty
            // default.
            val username = deliveryAlias ?: SharedPrefs.getString("username", "")
            putString("delivery_alias", username)
        }
    }

    override fun launchPersonalDetails(fragment: Fragment, requestCode: Int, source: String,
                                       countryId: Int, countryIsd: Int, phoneNumber: String, deliveryAlias: String?) {
        // Does nothing while the fragment has no activity. Otherwise the result comes back to this
        // fragment under requestCode.
        fragment.activity?.let {
            val bundle = createBundle(source, countryId, countryIsd, phoneNumber, deliveryAlias)
            val intent = Intent(it, PersonalDetailsActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
