/*
 * Abstract binding base for the feed photo layout, holding the FeedPhotoItem that a subclass binds
 * through setPhotoViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.items.FeedPhotoItem;

import com.application.zomato.R;

public abstract class FeedPhotoBinding extends ViewDataBinding {

    public FeedPhotoItem mPhotoViewModel;

    public FeedPhotoBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setPhotoViewModel(FeedPhotoItem feedPhotoItem);

    /**
     * Inflates layout_feed_photo with the default binding component and returns its binding;
     * attachToRoot decides whether the root is added to viewGroup.
     */
    public static FeedPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (FeedPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_feed_photo, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
