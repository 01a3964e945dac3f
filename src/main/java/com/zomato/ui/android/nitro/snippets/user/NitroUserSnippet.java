/*
 * Custom frame view for a user row that shows a name, an avatar image, a combined reviews and
 * followers text, separators, a follow toggle and an overflow icon. The constructor first reads
 * styled attributes into a UserSnippet view model, then inflates the binding and binds that model,
 * so the binding field is null until construction ends. Some setters only change model fields,
 * some also send a change notification, and some rebind. Taps on the follow toggle, the overflow
 * icon and the whole row are forwarded to listeners the caller supplies.
 */
package com.zomato.ui.android.nitro.snippets.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.utils.ViewUtils;

import app.callbacks3.ClickListener;
import app.resources2.Styleable;
import app.ui.databinding.UserSnippetBinding;
import app.ui.snippet.user.UserSnippet;

public class NitroUserSnippet extends FrameLayout {

    public String getUserImageUrl() {
        return userSnippet.imageUrl;
    }

    public String getUserName() {
        return userSnippet.userName;
    }

    public String getUserReviewsFollowersString() {
        return userSnippet.followersText;
    }

    /**
     * The view model bound to the layout; it is final, so every accessor and setter works on the
     * same instance.
     */
    public final UserSnippet userSnippet = new UserSnippet();

    /**
     * Rebinds by passing the view's own model, which is never null, so the null guard in
     * setCompleteSnippetData always lets the rebind run.
     */
    public void setBottomSeparatorStartMargin(int startMargin) {
        userSnippet.bottomSeparatorStartMargin = startMargin;
        userSnippet.notifyPropertyChanged(63);
        setCompleteSnippetData(userSnippet);
    }

    public void setCompleteSnippetData(UserSnippet userSnippet) {

        // A null argument leaves the current view model bound and returns without touching the
        // binding.
        if (userSnippet == null) return;

        binding.setViewModel(userSnippet);
        binding.executePendingBindings();
    }

    public void setFollow(boolean startSelected) {
        binding.toggleButton.setSelectedWithAnimation(startSelected, false);
    }

    public void setFollowButtonClickInterface(FollowButton.OnFollowClickListener onFollowClickListener) {
        // The toggle's selected state is read at click time and forwarded as the single follow
        // value; the captured listener must be non-null when a click arrives.
        binding.toggleButton.setToggleButtonClickListener(toggleButton -> onFollowClickListener.onFollowChanged(toggleButton.getSelectedState()));
    }

    public void setOnOverflowClickListener(OnClickListener clickListener) {
        binding.overflowIcon.setOnClickListener(clickListener);
    }

    public void setOverflowVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        binding.overflowIcon.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    public void setSnippetClickListener(ClickListener clickListener) {
        // The null check runs on each click, so passing null still installs a handler, and the row
        // becomes clickable but does nothing.
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setUserImageUrl(String userImageUrl) {
        userSnippet.imageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        userSnippet.userName = userName;
    }

    public void setUserReviewsFollowersString(String userReviewsFollowersString) {
        userSnippet.followersText = userReviewsFollowersString;
        userSnippet.notifyPropertyChanged(809);
    }

    /**
     * Hands the data to the model's setItem, then executes pending bindings so the views update
     * before this returns.
     */
    public void setUserSnippetData(UserSnippetData userSnippetData) {
        userSnippet.setItem(userSnippetData);
        binding.executePendingBindings();
    }

    public UserSnippetBinding binding;

    private View getFollowButton() {
        return binding.toggleButton;
    }

    public NitroUserSnippet(Context context) {
        this(context,null);
    }

    public NitroUserSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.NitroUserSnippet, 0, 0);

        try {
            userSnippet.userName = ta.getString(Styleable.NitroUserSnippet_user_name);
            userSnippet.imageUrl = ta.getString(Styleable.NitroUserSnippet_user_image_url);
            // Each count defaults to 0 when its attribute is absent. setFollowersText takes
            // reviews first, then followers, then blogs, which differs from the order they are
            // read here.
            int followersCount = ta.getInt(Styleable.NitroUserSnippet_user_followers, 0);
            int reviewsCount = ta.getInt(Styleable.NitroUserSnippet_user_reviews, 0);
            int blogCount = ta.getInt(Styleable.NitroUserSnippet_user_blog, 0);
            userSnippet.setFollowersText(reviewsCount, followersCount, blogCount);
            // Both separators default to shown when their attributes are missing.
            userSnippet.setShowBottomSeparator(ta.getBoolean(Styleable.NitroUserSnippet_show_bottom_separator,true));
            userSnippet.showTopSeparator = ta.getBoolean(Styleable.NitroUserSnippet_show_top_separator, true);
        } finally {
            ta.recycle();
        }

        // The layout is inflated only after the attributes are read, so the first bind already
        // shows them.
        binding = UserSnippetBinding.inflateView(LayoutInflater.from(context), this, true);
        binding.setViewModel(userSnippet);

        // This call needs the binding, so it must stay after inflation; it widens the follow
        // toggle's touch area within this view, passing 100 as the amount.
        ViewUtils.expandTouchArea(getFollowButton(), this, 100);
    }
}
