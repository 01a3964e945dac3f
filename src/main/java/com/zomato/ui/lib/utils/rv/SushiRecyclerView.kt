/*
 * Adds a shared touch interceptor to every instance at construction, including subclasses and
 * inflated views.
 */
package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SushiTouchInterceptor

open class SushiRecyclerView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : RecyclerView(ctx, attrs, defStyleAttr) {
    init {
        addOnItemTouchListener(SushiTouchInterceptor(this))
    }
}
