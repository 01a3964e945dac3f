/*
 * Observer for the resend-OTP request that acts on the Resource status. On SUCCESS it shows a
 * resending toast and hands the response's requestID, as an Int, to
 * EditionVerificationFragment.setVerificationCode. On ERROR it shows a generic error toast. Any
 * other status does nothing.
 */
package edition.observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionResendResponseModel
import com.zomato.library.edition.misc.views.EditionVerificationFragment
import edition.StringRes

class ResendOtpObserver<T>(private val fragment: EditionVerificationFragment) : Observer<Any?> {

    /**
     * The cast to Resource is non-null, so a null value throws here.
     */
    override fun onChanged(t: Any?) {
        (t as Resource<*>).let { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(fragment.activity, fragment.getString(StringRes.resending_otp_string),
                                   Toast.LENGTH_SHORT).show()
                    (response.data as EditionResendResponseModel?)?.requestID?.toInt()?.let {
                        EditionVerificationFragment.setVerificationCode(fragment, it)
                    }
                }
                Resource.Status.ERROR -> {
                    Toast.makeText(fragment.activity, fragment.getString(StringRes.something_went_wrong_generic),
                                   Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }
}
