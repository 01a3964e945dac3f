/*
 * Abstract binding for the vertical label cell. It holds the title and description text views and
 * a ZListItemData item that subclasses bind through setItem, and inflate builds it from the
 * zlabelcellvertical layout with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.kit.base.LayoutIds;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class LabelCellVerticalBinding extends ViewDataBinding {
    public final NitroTextView description;
    public ZListItemData item;
    public final NitroTextView title;

    public abstract void setItem(ZListItemData zListItemData);

    /**
     * Both views arrive already located by the subclass, and the description comes before the
     * title in the parameter order.
     */
    public LabelCellVerticalBinding(Object bindingComponent, View root, int localFieldCount, NitroTextView description, NitroTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.title = title;
    }

    public static LabelCellVerticalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding made for zlabelcellvertical is not a
        // LabelCellVerticalBinding.
        return (LabelCellVerticalBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.zlabelcellvertical, viewGroup, attachToParent, component);
    }
}
