/*
 * Holds typed references to the action row's views and the item bound to them. A concrete subclass
 * hands the views to the constructor and implements setItem to write the item into them, and
 * inflate is how the row is built from its layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

/**
 * Binding base of layout zactionview (an action row: image or icon on the left, title and description,
 * right text or proceed arrow on the right). ZactionviewBinding binds one ZListItemData to these views.
 */
public abstract class NitroListItemBinding extends ViewDataBinding {
    public final NitroTextView descriptionView;
    public final ImageView imageView;
    public final IconFont iconFontView;
    public final FrameLayout imageHolder;
    public final IconFont proceedIcon;
    public final FrameLayout rightContainer;
    public final NitroTextView rightTextView;
    public final NitroTextView titleView;

    /**
     * Public and non-final, so it holds whatever the last setItem or direct assignment stored, and
     * it starts as null.
     */
    public ZListItemData item;

    /**
     * Each view goes into the final field of the same name. localFieldCount is how many observable
     * objects the subclass registers.
     */
    public NitroListItemBinding(Object bindingComponent, View root, int localFieldCount,
            NitroTextView descriptionView, ImageView imageView, IconFont iconFontView, FrameLayout imageHolder,
            IconFont proceedIcon, FrameLayout rightContainer, NitroTextView rightTextView, NitroTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.iconFontView = iconFontView;
        this.imageHolder = imageHolder;
        this.proceedIcon = proceedIcon;
        this.rightContainer = rightContainer;
        this.rightTextView = rightTextView;
        this.titleView = titleView;
    }

    /**
     * Left to the subclass, because this base never reads item itself.
     */
    public abstract void setItem(ZListItemData item);

    /**
     * Inflates zactionview with the default binding component. The cast assumes that layout's
     * binding extends this type, and attachToRoot decides whether the new row is added to root.
     */
    public static NitroListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NitroListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.zactionview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
