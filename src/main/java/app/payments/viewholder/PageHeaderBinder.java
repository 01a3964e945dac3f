/*
 * Binds a page header's title and subtitle into the inherited views, taking them from either a
 * PageHeaderItem or a PageHeaderData. The image is always hidden.
 */
package app.payments.viewholder;

import android.text.TextUtils;
import android.view.View;

import app.ui.databinding.PageHeaderBinding;
import app.pageheader.holder.PageHeaderViewHolder2;

import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

public class PageHeaderBinder extends PageHeaderViewHolder2 {

    public PageHeaderBinder(PageHeaderBinding binding) {
        super(binding);
    }

    public PageHeaderBinder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PageHeaderItem pageHeaderItem) {

        // An empty or null title hides the view. A non-empty title is set visible again
        // explicitly, because an earlier bind may have hidden the same view.
        if (TextUtils.isEmpty(pageHeaderItem.getPageTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(pageHeaderItem.getPageTitle());
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(pageHeaderItem.getPageSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(pageHeaderItem.getPageSubtitle());
            subtitleView.setVisibility(View.VISIBLE);
        }

        // imageView may be absent from the layout, so it is hidden only when present; an image is
        // never shown.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rules as bind() to the title and subtitle fields of a PageHeaderData.
     */
    public void bindData(PageHeaderData pageHeaderItem) {

        if (TextUtils.isEmpty(pageHeaderItem.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(pageHeaderItem.title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(pageHeaderItem.subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(pageHeaderItem.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }

        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
