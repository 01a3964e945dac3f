/*
 * LiveData that substitutes defaultValue wherever its value would be null. It starts at
 * defaultValue, getValue falls back to it, and the lambda observe overload hands observers
 * defaultValue instead of null.
 */
package com.library.zomato.ordering.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NonNullMutableLiveData<T:Any>(val defaultValue: T) : MutableLiveData<T>() {

    init {
        value = defaultValue
    }

    override fun getValue(): T = super.getValue() ?: defaultValue

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner, Observer<T> { observer(it ?: defaultValue) })
    }
}
