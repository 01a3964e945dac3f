/*
 * A camera screen that takes photos into an in-memory list of file paths and hands the list on
 * when the user is done. The shutter button checks the limit, disables itself and captures through
 * takePicture, with an autofocus first on cameras that report no focus areas. On cameras that do
 * report focus areas, a tap on the preview runs autofocus instead, and FocusOverlay shows the
 * result. The toolbar text action copies the collected paths on a background task, and back with
 * unsaved photos asks to save or discard. onPause releases the camera, onResume reopens it, and
 * the path list survives recreation through the saved-state bundle.
 */
package com.zomato.library.garsario.photos.photos.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.resources3.ResourceUtils;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.DrawableRes;
import app.binding.reviews.IdResources;
import app.media.photo.listener.CameraPictureCallback;
import app.media.photo.listener.DiscardDialogListener;
import app.media.photo.task.CopyPhotosTask;
import app.ui.dialog.PermissionDialog;
import app.base.ui.kit.animations.touch.ScaleTouchListener;
import app.analytics3.JumboFacade;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class CameraActivity extends ZToolBarActivity implements View.OnTouchListener {
    public FocusOverlay focusOverlay;
    /**
     * Read from the "limit" extra. The shutter refuses only when the list size equals this value
     * exactly, and the default of Integer.MAX_VALUE is never reached in practice.
     */
    public int imageLimit = Integer.MAX_VALUE;
    public NitroTextView cameraButton;
    public CameraPreview cameraPreview;
    public ImageView overlayRectangle;
    public FrameLayout progressContainer;
    /**
     * Set true in onCreate so the first onResume does not open the camera; CameraPreview starts it
     * once its surface has a size. onPause clears the flag so that every later onResume reopens
     * the camera.
     */
    public boolean previewRunning;
    public UploadListener uploadListener;
    /**
     * Created in onCreate; onBackPressed, both click handlers and onSaveInstanceState all call
     * size() on it, so they must not run before onCreate.
     */
    public ArrayList<String> imagePaths;
    /**
     * Read from the "max_number_images" extra and used only as the number shown in the limit
     * toast, not for the check itself.
     */
    public int maxImages = Integer.MAX_VALUE;


    /**
     * Stores the paths under "image_paths", the same key onCreate and onSaveInstanceState use for
     * saved state, then closes the screen with RESULT_OK.
     */
    public static void finishWithImagePaths(CameraActivity cameraActivity, ArrayList<String> paths) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("image_paths", paths);
        cameraActivity.setResult(RESULT_OK, intent);
        cameraActivity.finish();
    }

    public static void logSaveTap(CameraActivity cameraActivity) {
        JumboFacade.trackUserAction("camera_save", "camera_page", "navigation_bar", "", "button_tap");
    }

    public static void takePicture(CameraActivity cameraActivity, Camera camera) {
        JumboFacade.trackUserAction("clicked_photo", "camera_page", "button", "", "button_tap");
        // The shutter and raw callbacks are null, so only the JPEG stage reaches
        // CameraPictureCallback.
        camera.takePicture(null, null, new CameraPictureCallback(cameraActivity));
    }

    /**
     * Runs after an autofocus result that onTouch stored in active. It shows a green frame for
     * success and a red frame for failure, then schedules hiding the frame.
     */
    public class FocusOverlay implements Runnable {
        public boolean active;
        public Handler     handler;
        public Runnable    hideRunnable;

        private FocusOverlay() {
            this.handler = new Handler(Looper.getMainLooper());
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    CameraActivity.this.overlayRectangle.setVisibility(View.GONE);
                }
            };
        }

        @Override
        public void run() {
            if (active) {
                CameraActivity.this.overlayRectangle.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.camera_overlay_green));
            } else {
                CameraActivity.this.overlayRectangle.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.camera_overlay_red));
            }
            // Each run posts a fresh hide 500 ms later, so the colored frame is shown for about
            // half a second.
            handler.postDelayed(this.hideRunnable, 500);
        }
    }

    public interface PhotoCallback {

    }

    public interface UploadListener {

    }

    /** The upload listener of this screen: the copy task finishes it with the copied paths. */
    public static class CameraUploadListener implements UploadListener {
        public final CameraActivity activity;

        public CameraUploadListener(CameraActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Example: with 3 paths, the title is formatted with 3 and the plural message is used. With
     * exactly 1 path, the singular strings are used. With none, the screen closes normally.
     * DiscardDialogListener handles the save and discard buttons.
     */
    public void onBackPressed() {
        JumboFacade.trackUserAction("camera_back", "camera_page", "navigation_bar", "", "button_tap");
        int size = this.imagePaths.size();
        if (size > 0) {
            String title;
            String message;
            if (size == 1) {
                title = ResourceUtils.getString2(AppResourceIds.unsaved_photo_title);
                message = ResourceUtils.getString2(AppResourceIds.unsaved_photo_message);
            } else {
                title = ResourceUtils.getFormattedString(AppResourceIds.unsaved_photos_title, size);
                message = ResourceUtils.getString2(AppResourceIds.unsaved_photos_message);
            }

            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.title = title;
            builder.message = message;
            builder.setPositiveButton(AppResourceIds.save);
            builder.setNegativeButton(AppResourceIds.discard);
            builder.clickListener = new DiscardDialogListener(this);
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppLayoutIds.activity_camera);
        this.uploadListener = new CameraUploadListener(this);
        setupToolbarWithTextAction((Toolbar) findViewById(IdResources.toolbar), "", ResourceUtils.getString2(AppResourceIds.done_lowercase), new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CameraActivity.logSaveTap(CameraActivity.this);
                // With photos, the progress view is shown and the copy starts. With none, the
                // screen just closes.
                if (CameraActivity.this.imagePaths.size() > 0) {
                    CameraActivity.this.progressContainer.setVisibility(View.VISIBLE);
                    CopyPhotosTask copyPhotosTask = new CopyPhotosTask(CameraActivity.this.imagePaths, CameraActivity.this.uploadListener);
                    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                    // THREAD_POOL_EXECUTOR runs the copy on a parallel pool instead of AsyncTask's
                    // default serial queue.
                    copyPhotosTask.executeOnExecutor(executor, new Void[0]);
                    return;
                }
                CameraActivity.this.finish();
            }
        });
        this.overlayRectangle = (ImageView) findViewById(IdResources.camera_overlay_rectangle);
        this.focusOverlay = new FocusOverlay();
        this.cameraButton = (NitroTextView) findViewById(IdResources.camera_button);
        this.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Example: with limit 5 and 5 paths, the toast is shown and no capture starts.
                // Because the test is equality, a list already larger than the limit is not
                // blocked.
                if (CameraActivity.this.imagePaths.size() == CameraActivity.this.imageLimit) {
                    Toast.makeText(CameraActivity.this, ResourceUtils.getFormattedString(AppResourceIds.limit_exceeded, CameraActivity.this.maxImages), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before capture starts, so repeated taps cannot begin a second capture
                // on the same camera.
                CameraActivity.this.cameraButton.setEnabled(false);
                final Camera camera = CameraActivity.this.cameraPreview.getCamera();
                // A null camera (released or not yet opened) enables the button again.
                if (camera == null) {
                    CameraActivity.this.cameraButton.setEnabled(true);
                }
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    // Cameras without focus areas get no tap-to-focus in onTouch, so they focus
                    // here before shooting. Cameras with focus areas, or with null parameters,
                    // shoot at once.
                    if (parameters != null && parameters.getMaxNumFocusAreas() <= 0) {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override // android.hardware.Camera.AutoFocusCallback
                            public void onAutoFocus(boolean success, Camera camera) {
                                CameraActivity.takePicture(CameraActivity.this, camera);
                            }
                        });
                    } else {
                        CameraActivity.takePicture(CameraActivity.this, camera);
                    }
                }
            }
        });
        this.cameraButton.setOnTouchListener(new ScaleTouchListener(0.95f, 0, false));
        // Captured on the next line as this activity's onTouch, which handles tap-to-focus.
        this.cameraPreview = (CameraPreview) findViewById(IdResources.camera_preview);
        this.cameraPreview.setOnTouchListener(this);
        this.progressContainer = (FrameLayout) findViewById(IdResources.progress_container);
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, both limits keep their Integer.MAX_VALUE defaults.
            this.imageLimit = intent.getIntExtra("limit", Integer.MAX_VALUE);
            this.maxImages = intent.getIntExtra("max_number_images", Integer.MAX_VALUE);
        }
        this.previewRunning = true;
        this.imagePaths = new ArrayList<>();
        // Both restore branches return early, so the toolbar action text is hidden only on a fresh
        // start with no bundle. When the list is restored, the shutter shows the photo count.
        if (bundle != null) {
            ArrayList stringArrayList = bundle.getStringArrayList("image_paths");
            if (stringArrayList != null) {
                this.imagePaths.addAll(stringArrayList);
                this.cameraButton.setText(Integer.toString(this.imagePaths.size()));
                return;
            }
            return;
        }
        ZToolBar toolBar = getToolBar();
        if (toolBar != null) {
            toolBar.setActionStringVisibility(false);
        }
    }

    public void onPause() {
        super.onPause();
        this.previewRunning = false;
        // Releasing the camera here frees it while the screen is not visible;
        // cameraPreview.getCamera() then returns null until the preview restarts.
        this.cameraPreview.releaseCamera();
    }

    public void onResume() {
        super.onResume();
        if (!this.previewRunning) {
            this.cameraPreview.restartPreview();
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // An empty list is not saved, so a recreated screen finds no key and starts with an empty
        // list.
        if (this.imagePaths.size() != 0) {
            bundle.putStringArrayList("image_paths", this.imagePaths);
        }
    }

    /**
     * Handles only ACTION_DOWN on the preview, and only on cameras reporting at least one focus
     * area. It always returns false, so the touch is not consumed.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            Camera camera = this.cameraPreview.getCamera();
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters != null && parameters.getMaxNumFocusAreas() > 0) {
                    // The frame is shifted 100 pixels up and left from the touch point so it sits
                    // around where the user tapped.
                    this.overlayRectangle.setX(x - ((float) 100));
                    this.overlayRectangle.setY(y - ((float) 100));
                    this.overlayRectangle.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.camera_overlay));
                    this.overlayRectangle.setVisibility(View.VISIBLE);
                    this.overlayRectangle.bringToFront();
                    camera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override // android.hardware.Camera.AutoFocusCallback
                        public void onAutoFocus(boolean success, Camera camera) {
                            // The success flag is stored first because FocusOverlay.run reads it
                            // to pick green or red.
                            CameraActivity.this.focusOverlay.active = success;
                            CameraActivity.this.focusOverlay.run();
                        }
                    });
                }
            }
        }
        return false;
    }

}
