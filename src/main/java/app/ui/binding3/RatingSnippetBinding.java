/*
 * Abstract data-binding holder for a rating header snippet. It keeps two RatingSnippetItem views,
 * the layout that holds them, a rounded image, a title, a subtitle and an outer container layout.
 * An EditorialHeaderViewModel is attached through the abstract setRatingVM, and there is no
 * inflate helper here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.editorial.review.ui.EditorialHeaderViewModel;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

public abstract class RatingSnippetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RatingSnippetItem ratingLeft;

    @NonNull
    public final RatingSnippetItem ratingRight;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    public EditorialHeaderViewModel mRatingVM;

    /**
     * ratingLeft and ratingRight share a type, so only the position of the arguments decides which
     * view each field holds.
     */
    public RatingSnippetBinding(Object obj, View view, int i, LinearLayout containerLayout, RatingSnippetItem ratingLeft,
                                   RatingSnippetItem ratingRight, LinearLayout ratingContainer, ZRoundedImageView imageView, ZTextView titleView, ZTextView subtitleView) {
        super(obj, view, i);
        this.containerLayout = containerLayout;
        this.ratingLeft = ratingLeft;
        this.ratingRight = ratingRight;
        this.ratingContainer = ratingContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setRatingVM(EditorialHeaderViewModel editorialHeaderViewModel);


}
