/*
 * Attaches binding logic to an existing restaurant update-banner view. It keeps no view references
 * of its own, only the BannerUpdateViewModel field that the subclass's setViewModel handles.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.restaurant.header.BannerUpdateViewModel;

public abstract class ResBannerUpdateBinding extends ViewDataBinding {
    public BannerUpdateViewModel mViewModel;

    public ResBannerUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The cast assumes this layout id resolves to this binding class.
     */
    public static ResBannerUpdateBinding bind(View view) {
        return (ResBannerUpdateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_update_banner);
    }

    public abstract void setViewModel(BannerUpdateViewModel bannerUpdateViewModel);
}
