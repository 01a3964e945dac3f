/*
 * Feeds a MediatorLiveData from Resource updates, and the observer id chooses which derived value
 * is published. Any id other than 0 or 1 throws NullPointerException on each update.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.Observer as s
import com.zomato.commons.network.Resource

// Observer id 0 publishes a loading flag, id 1 publishes a loading/error/content state code.
class LoadingStateObserver(private val observerId: Int, private val target: Any) : s<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> {
                val resource = value as Resource<*>?
                (target as p<Any?>).value = resource?.status == Resource.Status.LOADING
            }
            1 -> {
                val resource = value as Resource<*>?
                var i = 3
                // The code stays 3 only while loading with no data. Otherwise it is 1 on error and
                // 0 for any other status, including a null resource or loading with data already
                // present.
                if (resource?.status != Resource.Status.LOADING || resource.data != null) {
                    i = if (resource?.status != Resource.Status.ERROR) {
                        0
                    } else {
                        1
                    }
                }
                (target as p<Any?>).value = i
            }
            else -> throw NullPointerException()
        }
    }
}
