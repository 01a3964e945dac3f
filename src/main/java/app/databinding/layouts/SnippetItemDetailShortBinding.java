/*
 * Connects one ordered item's view model to a row of six views. setViewModel stores the model,
 * registers it in observable slot 0 and sets dirty bit 1. invalidateAll, run at the end of
 * construction, replaces the flags with bit 2. When the framework calls executeBindings, it takes
 * and clears the flags under the object's lock. With either bit set, it copies the item data, and
 * the view model's visibility, background and padding, onto the views. Changes in the registered
 * model come back through onFieldChange and set bit 1 again.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.orderstatus.itemdetail.OrderItemDetailViewModel;
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.itemdetails.OrderItemDetailData;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds an ordered item's OrderItemDetailData onto snippet_item_detail_short: category icon
 * (hidden without a url), name, quantity, unit and total price, the cancelled-item note (shown only
 * when there is one), and the row's background and padding as the view model gives them.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class SnippetItemDetailShortBinding extends ViewDataBinding {

    public final ImageView categoryIcon;
    public final ZTextView itemName;
    public final ZTextView quantity;
    public final ZTextView price;
    public final ZTextView totalPrice;
    public final ZTextView cancelledText;
    /**
     * Written only through setViewModel, directly or through setVariable. When it is null,
     * executeBindings returns before touching any view.
     */
    private OrderItemDetailViewModel mViewModel;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;

    public SnippetItemDetailShortBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array from the inflated tree: slot 0 holds the root and
        // slots 1 to 6 hold the views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private SnippetItemDetailShortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that the view model uses.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // Each view's binding tag only helps mapBindings find it, so the tag is cleared once the
        // view is stored.
        this.categoryIcon = (ImageView) bindings[1];
        this.categoryIcon.setTag(null);
        this.itemName = (ZTextView) bindings[2];
        this.itemName.setTag(null);
        this.quantity = (ZTextView) bindings[3];
        this.quantity.setTag(null);
        this.price = (ZTextView) bindings[4];
        this.price.setTag(null);
        this.totalPrice = (ZTextView) bindings[5];
        this.totalPrice.setTag(null);
        this.cancelledText = (ZTextView) bindings[6];
        this.cancelledText.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass binds whatever view model has been set
        // by then.
        invalidateAll();
    }

    public static SnippetItemDetailShortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_item_detail_short, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public OrderItemDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(OrderItemDetailViewModel value) {
        // Registering in slot 0 drops the listener on any earlier model, so a replaced model no
        // longer dirties this row.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; the id is the same one
        // setVariable accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (151 == variableId) {
            setViewModel((OrderItemDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the slot-0 model counts. Other field ids
        // return false and request no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during a bind
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the pass
        // runs. Flags of 0 mean nothing changed.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        OrderItemDetailViewModel viewModel = this.mViewModel;
        OrderItemDetailData data = viewModel != null ? viewModel.getItem() : null;
        // Without a model or an item, the views keep whatever they showed last.
        if (data == null) {
            return;
        }
        ImageUtils.loadImageOrHide(this.categoryIcon, data.getCategoryIconUrl());
        this.itemName.setText(data.getItemName());
        this.quantity.setText(data.getQuantity());
        this.price.setText(data.getPrice());
        this.totalPrice.setText(data.getTotalPrice());
        this.cancelledText.setText(data.getCancelledItemText());
        // Visibility, background and padding come from the view model rather than the item, which
        // is safe only because a non-null item implies a non-null model.
        this.cancelledText.setVisibility(viewModel.getCancelledTextVisibility());
        getRoot().setBackground(viewModel.getBackground());
        getRoot().setPadding(viewModel.getLeftPadding(), viewModel.getTopPadding(), viewModel.getRightPadding(),
                viewModel.getBottomPadding());
    }
}
