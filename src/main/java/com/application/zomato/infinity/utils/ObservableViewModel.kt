package com.application.zomato.infinity.utils

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * Implements the data binding Observable contract on a ViewModel, so bound views can observe it
 * and their listeners are kept as long as the ViewModel lives.
 */
open class ObservableViewModel : ViewModel(), Observable {
    /**
     * Built on first use, so a ViewModel with no bound views never allocates a registry.
     */
    val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    /**
     * Notifies listeners that all properties have changed.
     */
    fun notifyChange() {
        // Field id 0 is the data binding id for all properties, so every bound expression
        // re-evaluates.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that the property with the given id has changed.
     *
     * @param fieldId The id of the changed property.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
