/*
 * Lets a ViewModel act as a data-binding Observable: bound views register and remove callbacks,
 * and notifyPropertyChanged tells every registered callback that the given binding field id
 * changed, with this view model as sender.
 */
package com.library.tonguestun.faworderingsdk.basecomponent.baseviewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class FwObservableViewModel : ViewModel(), Observable {
    val callbacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
