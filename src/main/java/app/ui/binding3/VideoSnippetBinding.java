/*
 * Abstract data-binding holder for the layout_video_snippet layout, which nests a
 * VideoSelectiveControlsType1Binding. Besides the nested binding it keeps a divider, an icon-font
 * view, a thumbnail and four text views. It takes a nullable LocationVideoSnippetVM through
 * setVideoVM, and inflateFrom inflates the whole layout with its nested part.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.video.binding.VideoSelectiveControlsType1Binding;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.editorialReview.viewModel.LocationVideoSnippetVM;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class VideoSnippetBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final VideoSelectiveControlsType1Binding snippetBinding;

    @NonNull
    public final RoundedImageView thumbnailView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final ZTextView durationView;

    @NonNull
    public final ZTextView ratingView;

    public LocationVideoSnippetVM mVideoVM;

    /**
     * The four ZTextView parameters come last, and their position alone decides which becomes the
     * title, subtitle, duration or rating view.
     */
    public VideoSnippetBinding(Object obj, View view, int i, View divider, ZIconFontTextView iconView,
                                  VideoSelectiveControlsType1Binding snippetBinding, RoundedImageView thumbnailView,
                                  ZTextView titleView, ZTextView subtitleView, ZTextView durationView, ZTextView ratingView) {
        super(obj, view, i);
        this.divider = divider;
        this.iconView = iconView;
        this.snippetBinding = snippetBinding;
        // Marks this binding as the container of the nested one, so a rebind requested by the
        // nested binding is routed through this binding.
        setContainedBinding(snippetBinding);
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.ratingView = ratingView;
    }

    public abstract void setVideoVM(@Nullable LocationVideoSnippetVM locationVideoSnippetVM);

    @NonNull
    public static VideoSnippetBinding inflateFrom(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (VideoSnippetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_video_snippet, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}
