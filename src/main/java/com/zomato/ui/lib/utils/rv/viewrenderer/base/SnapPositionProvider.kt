/*
 * Reports the adapter position of the item a SnapHelper would snap to in the horizontal list
 * renderer's RecyclerView. It returns RecyclerView.NO_POSITION when the list has no layout manager
 * yet or no snap view is found.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.feature.horizontaloverlay.HorizontalListRenderer as HorizontalListVR

class SnapPositionProvider(private val horizontalListRenderer: HorizontalListVR) :
    Function1<SnapHelper, Int> {
    override fun invoke(snapHelper: SnapHelper): Int {
        val layoutManager = horizontalListRenderer.recyclerView?.layoutManager
        if (layoutManager != null) {
            val view = snapHelper.findSnapView(layoutManager)
            if (view != null) {
                return layoutManager.getPosition(view)
            }
        }
        return RecyclerView.NO_POSITION
    }
}
