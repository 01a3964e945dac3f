/*
 * Declares the binding for the LayoutRes.nitro_user_snippet layout together with the UserSnippet
 * view model. It holds ten views of a user snippet row: two icons, an image, the container and
 * footer layouts, three text views, an overflow icon and a toggle button. inflateView creates the
 * view tree through the default binding component and returns it as this type. The model is passed
 * in through setViewModel, which the concrete subclass implements.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.LayoutRes;
import app.ui.snippet.user.UserSnippet;

public abstract class UserSnippetBinding extends ViewDataBinding {
    public final IconFont leftIcon;
    public final IconFont rightIcon;
    public final RoundedImageView snippetImage;
    public final LinearLayout container;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    public final ZTextView reviewText;
    public final ZIconFontTextView overflowIcon;
    public final ZUKToggleButton toggleButton;
    public final LinearLayout footerLayout;
    public UserSnippet viewModel;
    
    /**
     * Only stores the given views in final fields and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    public UserSnippetBinding(Object bindingComponent, View root_, int localFieldCount,IconFont leftIconView, IconFont rightIconView, RoundedImageView snippetImageView, LinearLayout containerView, ZTextView titleTextView, ZTextView subtitleTextView, ZTextView reviewTextView,ZIconFontTextView overflowIconView, ZUKToggleButton toggleButtonView, LinearLayout footerLayoutView) {
        super(bindingComponent, root_, localFieldCount);
        this.leftIcon = leftIconView;
        this.rightIcon = rightIconView;
        this.snippetImage = snippetImageView;
        this.container = containerView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.reviewText = reviewTextView;
        this.overflowIcon = overflowIconView;
        this.toggleButton = toggleButtonView;
        this.footerLayout = footerLayoutView;
    }
    
    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it. The cast requires that the inflated layout binds to this type.
     */
    public static UserSnippetBinding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (UserSnippetBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.nitro_user_snippet, root, attachToRoot, bindingComponent);
    }
    
    public abstract void setViewModel(UserSnippet ViewModel);
}
