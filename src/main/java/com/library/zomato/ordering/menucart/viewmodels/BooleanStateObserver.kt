/*
 * Maps each observed Boolean to a state code on the target: 3 when true, 0 when false or null.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.Observer as s

class BooleanStateObserver(private val target: p<Any?>) : s<Any?> {

    override fun onChanged(value: Any?) {
        target.value = if (value as Boolean? == true) 3 else 0
    }
}
