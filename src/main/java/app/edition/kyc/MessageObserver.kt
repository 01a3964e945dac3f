/*
 * Shows each emitted value as a toast through the fragment's static helper; non-string values
 * throw on cast.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.options.EditionKYCOptionsFragment

class MessageObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        EditionKYCOptionsFragment.showToast(fragment, responseModel as String?)
    }
}
