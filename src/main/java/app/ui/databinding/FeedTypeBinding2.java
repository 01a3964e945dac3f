/*
 * Abstract base for the feed type binding that carries the bound feed type item. inflate builds
 * the binding that the data binding library maps to the feed_type layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.android.snippets.feed.FeedTypeView;

public abstract class FeedTypeBinding2 extends ViewDataBinding {
    public FeedTypeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFeedTypeItem(FeedTypeView.FeedTypeViewModel feedTypeItem);

    /**
     * FeedTypeBinding's setter writes this field, and its executeBindings reads it.
     */
    public FeedTypeView.FeedTypeViewModel feedTypeItem;

    public static FeedTypeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FeedTypeBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.feed_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
