package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.feed.items.UserHeaderItem;

/**
 * Header of the user profile page; three of its fields are nested bindings of included icon button
 * layouts.
 */
public abstract class UserProfileHeaderBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final FrameLayout avatarContainer;
    public final AppBarLayout appBar;
    public final ZTextView bioText;
    public final ZTextView countText;
    public final View divider;
    public final ZTextView followers;
    public final ZUKToggleButton followToggle;
    public final LinearLayout actionsLayout;
    public final FrameLayout headerContainer;
    public final IconButtonBinding headerLayout;
    public final ZTextView locationText;
    public final ZTextView name;
    public final View separator;
    public final LinearLayout statsLayout;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public final Toolbar toolbar;
    public final IconButtonBinding toolbarHeader;
    public final ZTextView websiteText;
    public final IconButtonBinding footerHeader;
    public UserHeaderItem pageViewModel;

    public UserProfileHeaderBinding(Object obj, View view, int i,
                                    IconButtonBinding iconButtonBinding,
                                    AppBarLayout appBarLayout,
                                    FrameLayout frameLayout,
                                    IconButtonBinding iconButtonBinding2,
                                    ZTextView zTextView,
                                    LinearLayout linearLayout,
                                    ZTextView zTextView2,
                                    LinearLayout linearLayout2, View view2,
                                    RoundedImageView roundedImageView,
                                    FrameLayout frameLayout2,
                                    ZUKToggleButton zUKToggleButton,
                                    Toolbar toolbar, ZTextView zTextView3,
                                    ZTextView zTextView4,
                                    ZTextView zTextView5, ZTextView zTextView6,
                                    ZTextView zTextView7, View view3,
                                    ZTextView zTextView8,
                                    IconButtonBinding iconButtonBinding3) {
        super(obj, view, i);
        // Each nested binding is registered with setContainedBinding straight after assignment so
        // it shares this binding's lifecycle and rebinds.
        this.headerLayout = iconButtonBinding;
        setContainedBinding(this.headerLayout);
        this.appBar = appBarLayout;
        this.headerContainer = frameLayout;
        this.toolbarHeader = iconButtonBinding2;
        // The second included header gets the same registration; leaving it out stops that layout
        // from rebinding with this one.
        setContainedBinding(this.toolbarHeader);
        this.name = zTextView;
        this.statsLayout = linearLayout;
        this.followers = zTextView2;
        this.actionsLayout = linearLayout2;
        this.divider = view2;
        this.avatar = roundedImageView;
        this.avatarContainer = frameLayout2;
        this.followToggle = zUKToggleButton;
        this.toolbar = toolbar;
        this.titleText = zTextView3;
        this.subtitleText = zTextView4;
        this.bioText = zTextView5;
        this.locationText = zTextView6;
        this.websiteText = zTextView7;
        this.separator = view3;
        this.countText = zTextView8;
        this.footerHeader = iconButtonBinding3;
        // The footer header is the third included binding and is registered last.
        setContainedBinding(this.footerHeader);
    }

    public abstract void setPageViewModel(UserHeaderItem userHeaderItem);

    /**
     * Binds an existing view inflated from user_profile_header; the cast fails for any other
     * layout.
     */
    public static UserProfileHeaderBinding bindView(View view) {
        return (UserProfileHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_profile_header);
    }
}
