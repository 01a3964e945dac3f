/*
 * Hands each non-null form post response to the fragment's static handlePostResponse, along with
 * the fragment. A null emission makes no call at all.
 */
package app.edition.form.observer

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment

class PostResponseObserver(private val fragment: EditionBasicFormFragment) : Observer<EditionFormPostResponseModel?>{

    override fun onChanged(model: EditionFormPostResponseModel?) {
        model?.let {
            EditionBasicFormFragment.handlePostResponse(fragment, it)
        }
    }
}
