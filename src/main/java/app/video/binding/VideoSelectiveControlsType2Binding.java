/*
 * Declares the typed view holder for the second selective-controls layout. It keeps final
 * references to the bound views, the included base video binding and the current view model. A
 * subclass implements setViewModel and the code that applies model values to these views.
 * bindFromView wraps a view already inflated from that layout, using the default binding
 * component.
 */
package app.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.LayoutIds;
import app.video.viewmodel.VideoControlsViewModel;

public abstract class VideoSelectiveControlsType2Binding extends ViewDataBinding {
    public final View dividerView;
    public final ConstraintLayout controlsContainer;
    public final ZIconFontTextView seekBackIcon;
    public final LayoutVideoBaseBinding baseLayoutBinding;
    public final ZIconFontTextView seekForwardIcon;
    public final View videoOverlay;
    public final ZIconFontTextView shareIcon;
    public final ZIconFontTextView closeIcon;
    public final ConstraintLayout controlsRoot;
    public final ZTextView subtitleText;
    public VideoControlsViewModel mViewModel;

    /**
     * Receives views that the subclass has already located; the subclass chooses which inflated
     * view each field holds. setContainedBinding registers the included base binding as a child of
     * this binding.
     */
    public VideoSelectiveControlsType2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerView,
            ConstraintLayout controlsContainer, ZIconFontTextView seekBackIcon,
            LayoutVideoBaseBinding baseLayoutBinding, ZIconFontTextView seekForwardIcon,
            View videoOverlay, ZIconFontTextView shareIcon, ZIconFontTextView closeIcon,
            ConstraintLayout controlsRoot, ZTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.controlsContainer = controlsContainer;
        this.seekBackIcon = seekBackIcon;
        this.baseLayoutBinding = baseLayoutBinding;
        setContainedBinding(this.baseLayoutBinding);
        this.seekForwardIcon = seekForwardIcon;
        this.videoOverlay = videoOverlay;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.controlsRoot = controlsRoot;
        this.subtitleText = subtitleText;
    }

    /**
     * The subclass stores the model, watches it for property changes and schedules a rebind.
     */
    public abstract void setViewModel(
            VideoControlsViewModel viewModel);

    /**
     * Wraps an existing view of layout_video_selective_controls_type2 rather than inflating a new
     * one.
     */
    public static VideoSelectiveControlsType2Binding bindFromView(View view) {
        return (VideoSelectiveControlsType2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_video_selective_controls_type2);
    }
}
