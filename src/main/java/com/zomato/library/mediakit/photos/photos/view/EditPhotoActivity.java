/*
 * Runs a photo editor for the image whose path arrives in the "original_path" intent extra. The
 * user can pick a preset filter from a horizontal list, tune brightness, contrast or saturation
 * with a seek bar, or rotate and crop. All edits live in shared state: filterSet holds the filter
 * chain, and rotation, baseRotation and cropRect hold the geometry. Each change starts a new
 * CropPreviewTask over a bitmap with the whole filterSet, so the preview always shows the full
 * chain. editMode selects what the seek bar, Cancel and Done act on, and tempValue holds the value
 * that Cancel restores. The toolbar Save action passes the path, crop, rotation delta and filters
 * to a PhotoSaveTask, then returns the old and new paths to the caller.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.mediakit.photos.photos.crop.CropImageView;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.FloatingCircularButton;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.modules.imaging.filters.FilterSet;
import app.modules.imaging.filters.ImageFilter;
import app.modules.imaging.filters.adjustments.BrightnessFilter;
import app.modules.imaging.filters.adjustments.ContrastFilter;
import app.modules.imaging.filters.adjustments.SaturationFilter;
import com.application.zomato.R;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.IdResources;
import app.modules.library.mediakit.photos.gallery.adapter.FilterAdapter;
import app.modules.library.mediakit.photos.gallery.crop.ImageCropCallback;
import app.modules.library.mediakit.photos.gallery.crop.ImageCropTask;
import app.lib.media.kit.photos.processing.listeners.FilterResultListener;
import app.lib.media.kit.photos.processing.listeners.ImageLoadListener;
import app.media.photo.edit.FilterTaskCallback;
import app.media.photo.task.CropPreviewTask;
import app.media.photo.task.LoadImageTask;
import app.media.photo.task.PhotoSaveTask;
import app.resources3.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditPhotoActivity extends ZToolBarActivity implements ImageLoadListener, FilterResultListener {
    /**
     * Read from the intent in onCreate and stays null when there is no intent; both load tasks,
     * the save task and the result all use it.
     */
    public String originalPath;
    /**
     * A bare file name of the form "filters_yyyyMMdd_HHmmss.jpg", built once in onCreate and
     * reported as new_path when saving succeeds.
     */
    public String outputPath;
    /**
     * The live filter chain that every preview and the save read. Choosing a preset replaces it
     * with a new set; the seek bar adjustments sit in it under the keys CUSTOM_BRIGHTNESS,
     * CUSTOM_CONTRAST and CUSTOM_SATURATION.
     */
    public FilterSet filterSet;
    public Bitmap fullBitmap;
    public Bitmap previewBitmap;
    public LoadImageTask originalLoadTask;
    public PhotoSaveTask filterApplyTask;
    public LoadImageTask thumbnailLoadTask;
    /**
     * 0 is brightness, 1 is contrast, 2 is saturation and 3 is crop; Cancel and Done set it to -1,
     * a value none of the switches act on.
     */
    public int editMode;
    /**
     * Snapshot taken when a mode opens: the rotation in crop mode, the raw brightness value, or
     * contrast and saturation scaled by 50 and truncated to seek-bar units.
     */
    public int tempValue;
    public int baseRotation;
    /**
     * Steps through 0, 90, 180 and 270; tasks receive rotation - baseRotation, so rotation 90 with
     * baseRotation 0 gives 90.
     */
    public int rotation;
    /**
     * A non-null value marks a pending crop; Save copies it and also counts it as a change worth
     * saving.
     */
    public Rect cropRect;
    public FrameLayout progressContainer;
    public ImageView imageView;
    public CropImageView cropView;
    public LinearLayout actionsLayout;
    public ZProgressView progressView;
    public RecyclerView filtersRecyclerView;
    public LinearLayout editActionsContainer;
    public FloatingCircularButton cropButton;
    public FloatingCircularButton brightnessButton;
    public FloatingCircularButton contrastButton;
    public FloatingCircularButton saturationButton;
    public LinearLayout filtersContainer;
    public View filtersSelector;
    public LinearLayout editContainer;
    public View editSelector;
    public NitroTextView filtersTab;
    public NitroTextView editTab;
    public LinearLayout actionContainer;
    public IconFont rotateIcon;
    public NitroTextView valueText;
    public DebounceSeekBar seekBar;
    public ZUKButton cancelButton;
    public ZUKButton doneButton;
    public ViewSwitcher viewSwitcher;
    /**
     * The four slide animations drive the ViewSwitcher between the filter list and the edit
     * actions; onCreate gives them one shared interpolator and a 250 ms duration.
     */
    public Animation slideInLeftAnim;
    public Animation slideOutRightAnim;
    public Animation slideInRightAnim;
    public Animation slideOutLeftAnim;

    // The image filters (app.modules.imaging.filters) run in Java: the outside engine's native
    // library (NativeImageProcessor) is not loaded.

    public final void finishWithResult(String newPath) {
        // MediaPreviewActivity reads these two extras for request code 1 and swaps the photo's old
        // path for the new one.
        Intent intent = new Intent();
        intent.putExtra("original_path", originalPath);
        intent.putExtra("new_path", newPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutIds.activity_edit_photo);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        slideInLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideInLeftAnim.setInterpolator(interpolator);
        slideInLeftAnim.setDuration(250L);
        slideOutRightAnim.setInterpolator(interpolator);
        slideOutRightAnim.setDuration(250L);
        slideInRightAnim.setInterpolator(interpolator);
        slideInRightAnim.setDuration(250L);
        slideOutLeftAnim.setInterpolator(interpolator);
        slideOutLeftAnim.setDuration(250L);
        // The text action on the toolbar is the Save button.
        setupToolbarWithTextAction((Toolbar) findViewById(IdResources.toolbar), "", ResourceUtils.getString(AppResourceIds.save),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Rect cropRect;
                        // With no filters, no rotation change and no crop there is nothing to
                        // write, so the screen closes without setting a result.
                        if (filterSet.getItemList().size() == 0 && (rotation == baseRotation) && ( EditPhotoActivity.this.cropRect == null)) {
                            finish();
                            return;
                        }
                        Rect unscaledCropRect = null;
                        // Can be negative: rotation 0 with baseRotation 270 gives -270.
                        int rotationDelta = (rotation - baseRotation);
                        if (EditPhotoActivity.this.cropRect != null) {
                            // The field is copied so the task keeps its own rectangle; the crop
                            // view's image rect goes along as the unscaled rectangle.
                            cropRect = new Rect(EditPhotoActivity.this.cropRect);
                            unscaledCropRect = cropView.getImageRect();
                        } else {
                            cropRect = null;
                        }
                        filterApplyTask = new PhotoSaveTask(originalPath, cropRect,
                                unscaledCropRect, rotationDelta,
                                new FilterCallbackHolder() {
                                    @Override
                                    public void onFilterApplied(boolean isApplied) {
                                        // The result is returned only when the task reports that
                                        // the filters were applied; otherwise the editor stays
                                        // open.
                                        if (isApplied) {
                                            finishWithResult(outputPath);
                                        }
                                    }

                                    @Override
                                    public void onNewImageLoaded(String path) {
                                    }
                                });
                        filterApplyTask.execute(filterSet);
                    }
                });

        Intent intentFromActivity = getIntent();
        if (intentFromActivity != null) {
            originalPath = intentFromActivity.getStringExtra("original_path");
        }
        // Must exist before any listener runs, because Save, the seek bar and the preview tasks
        // all read it.
        filterSet = new FilterSet();

        progressContainer = (FrameLayout) findViewById(IdResources.progress_container);
        imageView = (ImageView) findViewById(IdResources.image_view);
        cropView = (CropImageView) findViewById(IdResources.crop_view);
        actionsLayout = (LinearLayout) findViewById(IdResources.ll_container_actions);
        progressView = (ZProgressView) findViewById(IdResources.progress_view_filters);

        filtersRecyclerView = (RecyclerView) findViewById(IdResources.filters_recycler_view);
        editActionsContainer = (LinearLayout) findViewById(IdResources.edit_actions_container);
        cropButton = (FloatingCircularButton) findViewById(IdResources.fcb_crop);
        brightnessButton = (FloatingCircularButton) findViewById(IdResources.fcb_brightness);
        contrastButton = (FloatingCircularButton) findViewById(IdResources.fcb_contrast);
        saturationButton = (FloatingCircularButton) findViewById(IdResources.fcb_saturation);
        filtersContainer = (LinearLayout) findViewById(IdResources.container_filters);
        filtersSelector = findViewById(IdResources.filters_selector);
        editContainer = (LinearLayout) findViewById(IdResources.container_edit);
        editSelector = findViewById(IdResources.edit_selector);
        filtersTab = (NitroTextView) findViewById(IdResources.textview_filters);
        editTab = (NitroTextView) findViewById(IdResources.textview_edit);
        actionContainer = (LinearLayout) findViewById(IdResources.action_container);
        rotateIcon = (IconFont) findViewById(IdResources.iconfont_rotate);
        valueText = (NitroTextView) findViewById(IdResources.tv_set_value);
        seekBar = (DebounceSeekBar) findViewById(IdResources.seekbar);
        cancelButton = (ZUKButton) findViewById(IdResources.btn_cancel);
        doneButton = (ZUKButton) findViewById(IdResources.btn_done);
        viewSwitcher = (ViewSwitcher) findViewById(IdResources.view_switcher);

        seekBar.setDebounceSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps progress into filter values. Brightness is progress - 50, so progress 70
                // gives 20. Contrast and saturation are progress / 50, so 50 gives 1.0 and 75
                // gives 1.5. Each case relies on its button having added the filter to filterSet
                // first.
                switch (editMode) {
                    case 0:
                        BrightnessFilter brightnessFilter = (BrightnessFilter) filterSet.getFilter("CUSTOM_BRIGHTNESS");
                        brightnessFilter.value = progress - 50;
                        break;
                    case 1:
                        ContrastFilter contrastFilter = (ContrastFilter) filterSet.getFilter("CUSTOM_CONTRAST");
                        contrastFilter.value = progress / 50f;
                        break;
                    case 2:
                        SaturationFilter saturationFilter = (SaturationFilter) filterSet.getFilter("CUSTOM_SATURATION");
                        saturationFilter.value = progress / 50f;
                        break;
                }
                // The preview is rebuilt from previewBitmap at rotation 0 with the whole
                // filterSet, so it reflects every filter, not just the one changed.
                CropPreviewTask cropPreviewTask = new CropPreviewTask(previewBitmap, 0, EditPhotoActivity.this);
                cropPreviewTask.execute(filterSet);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        filtersTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSelector.setVisibility(View.INVISIBLE);
                editTab.setTextColorType(1);
                filtersSelector.setVisibility(View.VISIBLE);
                filtersTab.setTextColorType(0);
                // Assumes the switcher holds the filter list first and the edit actions second;
                // the check stops repeated taps from flipping the panels back and forth.
                if (viewSwitcher.getCurrentView() == editActionsContainer) {
                    viewSwitcher.setInAnimation(slideInLeftAnim);
                    viewSwitcher.setOutAnimation(slideOutRightAnim);
                    viewSwitcher.showPrevious();
                }
            }
        });

        editTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filtersSelector.setVisibility(View.INVISIBLE);
                filtersTab.setTextColorType(1);
                editSelector.setVisibility(View.VISIBLE);
                editTab.setTextColorType(0);
                // Moves forward only while the filter list is showing, the mirror of the filters
                // tab check.
                if (viewSwitcher.getCurrentView() == filtersRecyclerView) {
                    viewSwitcher.setInAnimation(slideInRightAnim);
                    viewSwitcher.setOutAnimation(slideOutLeftAnim);
                    viewSwitcher.showNext();
                }
            }
        });

        cropButton.bindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editMode must be set before showModeViews, which reads it to choose between the
                // rotate icon and the seek bar.
                editMode = 3;
                showModeViews(EditPhotoActivity.this);
                // Cancel puts this rotation back.
                tempValue = rotation;
                // The crop preview uses fullBitmap and the current rotation delta.
                CropPreviewTask cropPreviewTask = new CropPreviewTask(fullBitmap, rotation - baseRotation, EditPhotoActivity.this);
                cropPreviewTask.execute(filterSet);
            }
        });

        brightnessButton.bindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 0;
                showModeViews(EditPhotoActivity.this);
                BrightnessFilter brightnessFilter = (BrightnessFilter) filterSet.getFilter("CUSTOM_BRIGHTNESS");
                // The filter is created on first use with the neutral value 0. Its key is assigned
                // through the class, so it is a static field shared by every BrightnessFilter.
                if (brightnessFilter == null) {
                    brightnessFilter = new BrightnessFilter(0);
                    BrightnessFilter.key = "CUSTOM_BRIGHTNESS";
                    filterSet.filters.add(brightnessFilter);
                }
                tempValue = brightnessFilter.value;
                // Inverse of the seek bar mapping: a brightness of -10 puts the seek bar at 40.
                seekBar.setProgress(tempValue + 50);
                valueText.setText(AppResourceIds.set_brightness);
            }
        });

        contrastButton.bindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 1;
                showModeViews(EditPhotoActivity.this);

                ContrastFilter contrastFilter = (ContrastFilter) filterSet.getFilter("CUSTOM_CONTRAST");
                if (contrastFilter == null) {
                    // The neutral contrast is 1.0, which puts the seek bar at 50.
                    contrastFilter = new ContrastFilter(1.0f);
                    ContrastFilter.key = "CUSTOM_CONTRAST";
                    filterSet.filters.add(contrastFilter);
                }
                // The cast truncates, so a contrast of 1.27 is stored as 63.
                tempValue = (int) (contrastFilter.value * 50);
                seekBar.setProgress(tempValue);
                valueText.setText(AppResourceIds.set_contrast);
            }
        });

        saturationButton.bindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 2;
                showModeViews(EditPhotoActivity.this);
                SaturationFilter saturationFilter = (SaturationFilter) filterSet.getFilter("CUSTOM_SATURATION");
                if (saturationFilter == null) {
                    // Same lazy creation as contrast; the neutral saturation is 1.0, which maps to
                    // progress 50.
                    saturationFilter = new SaturationFilter(1.0f);
                    SaturationFilter.key = "CUSTOM_SATURATION";
                    filterSet.filters.add(saturationFilter);
                }
                tempValue = (int) (saturationFilter.value * 50);
                seekBar.setProgress(tempValue);
                valueText.setText(AppResourceIds.set_saturation);
            }
        });

        rotateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps 270 back to 0, so four taps return the image to where it started.
                rotation = (rotation == 270 ? 0 : rotation + 90);
                // Each rotation previews from fullBitmap with the new delta, so repeated taps do
                // not compound on an already rotated bitmap.
                CropPreviewTask cropPreviewTask = new CropPreviewTask(fullBitmap, rotation - baseRotation, EditPhotoActivity.this);
                cropPreviewTask.execute(filterSet);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (editMode) {
                    case 3:
                        // Crop mode restores the rotation saved on entry and swaps the crop view
                        // back for the plain image view.
                        rotation = tempValue;
                        cropView.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        BrightnessFilter brightnessFilter = (BrightnessFilter) filterSet.getFilter("CUSTOM_BRIGHTNESS");
                        // Brightness is restored directly, since tempValue holds the raw integer
                        // value.
                        if (tempValue != brightnessFilter.value) {
                            brightnessFilter.value = tempValue;
                        }
                        new CropPreviewTask(previewBitmap, 0, EditPhotoActivity.this).execute(filterSet);
                        break;
                    case 2:
                        SaturationFilter saturationFilter = (SaturationFilter) filterSet.getFilter("CUSTOM_SATURATION");

                        // The comparison is in seek-bar units; the restore maps back, so tempValue
                        // 75 gives 1.5.
                        if (tempValue != (int) (saturationFilter.value * 50)) {
                            saturationFilter.value = tempValue / 50f;
                        }
                        new CropPreviewTask(previewBitmap, 0, EditPhotoActivity.this).execute(filterSet);
                        break;

                    case 1:
                        ContrastFilter contrastFilter = (ContrastFilter) filterSet.getFilter("CUSTOM_CONTRAST");

                        if (tempValue != (int) (contrastFilter.value * 50)) {
                            contrastFilter.value = tempValue / 50f;
                        }
                        // As in the other adjustment cases, the preview is redrawn from
                        // previewBitmap with the restored value.
                        new CropPreviewTask(previewBitmap, 0, EditPhotoActivity.this).execute(filterSet);
                        break;
                }

                actionContainer.setVisibility(View.INVISIBLE);
                actionsLayout.setVisibility(View.VISIBLE);
                // With editMode at -1, later seek bar events change no filter.
                editMode = -1;
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only crop needs work on Done; the adjustment modes already changed filterSet
                // live. ImageCropTask runs on the thread pool executor, so it does not wait behind
                // tasks queued by execute. Its callback previews the cropped bitmap with the
                // current rotation delta.
                if (editMode == 3) {
                    cropView.setVisibility(View.INVISIBLE);
                    new ImageCropTask(cropView, new ImageCropCallback() {
                        @Override
                        public void onCrop(Bitmap cropBitmap) {
                            new CropPreviewTask(cropBitmap, rotation - baseRotation, EditPhotoActivity.this).execute(filterSet);
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                actionContainer.setVisibility(View.INVISIBLE);
                actionsLayout.setVisibility(View.VISIBLE);
                editMode = -1;
            }
        });

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // Produces a name such as "filters_yyyyMMdd_HHmmss.jpg" from the current time in the
        // default locale.
        outputPath = "filters_" + sdf.format(date) + ".jpg";

        // Two LoadImageTasks read the same path with modes 1 and 2, and both report back to this
        // activity as its ImageLoadListener.
        originalLoadTask = new LoadImageTask(this, 1, this);
        originalLoadTask.execute(originalPath);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        filtersRecyclerView.setLayoutManager(linearLayoutManager);
        // getFilterAdapter creates the adapter here, because the recycler view has none yet, and
        // this line attaches it.
        filtersRecyclerView.setAdapter(getFilterAdapter());

        thumbnailLoadTask = new LoadImageTask(this, 2, this);
        thumbnailLoadTask.execute(originalPath);
    }

    /**
     * Hides the main action row and shows the edit panel. Crop shows only the rotate icon; the
     * other modes show the value label and seek bar, and the hidden views use GONE so they take no
     * space.
     */
    public static void showModeViews(EditPhotoActivity activity) {
        activity.actionsLayout.setVisibility(View.INVISIBLE);
        activity.actionContainer.setVisibility(View.VISIBLE);
        boolean isCropChecked = (activity.editMode == 3);
        activity.rotateIcon.setVisibility(isCropChecked ? View.VISIBLE : View.GONE);
        activity.valueText.setVisibility(isCropChecked ? View.GONE : View.VISIBLE);
        activity.seekBar.setVisibility(isCropChecked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each tracked task with interruption allowed and clears the reference, so a late
        // cancel cannot reach it twice.
        if (originalLoadTask != null) {
            originalLoadTask.cancel(true);
            originalLoadTask = null;
        }

        if (thumbnailLoadTask != null) {
            thumbnailLoadTask.cancel(true);
            thumbnailLoadTask = null;
        }

        if (filterApplyTask != null) {
            filterApplyTask.cancel(true);
            filterApplyTask = null;
        }
    }

    public final FilterAdapter getFilterAdapter() {
        // Returns the adapter already on the list when one is set; a new adapter is not attached
        // here, and its listener is set only when it is created.
        FilterAdapter adapter = (FilterAdapter) filtersRecyclerView.getAdapter();
        if (adapter == null) {
            adapter = new FilterAdapter();
            adapter.listener = new FilterAdapter.FilterSelectionListener() {
                @Override
                public void onItemSelect(ImageFilter filter) {
                    // "ORIGINAL" resets the current set in place.
                    if (filter.getKey().equals("ORIGINAL")) {
                        filterSet.reset();
                    } else {
                        // Any other preset starts a new set: the chosen filter goes first, then
                        // any custom adjustments in brightness, contrast, saturation order.
                        // Switching presets therefore keeps the seek bar adjustments but drops the
                        // earlier preset.
                        FilterSet updatedFilterSet = new FilterSet();
                        updatedFilterSet.filters.add(filter);
                        collectCustomFilters(EditPhotoActivity.this, updatedFilterSet);
                        // The field is replaced only after collectCustomFilters has read the
                        // adjustments from the old set.
                        filterSet = updatedFilterSet;
                    }
                    CropPreviewTask cropPreviewTask = new CropPreviewTask(previewBitmap, 0, EditPhotoActivity.this);
                    cropPreviewTask.execute(filterSet);
                }
            };
        }

        return adapter;
    }

    /**
     * Reads from the activity's current filterSet and appends each custom filter found to the
     * given set, skipping keys that are absent.
     */
    public static void collectCustomFilters(EditPhotoActivity activity, FilterSet filterSet) {
        String[] customFilters = new String[]{"CUSTOM_BRIGHTNESS", "CUSTOM_CONTRAST", "CUSTOM_SATURATION"};
        for (String key : customFilters) {
            ImageFilter customFilterToBeAdded = activity.filterSet.getFilter(key);
            if (customFilterToBeAdded != null) {
                filterSet.filters.add(customFilterToBeAdded);
            }
        }
    }

    public static void setAdapterList(EditPhotoActivity activity, List list) {
        // The raw List goes to the adapter returned by getFilterAdapter.
        activity.getFilterAdapter().setList(list);
    }

    /** The save task's callback; the task reaches this screen through getContext(). */
    public abstract class FilterCallbackHolder implements FilterTaskCallback {
        /**
         * An inner class, so this returns the enclosing activity instance.
         */
        public Context getContext() {
            return EditPhotoActivity.this;
        }
    }
}
