/*
 * Starts posting the fragment's KYC option data whenever the view it is set on is clicked.
 */
package app.edition.kyc

import android.view.View

import com.zomato.library.edition.options.EditionKYCOptionsFragment

class SubmitClickListener(private val fragment: EditionKYCOptionsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.postKYCOptionsData()
    }
}
