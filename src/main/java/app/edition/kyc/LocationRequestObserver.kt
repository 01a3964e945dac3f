/*
 * Forwards each non-null location request model to the fragment's listener; null values, or a
 * missing listener, make it do nothing.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.library.edition.options.EditionRequestLocationModel

class LocationRequestObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        val model = responseModel as EditionRequestLocationModel?
        if (model != null) {
            fragment.listener?.onLocationRequest(model)
        }
    }
}
