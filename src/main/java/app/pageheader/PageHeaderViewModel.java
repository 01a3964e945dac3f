/*
 * Backs a page header row in a bound list, with title, subtitle, image URL, subtitle colour and a
 * click listener. It is filled either from three strings or from a PageHeaderItem through
 * bindItem. setItem rebinds a reused model and refreshes all its bound views at once.
 */
package app.pageheader;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.ui.adapter.AdapterItemViewModel;

public class PageHeaderViewModel extends AdapterItemViewModel<PageHeaderItem> {

    public String pageTitle;

    public String pageSubtitle;

    public String imageUrl;

    /**
     * Holds the theme's secondary text colour until bindItem overwrites it; the three-string
     * constructor keeps this default.
     */
    public int subtitleColor = ResourceUtils.getThemeColor(android.R.attr.textColorSecondary);

    public View.OnClickListener onClickListener;

    public PageHeaderViewModel() {
        // side padding is looked up but not kept
        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
    }

    public PageHeaderViewModel(String title, String subtitle, String imageUrl) {
        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        this.pageTitle = title;
        this.pageSubtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    /**
     * GONE for a null or empty subtitle and VISIBLE otherwise, so a blank subtitle takes no layout
     * space.
     */
    public int getSubtitleVisibility() {
        return TextUtils.isEmpty(pageSubtitle) ? View.GONE : View.VISIBLE;
    }

    /**
     * data must not be null, because bindItem reads from it straight away.
     */
    public PageHeaderViewModel(PageHeaderItem data) {
        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        bindItem(data);
    }

    /**
     * final, so the constructor's call cannot run a subclass override. This method sends no
     * notification itself.
     */
    public final void bindItem(PageHeaderItem item) {
        this.pageTitle = item.getPageTitle();
        this.pageSubtitle = item.getPageSubtitle();
        this.imageUrl = item.getImageUrl();
        this.subtitleColor = item.getSubtitleColor();
        item.getSidePadding();
    }

    /**
     * notifyChange comes after binding so the view refreshes once with all fields.
     */
    @Override
    public void setItem(PageHeaderItem data) {
        PageHeaderItem pageHeaderItem = data;
        bindItem(pageHeaderItem);
        notifyChange();
    }
}
