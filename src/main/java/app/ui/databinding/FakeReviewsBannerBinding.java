/*
 * Abstract binding base for a banner with a rounded image, a title and a subtitle inside a
 * ConstraintLayout. It holds those views plus the alpha and view model slots, which subclasses
 * fill through setAlpha and setViewModel.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.banner.FakeReviewsBannerViewModel;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class FakeReviewsBannerBinding extends ViewDataBinding {

    public Float alpha;
    public final ZRoundedImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public FakeReviewsBannerViewModel viewModel;

    public abstract void setAlpha(Float alpha);

    public abstract void setViewModel(FakeReviewsBannerViewModel viewModel);

    /**
     * Subclasses pass in views they have already found in the inflated layout, and the base only
     * stores them.
     */
    public FakeReviewsBannerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ZRoundedImageView imageView, ZTextView titleText, ZTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
