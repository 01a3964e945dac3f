package com.zomato.ui.lib.snippet.common.decoration.tag.pills

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.R

/** Spacing of a row of tag pills: a micro gap after every pill but the last. */
class TagPillsDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        }
    }
}
