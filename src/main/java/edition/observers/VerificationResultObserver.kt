/*
 * Observer for the form-verification request that keeps the fragment's progress indicator in step
 * with the Resource status: LOADING shows it, and SUCCESS and ERROR hide it. On SUCCESS the
 * response's nextActionItem goes to the fragment's listener with the fragment's verificationType.
 * On ERROR a toast shows the server message, or error_try_again when the message is null.
 */
package edition.observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionFormVerificationResponse
import com.zomato.library.edition.misc.views.EditionVerificationFragment
import edition.StringRes

class VerificationResultObserver<T>(private val fragment: EditionVerificationFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as Resource<*>).let {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    fragment.setProgressVisible(false)
                    // verificationType is copied to a local val so the null check smart-casts it.
                    // A null type, missing data, missing nextActionItem or null listener means no
                    // callback is made, though progress is still hidden.
                    val verificationType = fragment.verificationType
                    if (verificationType != null) {
                        (it.data as EditionFormVerificationResponse?)?.nextActionItem?.let { action ->
                                        fragment.listener?.onVerificationAction(verificationType, action) }
                    }
                }
                Resource.Status.ERROR -> {
                    fragment.setProgressVisible(false)
                    Toast.makeText(fragment.activity, it.message ?: fragment.getString(StringRes.error_try_again),
                                   Toast.LENGTH_SHORT).show()
                }
                Resource.Status.LOADING -> {
                    fragment.setProgressVisible(true)
                }
            }
        }
    }
}
