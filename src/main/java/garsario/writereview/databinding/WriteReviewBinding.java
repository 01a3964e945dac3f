/*
 * Abstract binding for the write-review screen. It holds thirty views passed in by a subclass, a
 * loading container it builds itself, and the current WriteReviewViewModel. The constructor stores
 * each view, then creates a hidden container with a ProgressBar and appends it to the root.
 * setViewModel is left to subclasses, and getViewModel reads mViewModel, which this class never
 * assigns.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review.post.WriteReviewViewModel;

import com.zomato.library.garsario.reviews.writereview.tag.NitroTagEditText;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public abstract class WriteReviewBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout chipLayout;

    public final ZIconFontTextView closeIcon;

    public final FrameLayout containerFrame;

    public final ConstraintLayout contentLayout;

    public final ZTextView countText;

    public final ZTextView descriptionText;

    public final View divider;

    public final ZTextView errorText;

    public final LinearLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final ZTextView hintText;

    public final IconFont iconFont;

    public final ZV2ImageTextSnippetType10 imageTextBottom;

    public final ZV2ImageTextSnippetType10 imageTextTop;

    public final ConstraintLayout imageLayout;

    public final ZButton submitButton;

    public final ZTextView subtitleText;

    public final LinearLayout tagContainer;

    public final ZTextView titleText;

    public final Toolbar toolbar;

    public final ZStarRatingBar ratingBar;

    public final ScrollView scrollView;

    public final RecyclerView recyclerView;

    public final ZTouchInterceptRecyclerView touchRecyclerView;

    public final NitroTagEditText tagInput;

    public final FrameLayout overlayFrame;

    public final ConstraintLayout emptyLayout;

    /** Loading container (a ProgressBar, hidden by default) that the callbacks hide once the list is shown. */
    public final FrameLayout loadingContainer;

    /**
     * This stays null unless a subclass stores a model here, so getViewModel returns null before
     * that happens.
     */
    protected WriteReviewViewModel mViewModel;

    /**
     * The thirty view parameters come in a fixed order that differs from the field order. For
     * example, containerFrame is first and toolbar is last, and the two ZV2ImageTextSnippetType10
     * arguments are imageTextTop (fifteenth) and then imageTextBottom (twenty-first). Arguments of
     * the same type can be swapped without a compile error, so subclasses must keep this order.
     */
    public WriteReviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFrame, ConstraintLayout headerLayout, LinearLayout tagContainer, LinearLayout footerLayout, ZIconFontTextView closeIcon, LinearLayout bottomLayout, ZTextView titleText, ConstraintLayout contentLayout, NitroTagEditText tagInput, LinearLayout chipLayout, LinearLayout buttonLayout, ConstraintLayout imageLayout, ZTextView subtitleText, ZTextView descriptionText, ZV2ImageTextSnippetType10 imageTextTop, ZStarRatingBar ratingBar, ZTextView countText, RecyclerView recyclerView, ZTouchInterceptRecyclerView touchRecyclerView, ZTextView hintText, ZV2ImageTextSnippetType10 imageTextBottom, ConstraintLayout emptyLayout, FrameLayout overlayFrame, ScrollView scrollView, ZTextView errorText, View divider, ZButton submitButton, LinearLayout actionLayout, IconFont iconFont, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.containerFrame = containerFrame;
        this.headerLayout = headerLayout;
        this.tagContainer = tagContainer;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tagInput = tagInput;
        this.chipLayout = chipLayout;
        this.buttonLayout = buttonLayout;
        this.imageLayout = imageLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.imageTextTop = imageTextTop;
        this.ratingBar = ratingBar;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.touchRecyclerView = touchRecyclerView;
        this.hintText = hintText;
        this.imageTextBottom = imageTextBottom;
        this.emptyLayout = emptyLayout;
        this.overlayFrame = overlayFrame;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.divider = divider;
        this.submitButton = submitButton;
        this.actionLayout = actionLayout;
        this.iconFont = iconFont;
        this.toolbar = toolbar;
        // The layout has no loading view: the container (a ProgressBar, hidden) is added to the root here.
        this.loadingContainer = new FrameLayout(root.getContext());
        // The ProgressBar keeps its own size through WRAP_CONTENT and is centered in the container
        // by Gravity.CENTER.
        this.loadingContainer.addView(new android.widget.ProgressBar(root.getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // GONE hides the container and also keeps it from taking layout space until code elsewhere
        // shows it.
        this.loadingContainer.setVisibility(View.GONE);
        // The container is added as the root's last child with the root's default layout params,
        // so it is drawn after the other children. If root is not a ViewGroup, the container is
        // never attached, and showing it displays nothing.
        if (root instanceof android.view.ViewGroup) ((android.view.ViewGroup) root).addView(this.loadingContainer);
    }

    public abstract void setViewModel(@Nullable WriteReviewViewModel item);

    /**
     * Returns the stored model, or null if none has been assigned.
     */
    public WriteReviewViewModel getViewModel() {
        return mViewModel;
    }
}
