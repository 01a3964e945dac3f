package app.video.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;

/**
 * Binding of layout_video_all_controls_type1: hands its view model on to the included base video
 * layout.
 */
public class LayoutVideoAllControlsType1Binding extends VideoAllControlsType1Binding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_video_base"}, new int[] {1}, new int[] {LayoutIds.layout_video_base});
    }

    public LayoutVideoAllControlsType1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private LayoutVideoAllControlsType1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutVideoBaseBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        layoutVideoBaseIncludeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutVideoBaseIncludeId.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 != variableId) {
            return false;
        }
        setViewModel((VideoAllControlsType1VM) variable);
        return true;
    }

    @Override
    public void setViewModel(VideoAllControlsType1VM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoBaseIncludeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            layoutVideoBaseIncludeId.setViewModel(mViewModel);
        }
        executeBindingsOn(layoutVideoBaseIncludeId);
    }
}
