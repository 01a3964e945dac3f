/*
 * Abstract binding base for the order token status snippet. It holds final references to the
 * title, subtitle and footer texts, the icon and rounded status images, a Lottie animation view, a
 * divider and the root ConstraintLayout. It also holds the SnippetOrderTokenStatusViewModel, which
 * a subclass binds through setViewModel. inflate builds the layout through the data-binding
 * runtime, which supplies the concrete subclass.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel;

import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class OrderTokenStatusBinding extends ViewDataBinding {
    public final View divider;
    
    public final ZTextView footerText;
    
    public final AppCompatImageView iconImage;
    
    public final ZLottieAnimationView animationView;
    
    public final ConstraintLayout rootLayout;
    
    public final ZTextView subtitleText;
    
    public final ZTextView titleText;
    
    public SnippetOrderTokenStatusViewModel viewModel;

    public final ZRoundedImageView statusImage;

    public abstract void setViewModel(SnippetOrderTokenStatusViewModel viewModel);

    /**
     * Parameters arrive in a different order from the field declarations (footer text first,
     * divider last), so callers must follow this signature, not the field list.
     */
    public OrderTokenStatusBinding(Object obj, View view, int localFieldCount, ZTextView footerText, AppCompatImageView iconImage, ZRoundedImageView statusImage, ZLottieAnimationView animationView, ConstraintLayout rootLayout, ZTextView subtitleText, ZTextView titleText, View divider) {
        super(obj, view, localFieldCount);

        this.divider = divider;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.statusImage = statusImage;
    }

    /**
     * Uses the default DataBindingComponent. The cast relies on the snippet_order_token_status
     * layout being bound to a subclass of this type.
     */
    public static OrderTokenStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (OrderTokenStatusBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.snippet_order_token_status, viewGroup, attachToRoot, bindingComponent);
    }
}
