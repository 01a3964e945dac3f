/*
 * Holds the drawer layout's toolbar and recycler view, plus header and footer sections that are
 * nested bindings registered with setContainedBinding so they rebind with this one. A
 * DrawerViewModel2 and a DrawerViewContract are assigned through abstract setters. inflate creates
 * the drawer layout through the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawer.viewmodel.DrawerViewContract;
import app.drawer.viewmodel.DrawerViewModel2;

import com.application.zomato.R;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

abstract public class DrawerBinding extends ViewDataBinding {

    public DrawerViewModel2 mDrawerModel;
    public final CircularCardItemBinding footerBinding;
    public final ZToolBar toolbar;
    public final ZTouchInterceptRecyclerView recycler;
    public DrawerViewContract mContentModel;
    public final PlainVmBinding headerBinding;

    /**
     * The header is passed before the footer. Each is stored and then registered as contained, so
     * the nested pending bindings execute with the parent's.
     */
    public DrawerBinding(Object _bindingComponent, View root, int localFieldCount, PlainVmBinding header, CircularCardItemBinding footer, ZTouchInterceptRecyclerView recycler, ZToolBar toolbar) {
        super(_bindingComponent, root, localFieldCount);
        this.headerBinding = header;
        setContainedBinding(this.headerBinding);
        this.footerBinding = footer;
        setContainedBinding(this.footerBinding);
        this.recycler = recycler;
        this.toolbar = toolbar;

    }

    /**
     * The cast requires the drawer layout to map to a subclass of this type.
     */
    public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHeaderModel(DrawerViewContract headerModel);

    public abstract void setDrawerModel(DrawerViewModel2 drawerModel);

}
