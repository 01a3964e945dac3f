/*
 * Abstract binding for a fragment layout made of a FrameLayout and a RecyclerView, with a bound
 * VideoViewModel field named adapter. inflate builds the concrete binding from
 * recycler_view_fragment.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutRes;
import app.feed.adapter.VideoViewModel;

public abstract class RecyclerViewFragmentBinding2 extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public final RecyclerView recyclerView;

    /**
     * Holds the bound value for the subclass, which must supply setAdapter.
     */
    public VideoViewModel adapter;

    public RecyclerViewFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout frameContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(VideoViewModel adapter);

    public static RecyclerViewFragmentBinding2 inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot) {
        // inflateInternal uses the default binding component. The cast holds only if the binding
        // for that layout extends this class.
        return (RecyclerViewFragmentBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.recycler_view_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
