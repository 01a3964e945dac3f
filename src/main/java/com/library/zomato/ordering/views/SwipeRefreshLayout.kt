package com.library.zomato.ordering.views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's pull-to-refresh container, declared in layouts (profile, feed list, deals history) and
 * bound by the generated bindings; it behaves as the AndroidX SwipeRefreshLayout.
 */
open class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
