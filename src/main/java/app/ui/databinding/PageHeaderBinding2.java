package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.kit.base.LayoutIds;
import app.pageheader.PageHeaderViewModel;

import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base binding for the page header layout. It holds the image, title and subtitle views, and
 * subclasses implement setViewModel.
 */
public abstract class PageHeaderBinding2 extends ViewDataBinding {
    public final ImageView image;
    public PageHeaderViewModel item;
    public final ZTextView subtitle;
    public final ZTextView title;

    public abstract void setViewModel(PageHeaderViewModel pageHeaderViewModel);

    public PageHeaderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView image, ZTextView title, ZTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Binds a view already inflated from page_header_layout, using the default binding component.
     */
    public static PageHeaderBinding2 bind(View view) {
        return (PageHeaderBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.page_header_layout);
    }
}
