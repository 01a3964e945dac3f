/*
 * Observer that ignores the emitted value. On every change it logs country_selector_tapped with
 * the source name for the fragment's verification type, then opens CountryChooserActivity for a
 * result.
 */
package app.phoneverification.observers

import android.content.Intent
import androidx.lifecycle.Observer
import app.tracking2.TrackingHelper
import com.application.zomato.phoneverification.view.PhoneVerificationActivity
import com.application.zomato.phoneverification.view.PhoneVerificationFragment
import com.zomato.ui.android.countrychooser.CountryChooserActivity

class CountryChooserObserver<T>(private val fragment:PhoneVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        // A null phoneVerificationType falls back to 1 before the source name is looked up.
        TrackingHelper.trackFull("country_selector_tapped", PhoneVerificationActivity.getSourceName(fragment.phoneVerificationType ?: 1), "", "", "", "", "")
        // Request code 1037 identifies this launch when the result comes back to the fragment.
        fragment.startActivityForResult(
            Intent(fragment.activity, CountryChooserActivity::class.java), 1037)
    }
}
