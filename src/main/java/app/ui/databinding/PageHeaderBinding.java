/*
 * Typed base for the page header layout's binding, holding its icon, title and subtitle views and
 * the PageHeaderViewModel; the static helpers create the generated binding either from an inflated
 * view or by inflating the layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.pageheader.PageHeaderViewModel;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class PageHeaderBinding extends ViewDataBinding {

    public PageHeaderViewModel mData;
    public final ImageView icon;
    public final ZTextView title;
    public final ZTextView subtitle;

    public PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ZTextView title, ZTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The cast holds only for views inflated from the page header layout.
     */
    public static PageHeaderBinding bind(View view) {
        return ((PageHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.page_header_layout_uikit));
    }

    /**
     * Uses the default binding component; attachToRoot true adds the inflated view to root, false
     * only uses root for layout params.
     */
    public static PageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PageHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.page_header_layout_uikit, root, attachToRoot, component));
    }

    public abstract void setData(PageHeaderViewModel data);
}
