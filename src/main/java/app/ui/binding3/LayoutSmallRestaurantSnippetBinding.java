/*
 * Binds a small restaurant snippet inside a clickable layout. setRestaurantModel registers the
 * model in slot 0 and marks 0x1. executeBindings turns the model's restaurant into
 * RestaurantSnippetData with the background turned off and hands it to the snippet view. The
 * root's click listener is a ClickForwarder, created once in the constructor with this binding as
 * its callback. _internalCallbackOnClick reads the current model at click time and notifies its
 * listener's onViewAllClicked.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.feed.RestaurantSnippetData;
import app.restaurant.header.RestaurantVM;
import app.restaurant.models.RestaurantItem;
import app.view.click.ClickForwarder;

import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

public class LayoutSmallRestaurantSnippetBinding extends FooterItemBinding implements ClickForwarder.Callback {

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final NitroRestaurantSnippet mboundView1;
    @NonNull
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public LayoutSmallRestaurantSnippetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root and the snippet, with no includes or ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutSmallRestaurantSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NitroRestaurantSnippet) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built after the views are tagged and before invalidateAll, so the first binding pass can
        // attach it; 1 is the source id passed back on click.
        mCallback2 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, and it is the only bit that attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 832 is handled; other IDs return false.
        if (832 == variableId) {
            setRestaurantModel((RestaurantVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestaurantModel(@Nullable RestaurantVM restaurantModel) {
        // Slot 0 observes the model, so its whole-object changes reach onChangeRestaurantModel.
        updateRegistration(0, restaurantModel);
        this.mRestaurantModel = restaurantModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRestaurantModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeRestaurantModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RestaurantVM restaurantModel = this.mRestaurantModel;
        RestaurantCompact restaurantModelRestaurantDataRestaurant = null;
        RestaurantSnippetData restaurantSnippetData = null;
        long modelFlags = dirtyFlags & 0x3L;
        // 0x3 means a model change or a full refresh. With a null model the snippet receives null
        // data.
        if (modelFlags != 0 && restaurantModel != null) {
            RestaurantItem restaurantModelRestaurantData = restaurantModel.getRestaurantData();
            // The fallback variable is always null here, so when getRestaurantData returns null,
            // RestaurantSnippetData.get is called with null.
            restaurantSnippetData = RestaurantSnippetData.get(restaurantModelRestaurantData != null ? restaurantModelRestaurantData.getRes() : restaurantModelRestaurantDataRestaurant);
            // Throws NullPointerException if get returned null, before the background flag is
            // changed.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantSnippetData, "this");
            restaurantSnippetData.setAddBackground(false);
        }
        // The listener object never changes, so it is set only on a full refresh, including the
        // first pass started by the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if (modelFlags != 0) {
            this.mboundView1.setRestaurantSnippetData(restaurantSnippetData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RestaurantVM restaurantModel = this.mRestaurantModel;
        // A null model or a null listener makes the click do nothing. sourceId is not consulted,
        // because this binding creates a single forwarder.
        boolean restaurantModelJavaLangObjectNull = (restaurantModel) != (null);
        if (restaurantModelJavaLangObjectNull) {
            RestaurantVM.RestaurantListener interaction = restaurantModel.getListener();
            if (interaction != null) {
                interaction.onViewAllClicked();
            }
        }
    }

}
