package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller as u

class StartSnapScroller(private val view: RecyclerView, context: Context?) : u(context) {

    // -1 aligns the target item with the start of the list
    override fun getVerticalSnapPreference() = -1
}
