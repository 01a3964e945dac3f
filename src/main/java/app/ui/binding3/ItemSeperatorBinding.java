package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.items.FeedSeparatorItem;

/**
 * The generated binding of item_seperator (the mapper's ItemSeperatorBinding): the layout's root is a plain divider
 * with nothing bound, so the separator item is only held.
 */
public class ItemSeperatorBinding extends ItemSeparatorBinding {

    public ItemSeperatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(FeedSeparatorItem vm) {
        this.vm = vm;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 832) return false;
        setVm((FeedSeparatorItem) value);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
