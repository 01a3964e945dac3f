/*
 * Holds the brand page screen's main views: the loading overlay, built from the overlay view with
 * its own no-content view hidden at the start; the list RecyclerView; and a separate no-content
 * view.
 */
package app.brandpage.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.gold.loading.LoadingStateView;

public class BrandPageLayout {
    public LoadingStateView overlay;
    public RecyclerView parentRecyclerView;
    public NoContentView noContentView;
    public View rootView;

    public BrandPageLayout(View view) {
        rootView = view;
        overlay = new LoadingStateView(view.findViewById(R.id.overlay));
        overlay.noContentView.setVisibility(View.GONE);

        parentRecyclerView = (RecyclerView) view.findViewById(R.id.parent_rv);
        noContentView = (NoContentView) view.findViewById(R.id.no_content_view);
    }
}
