/*
 * Exposes the page data as live data that starts as loading. provideData posts the starter as a
 * success, or posts loading again when there is no starter. getDataIfSuccess reads the current
 * result back.
 */
package com.library.zomato.ordering.fullScreenVideoType1.data

import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.utils.NonNullMutableLiveData
import com.zomato.commons.network.Resource

class FullScreenVideoPlayer0Repository(private val starter: FullScreenVideoPageData? = null) {

    val data: NonNullMutableLiveData<Resource<FullScreenVideoPageData>> = NonNullMutableLiveData(Resource.loading())

    private fun fetchFromCache(data: FullScreenVideoPageData) {
        this.data.postValue(Resource.success(data))
    }

    private fun fetchFromNetwork() {
        data.postValue(Resource.loading())
    }

    fun onDestroy() {}

    fun getDataIfSuccess(): FullScreenVideoPageData? {
        // postValue delivers its value later on the main thread, so a call made right after
        // provideData may still see loading and return null.
        return if (data.value!!.status == Resource.Status.SUCCESS) data.value!!.data else null
    }

    fun provideData() {
        if (starter != null) {
            fetchFromCache(starter)
        } else {
            fetchFromNetwork()
        }
    }
}
