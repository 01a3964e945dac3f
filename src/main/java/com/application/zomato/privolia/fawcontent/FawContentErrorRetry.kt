package com.application.zomato.privolia.fawcontent

import android.content.Context
import d.c.a.v.fawcontent.FawContentErrorObserver

/**
 * Fetches the auth data again for the fragment of the given observer
 */
class FawContentErrorRetry(private val errorObserver: FawContentErrorObserver) : (Context) -> Unit {
    /**
     * Used as a retry action, so the Context argument is ignored and only the fragment held by the
     * observer matters.
     */
    override fun invoke(context: Context) {
        viewModelOf(errorObserver.fragment).fetchAuthData()
    }
}
