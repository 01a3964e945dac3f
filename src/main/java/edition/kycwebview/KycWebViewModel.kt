/*
 * Holds the KYC page's URL, redirect prefix and optional error message.
 */
package edition.kycwebview

import androidx.lifecycle.ViewModel as a0

class KycWebViewModel: a0() {
    var url: String = ""
    var redirectPrefix: String = ""

    var errorMessage: String? = null
}
