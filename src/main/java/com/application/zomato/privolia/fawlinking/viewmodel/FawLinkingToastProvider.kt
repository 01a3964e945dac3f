package com.application.zomato.privolia.fawlinking.viewmodel

import androidx.lifecycle.LiveData

/** A linking view model that also has messages to show as toasts (e.g. a failed link call). */
interface FawLinkingToastProvider {
    fun getToastEvent(): LiveData<String>
}
