/*
 * Declares the views of the rail item's controls overlay, the nested binding for the included base
 * video layout and the bound VideoControlsViewModel, plus alias getters over them. A concrete
 * subclass fills the fields through the constructor and implements setControlsViewModel, which
 * setVideoHolder delegates to.
 */
package app.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.video.viewmodel.VideoControlsViewModel;

public abstract class VideoControlsBinding extends ViewDataBinding {
    public final ConstraintLayout controlsContainer;
    public final ZIconFontTextView fullScreenButton;
    public final View overlayView;
    public final ZIconFontTextView forwardButton;
    public final ZIconFontTextView playPauseButton;
    public final ZIconFontTextView muteButton;
    public final ZTextView titleText;
    public final LayoutVideoBaseBinding videoPlayerBinding;
    public final ZIconFontTextView rewindButton;
    public final ConstraintLayout rootLayout;
    public final ZRoundedImageView showcaseLogoView;
    public final View touchOverlayView;
    public final View touchAreaView;
    public VideoControlsViewModel controlsViewModel;

    public abstract void setControlsViewModel(VideoControlsViewModel videoControlsViewModel);

    // Names that the rail item's holders read these views and the view model by.
    public ZIconFontTextView getExpandIcon() {
        // The expand icon is the same view as the full-screen button.
        return fullScreenButton;
    }

    public ConstraintLayout getControlsViewGroup() {
        return controlsContainer;
    }

    public ZIconFontTextView getRewindIcon() {
        return rewindButton;
    }

    public ZIconFontTextView getForwardIcon() {
        return forwardButton;
    }

    public ZTextView getTitle() {
        return titleText;
    }

    /**
     * This getter and getLayoutVideoBaseIncludeId return the same nested binding.
     */
    public LayoutVideoBaseBinding getLayoutVideoBase() {
        return videoPlayerBinding;
    }

    public LayoutVideoBaseBinding getLayoutVideoBaseIncludeId() {
        return videoPlayerBinding;
    }

    /**
     * getVideoControls and getVideoHolder both return the current view model, which is null until
     * one is set.
     */
    public VideoControlsViewModel getVideoControls() {
        return controlsViewModel;
    }

    public VideoControlsViewModel getVideoHolder() {
        return controlsViewModel;
    }

    /**
     * Goes through the subclass's setControlsViewModel, so registration, the dirty flag and the
     * rebind request happen just as with a direct call.
     */
    public void setVideoHolder(VideoControlsViewModel videoControlsViewModel) {
        setControlsViewModel(videoControlsViewModel);
    }

    /**
     * Parameters are positional and ordered differently from the fields, so a subclass's super
     * call must follow this order exactly. The first View after the count is the touch area, and
     * the last ConstraintLayout is the root.
     */
    public VideoControlsBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, ZIconFontTextView zIconFontTextView, ZIconFontTextView zIconFontTextView2, ZIconFontTextView zIconFontTextView3, LayoutVideoBaseBinding layoutVideoBaseBinding, ZIconFontTextView zIconFontTextView4, View view3, View view4, ZIconFontTextView zIconFontTextView5, ZRoundedImageView zRoundedImageView, ZTextView zTextView, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.touchAreaView = view2;
        this.controlsContainer = constraintLayout;
        this.playPauseButton = zIconFontTextView;
        this.forwardButton = zIconFontTextView2;
        this.fullScreenButton = zIconFontTextView3;
        this.videoPlayerBinding = layoutVideoBaseBinding;
        // Marks the nested binding as contained by this one, so it follows this binding's rebinds.
        setContainedBinding(this.videoPlayerBinding);
        this.muteButton = zIconFontTextView4;
        this.overlayView = view3;
        this.touchOverlayView = view4;
        this.rewindButton = zIconFontTextView5;
        this.showcaseLogoView = zRoundedImageView;
        this.titleText = zTextView;
        this.rootLayout = constraintLayout2;
    }
}
