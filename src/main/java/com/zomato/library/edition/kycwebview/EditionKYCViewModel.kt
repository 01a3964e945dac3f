package com.zomato.library.edition.kycwebview

import androidx.lifecycle.ViewModel

/**
 * The KYC web page's state across re-creation: the checkout page to load, the URL part that marks
 * the end of the flow (the web view client closes the page when a page with it starts) and the title.
 */
class EditionKYCViewModel : ViewModel() {
    var url: String? = null
    lateinit var redirectPrefix: String
    var title: String? = null
}
