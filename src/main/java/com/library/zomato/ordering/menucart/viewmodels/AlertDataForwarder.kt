/*
 * Sets each AlertData it is invoked with as the value of the wrapped MutableLiveData.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData as p
import com.zomato.library.garsario.model.AlertData

class AlertDataForwarder(private val thisApply: p<Any?>) : Function1<AlertData, Unit> {
    override fun invoke(alertData: AlertData) {
        thisApply.value = alertData
    }
}
