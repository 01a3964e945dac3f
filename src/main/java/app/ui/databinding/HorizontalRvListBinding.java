/*
 * Declares the binding for a layout whose bound view is a ZTouchInterceptRecyclerView, with one
 * SectionHost variable. inflate creates the binding detached, using the default component, and
 * bind wraps a view already inflated from item_horizontal_rv_list. Subclasses store the host in
 * mListData, which getListData returns.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.recyclerview.section.model.SectionHost;

import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

public abstract class HorizontalRvListBinding extends ViewDataBinding {
    protected SectionHost mListData;
    public final ZTouchInterceptRecyclerView recyclerView;

    public HorizontalRvListBinding(Object bindingComponent, View root, int localFieldCount, ZTouchInterceptRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static HorizontalRvListBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent with a false attach flag leaves adding the root to a parent to the caller.
        return (HorizontalRvListBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_horizontal_rv_list, null, false, component);
    }

    public static HorizontalRvListBinding bind(View view) {
        return (HorizontalRvListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_horizontal_rv_list);
    }

    public abstract void setListData(SectionHost listData);

    public SectionHost getListData() {
        return mListData;
    }
}
