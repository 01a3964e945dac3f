/*
 * Holds typed references to the nine views of the order-status snippet layout and a bindable
 * SnippetOrderCounterStatusViewModel. A caller gets an instance from inflate, which inflates
 * LayoutResources.snippet_order_status through the data binding runtime with the default
 * component. The caller then passes the view model to setViewModel, which a concrete subclass
 * implements to store it and schedule a rebind. The view fields are final and assigned once in the
 * constructor, so they keep pointing at the views found when the layout was mapped.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;

import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class OrderStatusSnippetBinding extends ViewDataBinding {

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final ZLottieAnimationView animationView;

    @NonNull
    public final ZTextView statusText;

    @NonNull
    public final ZTextView actionText;

    /**
     * Public and without a getter, so code outside the binding reads it directly; it stays null
     * until a view model is set.
     */
    @Bindable
    public SnippetOrderCounterStatusViewModel viewModel;

    public OrderStatusSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ZRoundedImageView image, LinearLayout container,
                                     ZTextView titleText, ConstraintLayout rootLayout,
                                     ZTextView subtitleText, ZProgressBar progressBar,
                                     ZLottieAnimationView animationView, ZTextView statusText,
                                     ZTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @NonNull
    public static OrderStatusSnippetBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The cast relies on the runtime returning the binding class that this layout declares.
        return (OrderStatusSnippetBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_order_status,
                container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SnippetOrderCounterStatusViewModel viewModel);
}
