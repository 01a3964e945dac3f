/*
 * Binds one restaurant choice row: a title text, a restaurant snippet and a row click that calls
 * back into the bound model. It watches two observables. Slot 1 is the row's view model, set
 * through setRestaurantData, and slot 0 is the snippet data nested in that model, re-registered on
 * each rebind. Their changes set bits 2 and 1 in dirtyFlags, invalidateAll sets bit 4, and
 * executeBindings uses the bits to decide which views to refresh. All flag updates happen under
 * the instance lock.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.RestaurantSnippet2;
import app.chooserestaurant.SnippetData;
import app.chooserestaurant.SnippetViewModel;

import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ItemChooseRestaurantBinding extends ChooseRestaurantItemBinding {
    /**
     * Reused across rebinds. Only its value is swapped when the model changes.
     */
    public SnippetClickListener clickHandler;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final NitroRestaurantSnippet snippetView;
    public final NitroTextView titleView;

    public ItemChooseRestaurantBinding(DataBindingComponent bindingComponent, View root) {
        // Declares two observation slots: 0 for the snippet data and 1 for the view model.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.snippetView = (NitroRestaurantSnippet) bindings[1];
        this.snippetView.setTag((Object) null);
        this.titleView = (NitroTextView) bindings[2];
        this.titleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRestaurantData(SnippetViewModel data) {
        updateRegistration(1, data);
        this.mRestaurantData = data;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Handles changes on the view model slot. Only field id 0 marks bit 2.
     */
    public final boolean onChangeItemData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles changes on the snippet data slot. Only field id 0 marks bit 1.
     */
    public final boolean onSnippetDataChanged(int bindingFlag) {
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Forwards row clicks to the model last stored in value. executeBindings sets value before the
     * listener is attached.
     */
    public static class SnippetClickListener implements View.OnClickListener {
        public SnippetViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onSnippetClick();
        }
    }

    @Override
    public void executeBindings() {
        String itemDataTypeStringValue;
        int itemDataTypeIsEmptyViewGONEViewVISIBLE = 0;
        SnippetClickListener restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull = null;
        RestaurantSnippet2 itemDataSnippetData;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnippetViewModel vm = this.mRestaurantData;
        // Mask 7 means some bit is set. The model's data is read once here and shared by the title
        // and snippet steps below.
        long itemDataNitroType = 7 & dirtyFlags2;
        if (itemDataNitroType != 0) {
            SnippetData itemData = vm != null ? vm.data : null;
            // Mask 6 leaves out bit 1. A snippet-only change (flags 1) skips the title and click
            // work and leaves those views as they were.
            long itemDataType = 6 & dirtyFlags2;
            if (itemDataType != 0) {
                itemDataTypeStringValue = itemData != null ? itemData.title : null;
                boolean itemDataTypeIsEmpty = TextUtils.isEmpty(itemDataTypeStringValue);
                if (itemDataType != 0) {
                    if (itemDataTypeIsEmpty) {
                        dirtyFlags2 |= 16;
                    } else {
                        dirtyFlags2 |= 8;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty title hides the title
                // view.
                if (itemDataTypeIsEmpty) {
                    itemDataTypeIsEmptyViewGONEViewVISIBLE = 8;
                } else {
                    itemDataTypeIsEmptyViewGONEViewVISIBLE = 0;
                }
            } else {
                itemDataTypeStringValue = null;
                itemDataTypeIsEmptyViewGONEViewVISIBLE = 0;
            }
            itemDataSnippetData = itemData != null ? itemData.snippetData : null;
            // Moves observation slot 0 onto the current snippet data, so later changes on it
            // arrive through onFieldChange as bit 1.
            updateRegistration(0, itemDataSnippetData);
            // With a null model no listener is picked, so the row's click listener is set to null
            // below.
            if ((dirtyFlags2 & 6) != 0 && vm != null) {
                restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull = this.clickHandler;
                if (restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull == null) {
                    restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull = new SnippetClickListener();
                    this.clickHandler = restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull;
                }
                restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull.value = vm;
            }
        } else {
            itemDataSnippetData = null;
            itemDataTypeStringValue = null;
        }
        if ((dirtyFlags2 & 6) != 0) {
            this.rootLayout.setOnClickListener(restaurantDataOnSnippetClickInAndroidViewViewOnClickListenerNull);
            TextViewBindingAdapter.setText(this.titleView, itemDataTypeStringValue);
            this.titleView.setVisibility(itemDataTypeIsEmptyViewGONEViewVISIBLE);
        }
        if (itemDataNitroType != 0) {
            // Refreshes on any dirty bit, for example flags 1 after a snippet field change. The
            // snippet data passed is null when the model or its data is null.
            this.snippetView.setSnippetData(itemDataSnippetData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the snippet data and slot 1 the view model. The casts rely on that
        // registration order.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SnippetViewModel viewModel = (SnippetViewModel) object;
            return onChangeItemData(fieldId);
        }
        RestaurantSnippet2 snippet = (RestaurantSnippet2) object;
        return onSnippetDataChanged(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 835 is accepted.
        if (835 != variableId) {
            return false;
        }
        setRestaurantData((SnippetViewModel) variable);
        return true;
    }
}
