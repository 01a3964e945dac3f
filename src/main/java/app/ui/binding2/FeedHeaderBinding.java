/*
 * Abstract data-binding base holding the FeedHeaderInfo for a feed header layout; subclasses
 * implement setFeedHeader to store the value and rebind its views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.callback.FeedHeaderInfo;

public abstract class FeedHeaderBinding extends ViewDataBinding {
    public FeedHeaderInfo data;

    public FeedHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFeedHeader(FeedHeaderInfo data);
}
