/*
 * Declares the views of layout_video_all_controls_type1 as fields, namely the included base video
 * binding, the controls group, the rewind and forward icons and the touch view, plus the view
 * model that drives them. Subclasses supply setViewModel, and bindFromView wraps a view of that
 * layout that has already been inflated.
 */
package app.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;

/**
 * Abstract binding of layout_video_all_controls_type1: the included base video layout, the controls
 * group with its rewind and forward icons, the touch view, and the view model that drives it.
 */
public abstract class VideoAllControlsType1Binding extends ViewDataBinding {
    public final LayoutVideoBaseBinding layoutVideoBaseIncludeId;
    public final ConstraintLayout controlsViewGroup;
    public final ZIconFontTextView rewindIcon;
    public final ZIconFontTextView forwardIcon;
    public final View touchView;
    /**
     * Stays null until a subclass's setViewModel stores one, and getViewModel returns it as it is.
     */
    protected VideoAllControlsType1VM mViewModel;

    public VideoAllControlsType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutVideoBaseBinding layoutVideoBaseIncludeId, ConstraintLayout controlsViewGroup,
            ZIconFontTextView rewindIcon, ZIconFontTextView forwardIcon, View touchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVideoBaseIncludeId = layoutVideoBaseIncludeId;
        this.controlsViewGroup = controlsViewGroup;
        this.rewindIcon = rewindIcon;
        this.forwardIcon = forwardIcon;
        this.touchView = touchView;
        // Registers the include as a child binding of this one, so the data-binding library
        // handles the two together.
        setContainedBinding(this.layoutVideoBaseIncludeId);
    }

    public abstract void setViewModel(VideoAllControlsType1VM viewModel);

    public VideoAllControlsType1VM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, and the view must be the root of an inflated
     * layout_video_all_controls_type1.
     */
    public static VideoAllControlsType1Binding bindFromView(View view) {
        return (VideoAllControlsType1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_video_all_controls_type1);
    }
}
