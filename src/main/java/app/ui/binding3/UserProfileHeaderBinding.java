/*
 * Abstract data-binding base for the user profile header in user_profile_header. It holds the app
 * bar, toolbar, avatar, text views, stat layouts, follow toggle and three nested IconButtonBinding
 * includes, plus a UserHeaderItem set through setPageViewModel. bindView attaches this binding to
 * an already inflated view.
 */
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

public abstract class UserProfileHeaderBinding extends ViewDataBinding {

    public final RoundedImageView profileImage;
    public final FrameLayout avatarContainer;
    public final AppBarLayout appBar;
    public final ZTextView handleText;
    public final ZTextView linkText;
    public final View divider;
    public final ZTextView extraInfoText;
    public final ZUKToggleButton followButton;
    public final LinearLayout secondaryStatLayout;
    public final FrameLayout headerContainer;
    public final IconButtonBinding secondActionButton;
    public final ZTextView subtitleText;
    public final ZTextView extraInfoLabel;
    public final View separator;
    public final LinearLayout primaryStatLayout;
    public final ZTextView nameText;
    public final ZTextView titleText;
    public final Toolbar toolbar;
    public final IconButtonBinding thirdActionButton;
    public final ZTextView bioText;
    public final IconButtonBinding firstActionButton;
    public UserHeaderItem pageViewModel;

    /**
     * Parameters follow layout order, not field order. The three IconButtonBinding parameters
     * arrive first, fourth and last, so the views must be passed in exactly this sequence.
     */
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
        this.secondActionButton = iconButtonBinding;
        // setContainedBinding marks each included IconButtonBinding as nested in this one, so the
        // base class can manage it along with this binding. All three includes get this call.
        setContainedBinding(this.secondActionButton);
        this.appBar = appBarLayout;
        this.headerContainer = frameLayout;
        this.thirdActionButton = iconButtonBinding2;
        setContainedBinding(this.thirdActionButton);
        this.extraInfoLabel = zTextView;
        this.primaryStatLayout = linearLayout;
        this.extraInfoText = zTextView2;
        this.secondaryStatLayout = linearLayout2;
        this.divider = view2;
        this.profileImage = roundedImageView;
        this.avatarContainer = frameLayout2;
        this.followButton = zUKToggleButton;
        this.toolbar = toolbar;
        this.titleText = zTextView3;
        this.nameText = zTextView4;
        this.handleText = zTextView5;
        this.subtitleText = zTextView6;
        this.bioText = zTextView7;
        this.separator = view3;
        this.linkText = zTextView8;
        this.firstActionButton = iconButtonBinding3;
        setContainedBinding(this.firstActionButton);
    }

    public abstract void setPageViewModel(UserHeaderItem userHeaderItem);

    public static UserProfileHeaderBinding bindView(View view) {
        return (UserProfileHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_profile_header);
    }
}
