/*
 * Loading contract: callers observe pageDataLD, trigger fetchPageData, and call onDestroy when
 * done.
 */
package com.library.zomato.ordering.dine.welcome.data

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource

interface DineWelcomeRepo {
    val pageDataLD: LiveData<Resource<DineWelcomePageData>>
    fun fetchPageData()
    fun onDestroy()
}
