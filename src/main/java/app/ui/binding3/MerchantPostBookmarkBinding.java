/*
 * Inflates the merchant post bookmark layout without a parent and exposes only its nullable
 * MerchantPostBookmarkViewModel variable, which a subclass binds through setVm.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.restaurant.header.MerchantPostBookmarkViewModel;

public abstract class MerchantPostBookmarkBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    public MerchantPostBookmarkViewModel vm;

    public MerchantPostBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MerchantPostBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view is not attached and gets no layout
        // parameters from a parent, so the caller must add it to a hierarchy itself.
        return (MerchantPostBookmarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_post_bookmark, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    public abstract void setVm(@Nullable MerchantPostBookmarkViewModel vm);
}
