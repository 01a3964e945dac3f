package app.ordering.combo.customisation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds horizontal gaps between items in a RecyclerView. It uses edgeSpacing at the two outer ends
 * and spacing between neighbours, and sets no top or bottom offsets.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration{

    public int spacing;
    public int edgeSpacing;

    public ItemSpacingDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // A view that has no adapter position reports -1, which is not 0 and is not the last index
        // unless the list is empty. Such a view falls to the middle case.
        int position = parent.getChildAdapterPosition(view);

        // The first item gets the edge spacing on its left, the last item also on its right
        if(position == 0) {
            // For example, with spacing 8 and edgeSpacing 16, three items get left/right offsets
            // of 16/0, 8/0 and 8/16.
            outRect.left = edgeSpacing;
            // A lone item is both first and last, so it needs the right edge offset as well. The
            // last-item branch below is never reached for position 0.
            if (parent.getAdapter().getItemCount() == 1) {
                outRect.right = edgeSpacing;
            }
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.left = spacing;
            outRect.right = edgeSpacing;
        } else {
            outRect.left = spacing;
        }
    }
}
