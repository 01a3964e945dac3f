/*
 * Tells the grid how many columns each row takes, based on the type of the adapter item at that
 * position.
 */
package app.photos.merchant.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;

public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PhotoFragment fragment;

    public PhotoSpanSizeLookup(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        // Rows of any type not listed below keep a span of 1; types 0, 2, 3 and 4 take 3, which is
        // a full row when the grid has three columns.
        int span = 1;

        // Header, loading and end items take the full row; photos take one column
        switch (fragment.adapter.items.get(position).getType()) {
            case 0:
            case 4:
            case 2:
            case 3:
                span = 3;
                break;
            default:
                break;
        }
        return span;
    }
}
