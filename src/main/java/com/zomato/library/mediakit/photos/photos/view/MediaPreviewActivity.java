/*
 * Shows the selected media on a data-bound preview screen backed by MediaPreviewViewModel.
 * createViewModel merges the intent extras with any saved state and passes them to the view model,
 * together with a PhotoSelectionCallbackImpl that finishes with the chosen photos.
 * onActivityResult handles two results. Request code 1 comes back from the photo editor, and the
 * edited photo is re-keyed under its new path. Request code 3 merges the returned extras into the
 * view model's arguments and reloads the selection.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.binding.reviews.AppLayoutIds;
import garsario.writereview.databinding.MediaPreviewBinding;
import app.media.photo.ImageUtil;
import app.media.photo.model.MediaManager;
import app.media.photo.viewmodel.MediaPreviewViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MediaPreviewActivity extends ViewModelActivity {

    public MediaPreviewBinding binding;
    public MediaPreviewViewModel viewModel;


    @Override
    public ViewDataBinding createBinding() {
        binding = (MediaPreviewBinding) DataBindingUtil.setContentView(this, AppLayoutIds.activity_media_preview);
        return binding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // The callback holds this activity, so onPhotosSelected can set the result and finish it.
        PhotoSelectionCallback listener = new PhotoSelectionCallbackImpl(this);
        Intent intent = getIntent();

        Bundle arguments = new Bundle();
        if (intent != null) {
            Bundle intentBundle = intent.getExtras();
            if (intentBundle != null) {
                arguments.putAll(intentBundle);
            }
        }
        if (savedInstanceState != null) {
            // Added after the intent extras, so saved values win when both hold the same key.
            arguments.putAll(savedInstanceState);
        }

        viewModel = new MediaPreviewViewModel(getApplicationContext(),listener,arguments);
        return viewModel;
    }

    @Override
    public void initViews() {
        // Setting the lifecycle owner lets bound fields refresh as the view model changes; both
        // fields are already set by the create methods.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setToolbarTitleAndIcon("", true, 0, null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                String originalPath = data.getStringExtra("original_path");
                String newPath = data.getStringExtra("new_path");

                MediaManager selectedMediaData = viewModel.mediaSelection;
                LinkedHashMap<String, Photo> selectedPhotos = selectedMediaData.selectedPhotos;
                Photo photo = null;
                if (selectedPhotos != null) {
                    // The photo is removed under its old path and put under the new one, so it
                    // moves to the end of the LinkedHashMap's order.
                    Photo editedPhoto = selectedPhotos.remove(originalPath);
                    if (editedPhoto != null) {
                        editedPhoto.setImagePath(newPath);
                        selectedMediaData.selectedPhotos.put(newPath, editedPhoto);
                        photo = editedPhoto;
                    }
                }
                // Redraws the edited photo's row; photo stays null when originalPath is not in the
                // selection.
                viewModel.updatePhoto(photo);
                // The new path is passed to ImageUtil.notifyImageSaved along with the view model's
                // context.
                ImageUtil.notifyImageSaved(viewModel.context, newPath);
            }
        }else if(requestCode == 3){
            if(resultCode == RESULT_OK && data != null){
                // The returned extras are merged into the view model's arguments before the
                // selection reloads from them.
                viewModel.args.putAll(data.getExtras());
                viewModel.reloadSelectedImages();
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean isHandled;
        // When the screen was opened from the write-review photo row, back returns the current
        // selection through the callback, which sets RESULT_OK and finishes. Every other source
        // uses the default back.
        if (viewModel.getSource() == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
            ArrayList<Photo> photos = viewModel.mediaSelection.getSelectedPhotos();
            viewModel.listener.onPhotosSelected(photos);
            isHandled = true;
        } else {
            isHandled = false;
        }
        if(!isHandled){
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection is written into the same bundle that createViewModel merges back on
        // recreation.
        viewModel.mediaSelection.saveInstanceState(outState);
    }

    public interface PhotoSelectionCallback{
        void onPhotosSelected(ArrayList<Photo> photoArrayList);
    }

    /** A callback that holds this screen; the row listeners reach the activity through it. */
    public interface PreviewHost {
        MediaPreviewActivity getActivity();
    }

    /** The screen's selection callback; its binding reaches the activity through it. */
    public static class PhotoSelectionCallbackImpl implements PhotoSelectionCallback, PreviewHost {
        /**
         * Holds the activity so the callback can finish it and hand it out through getActivity.
         */
        public final MediaPreviewActivity activity;

        public PhotoSelectionCallbackImpl(MediaPreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPhotosSelected(ArrayList<Photo> photoArrayList) {
            Intent intent = new Intent();
            intent.putExtra("selected_media_photo_list",photoArrayList);
            activity.setResult(RESULT_OK,intent);
            activity.finish();
        }

        @Override
        public MediaPreviewActivity getActivity() {
            return activity;
        }
    }
}
