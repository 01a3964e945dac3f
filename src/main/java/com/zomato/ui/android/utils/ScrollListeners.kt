package com.zomato.ui.android.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a list's scroll listener to RecyclerView.addOnScrollListener: the listener itself serves, so
 * the caller can still keep and reset the one it made.
 */
object ScrollListeners {
    @JvmStatic
    fun wrap(listener: RecyclerView.OnScrollListener): RecyclerView.OnScrollListener = listener
}
