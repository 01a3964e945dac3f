/*
 * Abstract binding holding a single RecyclerView and an mViewModel slot for a
 * SelectAlbumViewModel. RecyclerViewBindingImpl supplies the list view and implements
 * setViewModel, which stores the model and lets it set up that list.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.photo.viewmodel.SelectAlbumViewModel;

public abstract class SelectAlbumBinding extends ViewDataBinding {
    public SelectAlbumViewModel mViewModel;
    public final RecyclerView recyclerView;

    public SelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SelectAlbumViewModel viewModel);

}
