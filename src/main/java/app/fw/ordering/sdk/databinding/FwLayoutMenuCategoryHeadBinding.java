/*
 * Finds its views once, by id, when it is constructed. Every binding hook is an empty no-op
 * because the layout has nothing to bind.
 */
package app.fw.ordering.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding of fw_layout_menu_category_head, a menu category's header (CategoryViewHolder sets its
 * views itself): the tappable container, the category title and item count line, the cart count
 * badge and the fold icon. The layout binds no variables.
 */
public class FwLayoutMenuCategoryHeadBinding extends ViewDataBinding {
    public final View container;
    public final ZTextView title;
    public final ZTextView subtitle;
    public final TextView cartItemCount;
    public final ZIconFontTextView icon;

    public FwLayoutMenuCategoryHeadBinding(View root) {
        // A null component and zero local fields mean the binding observes no fields.
        super(null, root, 0);
        // findViewById returns null for any id the inflated layout lacks, so these fields can be
        // null.
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        cartItemCount = root.findViewById(R.id.cart_item_count);
        icon = root.findViewById(R.id.icon);
    }

    public static FwLayoutMenuCategoryHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout directly and wraps it, without going through DataBindingUtil.
        return new FwLayoutMenuCategoryHeadBinding(
                inflater.inflate(R.layout.fw_layout_menu_category_head, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
