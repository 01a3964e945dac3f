/*
 * Declares the abstract type whose concrete subclass maps the cell's views and implements setItem.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

/**
 * Base binding for zlabelcell. It exposes the description, title and image views and the bound
 * ZListItemData.
 */
public abstract class TableCellBindingBase extends ViewDataBinding {
    public final NitroTextView descriptionView;
    public final NitroTextView titleView;
    public final ImageView imageView;
    /**
     * The only mutable field; the view fields are fixed at construction.
     */
    public ZListItemData item;

    public abstract void setItem(ZListItemData item);

    /**
     * The last view argument, iconFontView2, is what ends up in titleView, so callers must pass
     * the title view in that slot, with the image view between the two text views.
     */
    public TableCellBindingBase(Object _bindingComponent, View _root, int _localFieldCount, NitroTextView descriptionView2, ImageView imageView2, NitroTextView iconFontView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView2;
        this.imageView = imageView2;
        this.titleView = iconFontView2;
    }

    /**
     * Inflates zlabelcell through the default binding component and casts the result to this type.
     */
    public static TableCellBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TableCellBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutRes.zlabelcell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
