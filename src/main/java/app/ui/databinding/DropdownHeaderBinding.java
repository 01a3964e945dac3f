/*
 * Holds the icon, title and subtitle views of a dropdown header row and its
 * DropdownHeaderViewModel. bindView attaches this type to a view that is already inflated from
 * LayoutRes.item_dropdown_header, using the default binding component. The model is passed in
 * through setDataItem, which the concrete subclass implements.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.LayoutRes;
import cart.rv.models.DropdownHeaderViewModel;

public abstract class DropdownHeaderBinding extends ViewDataBinding {
    public final ZIconFontTextView iconText;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    public DropdownHeaderViewModel dataItem;
    
    public DropdownHeaderBinding(Object bindingComponent, View root_, int localFieldCount, ZIconFontTextView iconTextView, ZTextView titleTextView, ZTextView subtitleTextView) {
        super(bindingComponent, root_, localFieldCount);
        this.iconText = iconTextView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }
    
    /**
     * root must be the root view of an item_dropdown_header layout, because the result of bind is
     * cast straight to this type.
     */
    public static DropdownHeaderBinding bindView(View root) {
        return (DropdownHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutRes.item_dropdown_header);
    }
    
    public abstract void setDataItem(DropdownHeaderViewModel Dataitem);
}
