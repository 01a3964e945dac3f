/*
 * View model for a bottom sheet of text rows and separators; the factory builds it with no
 * arguments, and the adapter is created on first use with those two delegates.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart.rvitems.SeparatorRvItem
import app.infinity.adapter.TextDelegate
import com.application.zomato.infinity.utils.ObservableViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class BottomSheetMultiLineVM : ObservableViewModel() {

    companion object {
        class BottomSheetMultiLineFactory() : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val crg = BottomSheetMultiLineVM()
                return crg as T
            }
        }
    }

    val adapter by lazy { UniversalAdapter(arrayListOf(TextDelegate(),
        SeparatorRvItem()
    ))}
}
