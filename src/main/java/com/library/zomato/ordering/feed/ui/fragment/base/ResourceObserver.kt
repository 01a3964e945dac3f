/*
 * Observer that forwards each results Resource from the view model to the owning fragment's
 * onResourceChanged, adding no logic of its own.
 */
package com.library.zomato.ordering.feed.ui.fragment.base

import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ResourceObserver(private val fragment: BaseApiFragment<*>): Observer<Resource<out List<UniversalRvData>?>> {
    override fun onChanged(resource: Resource<out List<UniversalRvData>?>) {
        fragment.onResourceChanged(resource)
    }
}
