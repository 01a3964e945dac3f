/*
 * Holds the views of an editorial review screen for data binding: a header with an image, icon
 * text, toolbar, separator and video container, plus an included rating snippet that has its own
 * binding. setViewModel is left to subclasses.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.newRestaurant.editorialReview.viewModel.EditorialReviewViewModel;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public abstract class EditorialReviewBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final LinearLayout headerContainer;
    public final RatingSnippetBinding includedBinding;
    public final ImageView imageView;
    public final ZIconFontTextView iconText;
    public EditorialReviewViewModel mViewModel;
    public final View separator;
    public final Toolbar toolbar;
    public final Container videoContainer;

    /**
     * The arguments come in a different order from the field declarations, so each one is assigned
     * by name. The int goes to the superclass as its count of observed objects.
     */
    public EditorialReviewBinding(Object obj, View view, int i, LinearLayout linearLayout, View view2, RelativeLayout relativeLayout, RatingSnippetBinding ratingSnippetBinding, ImageView imageView, Container container, ZIconFontTextView zIconFontTextView, Toolbar toolbar) {
        super(obj, view, i);
        this.headerContainer = linearLayout;
        this.separator = view2;
        this.container = relativeLayout;
        this.includedBinding = ratingSnippetBinding;
        // Makes the rating snippet binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(ratingSnippetBinding);
        this.imageView = imageView;
        this.videoContainer = container;
        this.iconText = zIconFontTextView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EditorialReviewViewModel editorialReviewViewModel);
}
