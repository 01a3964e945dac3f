/*
 * Adds horizontal gaps between items of a RecyclerView driven by a GridLayoutManager. An item
 * touching the grid's left or right edge gets the edge spacing on that side. Inner sides get half
 * the inner spacing, so two neighbours together make one full gap. Any other layout manager gets
 * zero offsets.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both fields start at the page-side spacing dimension, and the no-argument constructor keeps
     * that value.
     */
    public int edgeSpacing, innerSpacing = edgeSpacing = ResourceUtils.getDimensionPixelSize2(DimenRes.sushi_spacing_page_side);

    public GridSpacingDecoration(int edgeSpacing, int innerSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.innerSpacing = innerSpacing;
    }

    public GridSpacingDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.getViewLayoutPosition();

        // Reset first so the top and bottom offsets stay zero.
        outRect.set(0, 0, 0, 0);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanStart = glp.getSpanIndex();
            int spanSize = glp.getSpanSize();
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

            if(spanStart == 0)
                outRect.left = edgeSpacing;
            else
                outRect.left = innerSpacing / 2;

            // With a span count of 3, an item at span 2 of size 1 ends at 3 and gets edgeSpacing
            // on the right, while one at span 0 of size 1 gets innerSpacing / 2.
            if(spanCount == spanSize || (spanStart + spanSize) == spanCount)
                outRect.right = edgeSpacing;
            else
                outRect.right = innerSpacing / 2;
        }
    }
}
