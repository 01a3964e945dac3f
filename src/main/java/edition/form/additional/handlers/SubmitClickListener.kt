/*
 * On a submit click, validates the adapter's items and then does one of two things. It posts the
 * result to submitStatus when validation returns only a position. Otherwise it puts the returned
 * values on a new request and submits it.
 */
package edition.form.additional.handlers

import android.view.View
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel

class SubmitClickListener(
    private val fragment: EditionFormAdditionalFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.run {
            val editionFormAdditionalVm = viewModel
            val items = adapter.items
            EditionFormPostRequestModel().let {
                val result = editionFormAdditionalVm.utils.validate(items)
                // A result with a position but no values is posted so observers can react to that
                // position. No values are copied onto the request in that case.
                if (result.hashMapValues == null && result.position != null) {
                    editionFormAdditionalVm.submitStatus.postValue(result)
                } else {
                    result.hashMapValues?.let { postData ->
                        it.mapPostData = postData
                    }
                }

                val postData = it.mapPostData

                // Only a request holding a non-empty map is submitted, so a null or empty map
                // sends nothing.
                if (!postData.isNullOrEmpty()) {
                    editionFormAdditionalVm.formHelper.submitForm(it)
                }
            }
        }
    }
}
