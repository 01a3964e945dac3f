/*
 * Forwards each observed page model, including null, into the target live data via postValue;
 * rapid posts may collapse to the last.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData as p
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel

class PageModelObserver(private val target: p<DineSuborderCartPageModel>) : Observer<DineSuborderCartPageModel> {
    override fun onChanged(model: DineSuborderCartPageModel?) {
        target.postValue(model)
    }
}
