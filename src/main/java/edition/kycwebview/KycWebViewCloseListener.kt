/*
 * Click handler that finishes the KYC web view activity; the clicked view, which may be null, is
 * ignored.
 */
package edition.kycwebview

import android.view.View
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity

class KycWebViewCloseListener(private val activity: EditionKYCWebViewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
