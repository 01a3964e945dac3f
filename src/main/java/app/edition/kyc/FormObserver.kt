/*
 * Binds a form response to the KYC options fragment: the header text and footer text each become
 * ZTextData passed to r0.l4 for the matching view, and the submit button is bound or hidden. A
 * null value is ignored. Missing views are skipped.
 */
package app.edition.kyc

import android.view.View

import androidx.lifecycle.Observer

import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.lib.data.text.ZTextData

import d.k.d.j.e.k.r0

class FormObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        // A non-null value of any other type throws ClassCastException here.
        val response = responseModel as EditionFormGetResponseModel?
        if (response != null) {
            fragment.titleView?.let { r0.l4(it, ZTextData.create(25, response.headerText)) }
            fragment.footerView?.let { r0.l4(it, ZTextData.create(13, response.footerText)) }
            val submitButtonData = response.submitButton
            // Without button data the submit button is hidden
            if (submitButtonData != null && fragment.submitButton != null) {
                fragment.submitButton?.bindData(submitButtonData)
            } else if (fragment.submitButton != null) {
                fragment.submitButton?.visibility = View.GONE
            }
        }
    }
}
