/*
 * Inflates the gold-activated layout, exposes its Lottie animation view, and keeps a nullable
 * GoldActivatedViewModel in vm for the concrete subclass to bind through setVm. The animation view
 * is fixed at construction, so callers can reach it through animationView as soon as inflate
 * returns.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.animation.ZLottieAnimationView;

import app.gold.unlock2.GoldActivatedViewModel;

public abstract class LayoutGoldActivatedBinding extends ViewDataBinding {

    @NonNull
    public final ZLottieAnimationView animationView;
    // variables
    @Nullable
    @Bindable
    public GoldActivatedViewModel vm;

    public LayoutGoldActivatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZLottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
    @NonNull
    public static LayoutGoldActivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true the inflated layout is added to root,
        // otherwise root only supplies layout parameters.
        return (LayoutGoldActivatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gold_activated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setVm(@Nullable GoldActivatedViewModel vm);
}
