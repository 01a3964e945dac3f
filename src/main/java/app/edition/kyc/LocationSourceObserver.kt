/*
 * On every change, whatever the value, tells the fragment's listener, if set, that
 * EditionLocationSource.ACTVITY was selected.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.form.helpers.EditionLocationSource
import com.zomato.library.edition.options.EditionKYCOptionsFragment

class LocationSourceObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        fragment.listener?.onSourceSelected(EditionLocationSource.ACTVITY)
    }
}
