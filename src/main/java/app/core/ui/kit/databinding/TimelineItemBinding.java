package app.core.ui.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.timeline.data.TimelineSnippet;

/**
 * Binding of item_timeline_layout, one row of a timeline (BaseTimeLineItem): the row's views are
 * looked up by id by the item itself, and the row's view model is bound through setViewModel.
 */
public abstract class TimelineItemBinding extends ViewDataBinding {

    @Nullable
    public TimelineSnippet mViewModel;

    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TimelineSnippet viewModel);

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TimelineItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_timeline_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
