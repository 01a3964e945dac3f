/*
 * Hosts a media selection screen: it builds the data binding and a SelectMediaViewModel, and seeds
 * the view model with one bundle made from the intent extras and any saved state. Storage
 * permission controls whether the done action is enabled and whether the media observer runs. That
 * permission is checked in three places: onCreate, the permission result, and onResume after the
 * activity has been stopped. Image paths returned from other screens are fed into the view model's
 * media manager. The camera preview is released on pause and restarted on later resumes, and back
 * presses go through the view model's submitSelection first.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.binding.reviews.AppLayoutIds;
import app.permissions.PermissionHelper;
import app.ui.dialog.PermissionDialogs;
import app.media.photo.viewmodel.SelectMediaViewModel;
import garsario.writereview.databinding.SelectMediaBinding;
import app.media.photo.ImageUtil;

import java.util.ArrayList;

public class SelectMediaActivity extends ViewModelActivity {

    public SelectMediaViewModel viewModel;

    public SelectMediaBinding binding;

    public boolean canRequestPermissions = true;
    public boolean isResumed;

    @Override
    public ViewDataBinding createBinding() {
        // The binding is kept in a field so that initViews, onPause and onResume can reach the
        // layout's views, such as cameraPreview.
        binding = (SelectMediaBinding) DataBindingUtil.setContentView(this, AppLayoutIds.activity_select_media);
        return binding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // The view model and the binding reach this activity through the callback.
        SelectionCallback selectionCallback = new SelectionCallbackImpl(this);
        Intent intent = getIntent();
        // Intent extras are copied first and saved state second, so for a key present in both, the
        // putAll on saved state overwrites it and the restored value wins.
        Bundle extra = new Bundle();
        if (intent != null) {
            Bundle arguments = intent.getExtras();
            if (arguments != null) {
                extra.putAll(arguments);
            }
        }
        if (savedInstanceState != null) {
            extra.putAll(savedInstanceState);
        }
        // The view model gets the application context rather than this activity, so it holds no
        // direct reference to the activity through the context.
        viewModel = new SelectMediaViewModel(getApplicationContext(), selectionCallback, extra);
        return viewModel;
    }

    @Override
    public void initViews() {
        binding.setViewModel(viewModel);
        setToolbarTitleAndIcon("", true, 0, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request 6969 with RESULT_OK, the selection is submitted with false; the back press
        // path calls the same method with true.
        if (requestCode == 6969 && resultCode == RESULT_OK) {
            viewModel.submitSelection(false);
        } else if (requestCode == 1
                && resultCode == Activity.RESULT_OK
                && intent != null) {
            ArrayList<String> imagePaths = intent.getStringArrayListExtra("image_paths");
            if (imagePaths != null) {
                // For the EDIT_PROFILE source, the returned paths replace the current selection:
                // with 2 selected and 3 returned, 3 remain. For other sources the paths are
                // appended, giving 5.
                if (viewModel.getSource() == SelectMediaSource.EDIT_PROFILE) {
                    viewModel.mediaManager.clear();
                }
                viewModel.mediaManager.addAll(imagePaths);
                int size = imagePaths.size();
                for (int i = 0; i < size; i++) {
                    // Each returned path is also passed to ImageUtil.handleImagePath, using the
                    // view model's context.
                    ImageUtil.handleImagePath(viewModel.context, imagePaths.get(i));
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Request 2 with RESULT_OK closes this screen.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // submitSelection returns whether it consumed the back press, and the default back
        // behaviour runs only when it returns false.
        boolean handle = viewModel.submitSelection(true);
        if (!handle) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestStorage returning true means the permission is already held. Otherwise the done
        // action stays disabled until onRequestPermissionsResult or the onResume check enables it.
        if (PermissionHelper.requestStorage(this, false)) {
            viewModel.setDoneEnabled(true);
            viewModel.startMediaObserver();
        } else {
            viewModel.setDoneEnabled(false);
        }
        // Set after the first creation so that the first onResume does not restart a preview that
        // was never released.
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // onPause clears isResumed, and that makes the next onResume call restartPreview.
        binding.cameraPreview.releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            // An empty grantResults array, as on a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.setDoneEnabled(true);
                viewModel.startMediaObserver();
            } else {
                if (permissions.length > 0) {
                    // On denial, a permission dialog is shown for the first requested permission
                    // with the same request code.
                    PermissionDialogs.requestPermission(new PermissionHelper.PermissionInfo(permissions[0], this), this, requestCode, true, null);
                }
            }
        } else if (requestCode == 4) {
            // For request 4, only a denial needs handling; a grant changes nothing here.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (permissions.length > 0) {
                    PermissionDialogs.requestPermission(new PermissionHelper.PermissionInfo(permissions[0], this), this, requestCode, true, null);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is re-read from the media manager because the selection can change while
        // another screen is in front.
        viewModel.selectedCount = viewModel.mediaManager.getSelectedCount();
        viewModel.notifyPropertyChanged(611);
        viewModel.updateHasSelection();
        if (!isResumed) {
            binding.cameraPreview.restartPreview();
        }
        // This runs only after onStop has cleared canRequestPermissions and while done is still
        // disabled. It covers permissions granted outside this screen while it was stopped.
        if (!viewModel.doneEnabled && !canRequestPermissions) {
            // Enable media once both storage permissions are granted
            int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED) {
                viewModel.setDoneEnabled(true);
                viewModel.startMediaObserver();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The media manager's state goes into outState, and createViewModel passes it back to the
        // view model on recreation.
        viewModel.mediaManager.saveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the activity has stopped, onResume checks permissions directly instead of waiting
        // for a request result.
        canRequestPermissions = false;
    }

    public interface SelectionCallback {
    }

    /**
     * The callback the view model and the binding cast to: it carries the activity they start
     * the permission request and the preview screen from.
     */
    public static class SelectionCallbackImpl implements SelectionCallback {
        public final SelectMediaActivity activity;

        public SelectionCallbackImpl(SelectMediaActivity activity) {
            this.activity = activity;
        }
    }
}
