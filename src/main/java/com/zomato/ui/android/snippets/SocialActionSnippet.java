/*
 * A vertical row of social actions (like, comment and share) with like and comment counts and an
 * impression counter, which keeps a liked flag in step with the like button's icon, label and
 * colors. Every constructor runs initViews, which inflates the layout and caches the child views
 * that the setters and listeners use later. Like and comment taps are gated: for a user who is not
 * logged in, a tap only records a screen-tracking event and the callback is not called. Like taps
 * are also dropped without network while actionNetworkDependent is true. An accepted like tap
 * flips the state before calling the callback, so the callback sees the new isLiked() value.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.customViews.LikeAndCommentView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.callbacks3.ClickListener;
import analytics.AnalyticsManager;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.ui.animation.BounceAnimator;
import app.ui.color.SpannableTextUtils;
import ui.theme.ThemeUtils;
import d.k.d.j.e.k.r0;

public class SocialActionSnippet extends LinearLayout {
    public View likeContainer;
    public ZIconFontTextView likeIcon;
    public ZTextView likeText;
    public View commentLayout;
    public View shareLayout;
    public LikeAndCommentView likeAndCommentView;
    public ZTextView impressionCount;
    public LinearLayout actionLayout;

    /**
     * When true, which is the default, like taps are ignored while no network is available.
     */
    public boolean actionNetworkDependent = true;
    /**
     * The current like state. updateLikeState compares against it and returns early when nothing
     * changes.
     */
    public boolean liked = false;

    /**
     * Static so callers can refresh counts on any snippet instance. An empty or null impression
     * text hides the counter, and a non-empty one sets the text and shows the counter.
     */
    public static void updateCounts(final SocialActionSnippet actionSnippet, int likeCount, int commentCount, String impressionCountText) {
        actionSnippet.likeAndCommentView.setNumLikes(likeCount);
        actionSnippet.likeAndCommentView.setNumComments(commentCount);
        if (!TextUtils.isEmpty(impressionCountText)) {
            actionSnippet.impressionCount.setText(impressionCountText);
            actionSnippet.impressionCount.setVisibility(View.VISIBLE);
        } else
            actionSnippet.impressionCount.setVisibility(View.GONE);
    }

    public SocialActionSnippet(Context context) {
        super(context);
        initViews();
    }

    public SocialActionSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SocialActionSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public SocialActionSnippet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's children become children of this
     * view. Every lookup below runs after inflation, and the other methods assume these fields are
     * set.
     */
    public final void initViews() {
        setBackgroundResource(ColorRes.color_white);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //noinspection ConstantConditions
        inflater.inflate(LayoutRes.snippet_social_action, this, true);
        setOrientation(LinearLayout.VERTICAL);

        likeIcon = findViewById(ResourceIds.social_snippet_like_icon);
        likeText = findViewById(ResourceIds.social_snippet_like_text);
        likeContainer = findViewById(ResourceIds.social_snippet_like_container);
        commentLayout = findViewById(ResourceIds.social_comment_layout);
        shareLayout = findViewById(ResourceIds.social_share_layout);
        likeAndCommentView = findViewById(ResourceIds.like_and_comment_view);
        impressionCount = findViewById(ResourceIds.review_impression_count);
        actionLayout = findViewById(ResourceIds.social_action_layout);
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Returns before the transition when the state is unchanged, so repeated calls cause no
     * animation. When shouldAnimate is true, beginDelayedTransition captures the current layout so
     * the icon, label and color changes below animate. The icon-text check only skips view updates
     * when the icon already matches; liked is still assigned. Liked uses the theme's colorAccent
     * for both icon and label, while not liked uses two different grey shades.
     */
    public final void updateLikeState(final boolean like, boolean shouldAnimate) {
        if (liked == like) return;
        if(shouldAnimate) TransitionManager.beginDelayedTransition(this);
        if (like) {
            liked = true;
            String likeIconText = getResources().getString(StringRes.icon_font_thumb_up_fill);
            if (!likeIcon.getText().toString().equals(likeIconText)) {
                likeIcon.setText(likeIconText);
                likeText.setText(getResources().getString(StringRes.social_snippet_liked));
                likeText.setTextColor(ThemeUtils.resolveColor(getContext(), android.R.attr.colorAccent));
                likeIcon.setTextColor(ThemeUtils.resolveColor(getContext(), android.R.attr.colorAccent));
            }
        } else {
            liked = false;
            String likeIconText = getResources().getString(StringRes.icon_font_thumb_up_1);
            if (!likeIcon.getText().toString().equals(likeIconText)) {
                likeIcon.setText(likeIconText);
                likeText.setText(getResources().getString(StringRes.social_snippet_like));
                likeText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_500));
                likeIcon.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_600));
            }
        }
    }

    /**
     * Reports the inner action row's weight sum instead of this layout's own. If that call throws,
     * the exception is logged and 3.0f is returned instead.
     */
    @Override
    public float getWeightSum() {
        try {
            return actionLayout.getWeightSum();
        }
        catch (Exception e) {
            ZCrashLogger.e(e);
            return 3.0f;
        }
    }

    public void setActionNetworkDependent(boolean actionNetworkDependent) {
        this.actionNetworkDependent = actionNetworkDependent;
    }

    /**
     * Binding path for data: the same state change as a tap, but without the transition.
     */
    public void setLiked(boolean like) {
        updateLikeState(like, false);
    }

    /**
     * A logged-out tap only records a "ReviewComment" screen event with a false flag. The listener
     * runs only for a logged-in user.
     */
    public void setOnCommentButtonClickListener(final ClickListener clickListener) {
        commentLayout.setOnClickListener(v -> {
            if (!SpannableTextUtils.isLoggedIn()) {
                AnalyticsManager.getInstance().trackScreen(r0.I0(getContext()), false, "ReviewComment");
            } else {
                clickListener.onClick(v);
            }
        });
    }

    /**
     * A null listener is allowed here and makes the tap a no-op.
     */
    public void setOnLikeAndCommentViewClickListener(final ClickListener clickListener) {
        likeAndCommentView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    /**
     * Order on tap: the network gate (only when actionNetworkDependent is true), then the login
     * gate, then the animated state flip and a 100 ms bounce of the container, and finally the
     * callback, which reads the toggled state.
     */
    public void setOnLikeButtonClickListener(final ClickListener clickListener) {
        likeContainer.setOnClickListener(v -> {
            if (actionNetworkDependent && !NetworkUtils.isNetworkAvailableIn(getContext())) {
                return;
            }
            if (!SpannableTextUtils.isLoggedIn()) {
                AnalyticsManager.getInstance().trackScreen(r0.I0(getContext()), false, "ReviewLike");
            } else {
                updateLikeState(!isLiked(), true);
                BounceAnimator.getInstance(null).scaleAnimate(likeContainer, 100L, 0.7f, 0.2f, 0.1f);
                clickListener.onClick(v);
            }
        });
    }

    /**
     * The listener must be non-null, because the method reference evaluates clickListener as soon
     * as this line runs.
     */
    public void setOnShareButtonClickListener(final ClickListener clickListener) {
        shareLayout.setOnClickListener(clickListener::onClick);
    }
}
