package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import b3.v.d.u

class StartSnapScroller(private val view: RecyclerView, context: Context?) : u(context) {

    // -1 aligns the target item with the start of the list
    override fun m() = -1
}
