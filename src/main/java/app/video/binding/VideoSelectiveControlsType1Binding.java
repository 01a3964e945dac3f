/*
 * Declares the typed view holder for the first selective-controls layout. It keeps one final
 * reference per bound view, the binding of the included base video layout and the current view
 * model. Two static entry points create the holder, either by inflating the layout or by wrapping
 * a view already inflated from it, both through the default data-binding component. A subclass
 * implements setViewModel and the code that pushes model values into these views. The getters
 * below return existing fields under the names their callers use.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;

import app.LayoutIds;
import app.video.viewmodel.VideoControlsViewModel;

public abstract class VideoSelectiveControlsType1Binding extends ViewDataBinding {
    public final View dividerView;
    public final ConstraintLayout controlsContainer;
    public final ZIconFontTextView seekBackIcon;
    public final ZIconFontTextView seekForwardIcon;
    public final ZIconFontTextView playPauseIcon;
    public final LayoutVideoBaseBinding baseLayoutBinding;
    public final ZIconFontTextView shareIcon;
    public final View videoOverlay;
    public final ZIconFontTextView closeIcon;
    public final ZRoundedImageView thumbnailImage;
    public final ConstraintLayout controlsRoot;
    public VideoControlsViewModel mViewModel;

    /**
     * Receives views that the subclass has already located; the subclass chooses which view goes
     * into each field. setContainedBinding registers the included base binding as a child of this
     * one.
     */
    public VideoSelectiveControlsType1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerView,
            ConstraintLayout controlsContainer, ZIconFontTextView seekBackIcon,
            ZIconFontTextView seekForwardIcon, ZIconFontTextView playPauseIcon,
            LayoutVideoBaseBinding baseLayoutBinding, ZIconFontTextView shareIcon, View videoOverlay,
            ZIconFontTextView closeIcon, ZRoundedImageView thumbnailImage,
            ConstraintLayout controlsRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.controlsContainer = controlsContainer;
        this.seekBackIcon = seekBackIcon;
        this.seekForwardIcon = seekForwardIcon;
        this.playPauseIcon = playPauseIcon;
        this.baseLayoutBinding = baseLayoutBinding;
        setContainedBinding(this.baseLayoutBinding);
        this.shareIcon = shareIcon;
        this.videoOverlay = videoOverlay;
        this.closeIcon = closeIcon;
        this.thumbnailImage = thumbnailImage;
        this.controlsRoot = controlsRoot;
    }

    /**
     * The subclass stores the model, starts watching it for property changes and schedules a
     * rebind.
     */
    public abstract void setViewModel(
            VideoControlsViewModel viewModel);

    public VideoControlsViewModel getViewModel() {
        return mViewModel;
    }

    /** The included base video layout, under the name its callers use. */
    public LayoutVideoBaseBinding getLayoutVideoBaseIncludeId() {
        return baseLayoutBinding;
    }

    /** The controls group and the rewind and forward icons (ids rewindIcon, forwardIcon), under the names their callers use. */
    public ConstraintLayout getControlsViewGroup() {
        return controlsContainer;
    }

    /**
     * Returns closeIcon, which the implementing constructor fills with the view whose id is
     * rewindIcon.
     */
    public ZIconFontTextView getRewindIcon() {
        return closeIcon;
    }

    public ZIconFontTextView getForwardIcon() {
        return seekForwardIcon;
    }

    /**
     * Inflates layout_video_selective_controls_type1 and returns its binding. attachToParent is
     * passed through unchanged, so with true the new root is also added to parent.
     */
    public static VideoSelectiveControlsType1Binding inflateControls(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (VideoSelectiveControlsType1Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_video_selective_controls_type1, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static VideoSelectiveControlsType1Binding bindFromView(View view) {
        return (VideoSelectiveControlsType1Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_video_selective_controls_type1);
    }
}
