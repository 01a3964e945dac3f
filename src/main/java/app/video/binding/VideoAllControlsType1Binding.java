package app.video.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;

/**
 * Abstract binding of layout_video_all_controls_type1: the included base video layout and the
 * view model that drives it.
 */
public abstract class VideoAllControlsType1Binding extends ViewDataBinding {
    public final LayoutVideoBaseBinding layoutVideoBaseIncludeId;
    protected VideoAllControlsType1VM mViewModel;

    public VideoAllControlsType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutVideoBaseBinding layoutVideoBaseIncludeId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVideoBaseIncludeId = layoutVideoBaseIncludeId;
        setContainedBinding(this.layoutVideoBaseIncludeId);
    }

    public abstract void setViewModel(VideoAllControlsType1VM viewModel);

    public VideoAllControlsType1VM getViewModel() {
        return mViewModel;
    }

    public static VideoAllControlsType1Binding bindFromView(View view) {
        return (VideoAllControlsType1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_video_all_controls_type1);
    }
}
