/*
 * Forwards each non-null submit response model to the fragment's static handlePostResponse helper;
 * null values are dropped without any call.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel

class PostResponseObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        val model = responseModel as EditionKYCOptionsPostResponseModel?
        if (model != null) {
            EditionKYCOptionsFragment.handlePostResponse(fragment, model)
        }
    }
}
