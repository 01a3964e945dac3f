/*
 * Binding for the restaurant video item. It holds a nested video controls binding, registered as
 * contained, and an EditorialReviewVideoViewModel set through the abstract setVideoModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.EditorialReviewVideoViewModel;
import app.video.binding.VideoSelectiveControlsType1Binding;

import com.application.zomato.R;

abstract public class ItemResVideoBinding extends ViewDataBinding {

    public EditorialReviewVideoViewModel mVideoViewModel;

    public final VideoSelectiveControlsType1Binding headerBinding;

    public ItemResVideoBinding(Object _bindingComponent, View root, int _localFieldCount, VideoSelectiveControlsType1Binding headerBinding) {
        super(_bindingComponent, root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);


    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy. Layout parameters from a parent are not applied.
     */
    public static ItemResVideoBinding inflate(LayoutInflater inflater) {
        return (ItemResVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_res_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVideoModel(EditorialReviewVideoViewModel videoModel);

}
