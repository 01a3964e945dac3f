/*
 * Holds the views of an image-title-subtitle block: a circular image, title and subtitle texts,
 * and four guidelines. No inflate or bind helper and no setViewModel are declared here, so
 * instances come from a subclass constructor and mViewModel is filled by subclass code or by
 * callers.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.infinity.misc.viewmodels.InfinityImageTitleSubTitleVM;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class InfinityImageTitleBinding extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final ZCircularImageView imageView;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public final Guideline topGuideline;
    public InfinityImageTitleSubTitleVM mViewModel;

    /**
     * The image comes first, then the guidelines in left, right, top, bottom order, and last the
     * title before the subtitle. Arguments of the same type can be swapped without a compile
     * error, and the fields would then silently point at the wrong views.
     */
    public InfinityImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ZCircularImageView imageView, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, Guideline bottomGuideline, ZTextView titleText, ZTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
