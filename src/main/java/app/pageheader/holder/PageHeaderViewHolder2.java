/*
 * Holds the title, subtitle and image views of a page header row and fills them from a
 * PageHeaderItem. Either constructor finds the widgets by id in the row's root view. bind then
 * shows or hides each text view by its content.
 */
package app.pageheader.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.ResourceIds;
import app.ui.databinding.PageHeaderBinding;

/**
 * Two construction paths: the View constructor fills the widget fields, the binding constructor
 * fills binding and the widget fields from its root.
 */
public class PageHeaderViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ZTextView titleView;
    public ZTextView subtitleView;
    /**
     * Set only by the binding constructor; null when the holder is built from a plain View.
     */
    public PageHeaderBinding binding;

    public PageHeaderViewHolder2(View view) {
        super(view);

        titleView = view.findViewById(ResourceIds.page_header_title);
        subtitleView = view.findViewById(ResourceIds.page_header_subtitle);
        imageView = view.findViewById(ResourceIds.image);
    }

    /**
     * Views are looked up from the binding's root view.
     */
    public PageHeaderViewHolder2(PageHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        View view = binding.getRoot();
        titleView = view.findViewById(ResourceIds.page_header_title);
        subtitleView = view.findViewById(ResourceIds.page_header_subtitle);
        imageView = view.findViewById(ResourceIds.image);
    }

    public void bind(PageHeaderItem item) {
        // A null item leaves every view as it was.
        if (item != null) {
            if (TextUtils.isEmpty(item.getPageTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(item.getPageTitle());
                // Set VISIBLE explicitly because a recycled holder may have been hidden by an
                // earlier bind with an empty title.
                titleView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getPageSubtitle())) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setText(item.getPageSubtitle());
                subtitleView.setVisibility(View.VISIBLE);
            }

            // Null when the layout has no view with that id; when present, it is hidden on every
            // bind of a non-null item.
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
