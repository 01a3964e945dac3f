/*
 * Typed base for a layout with a toolbar and a RecyclerView in a RelativeLayout root, exposing the
 * VideoViewModel the generated subclass binds.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.VideoViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public VideoViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation observes the model and rebinds the recycler and overlay from it.
     */
    public abstract void setViewModel(VideoViewModel viewModel);
}
