/*
 * Hosts an album picker whose data-bound screen is driven by SelectAlbumViewModel. The view model
 * gets an AlbumSelectionCallback whose onAlbumSelected only finishes the activity. The activity
 * itself sets no result.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.binding.reviews.AppLayoutIds;
import garsario.writereview.databinding.SelectAlbumBinding;
import app.media.photo.viewmodel.SelectAlbumViewModel;

public class SelectAlbumActivity extends ViewModelActivity {

    public SelectAlbumBinding binding;
    public SelectAlbumViewModel viewModel;

    @Override
    public ViewDataBinding createBinding() {
        // Inflates the layout through data binding and keeps the binding so initViews can attach
        // the view model.
        binding = (SelectAlbumBinding) DataBindingUtil.setContentView(this,AppLayoutIds.activity_select_album);
        return binding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // Choosing an album (the row's click) closes the picker.
        AlbumSelectionCallback albumSelectionCallback = new AlbumSelectionCallback() {
            @Override
            public void onAlbumSelected() {
                finish();
            }
        };
        // The application context goes to the view model rather than this activity.
        viewModel = new SelectAlbumViewModel(getApplicationContext(),albumSelectionCallback);
        return viewModel;
    }

    @Override
    public void initViews() {
        // Needs the view model created first; without it the binding has nothing to bind.
        binding.setViewModel(viewModel);
        setToolbarTitleAndIcon("",true,0,null);

    }

    /**
     * Has a single no-argument method, so the callback carries no data about the chosen album.
     */
    public interface AlbumSelectionCallback {
        void onAlbumSelected();
    }
}
