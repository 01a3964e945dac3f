/*
 * A SurfaceView that opens the default camera once its surface has a size, picks a preview size,
 * resizes itself to match a preview rotated 90 degrees, and starts the preview. surfaceChanged
 * records only the first size and starts the preview. surfaceDestroyed releases the camera and
 * zeroes the size so the next surfaceChanged starts it again. restartPreview can also be called
 * from outside but does nothing while the size is zero. getCamera returns null whenever no camera
 * is open.
 */
package com.zomato.library.garsario.photos.photos.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zomato.ui.android.utils.ViewUtils;

import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder holder;
    public Camera.Size previewSize;
    public int surfaceHeight;
    public int surfaceWidth;

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    public CameraPreview(Context context) {
        super(context);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initHolder();
    }

    public final void initHolder() {
        this.holder = getHolder();
        this.holder.addCallback(this);
        this.holder.setType(3);
    }

    /**
     * Compares surface height/width with candidate width/height because the preview is rotated.
     * Example: a 1080x1920 full-width surface gives a target of 1.78. A 1920x1080 candidate
     * matches that ratio with height 1080, a difference of 0, so it wins.
     */
    public Camera.Size chooseOptimalSize(List<Camera.Size> list, int width, int height) {
        double minRatioDiff = Double.MAX_VALUE;
        Camera.Size size = null;
        if (ViewUtils.getDeviceWidth() == width) {
            // Full-width surface: prefer a size of matching aspect ratio whose height is closest to the width
            double targetRatio = ((double) height) / ((double) width);
            if (list != null) {
                double minHeightDiff = Double.MAX_VALUE;
                for (Camera.Size candidate : list) {
                    // Skips candidates whose ratio is off by more than 0.1, or whose height is no
                    // closer to the surface width than the best so far.
                    if (Math.abs(((double) candidate.width) / ((double) candidate.height) - targetRatio) > 0.1d
                            || !(Math.abs(candidate.height - width) < minHeightDiff)) {
                        continue;
                    }
                    minHeightDiff = Math.abs(candidate.height - width);
                    size = candidate;
                }
                // If no candidate passed the ratio test, the fallback takes the height closest to
                // the surface width and ignores the ratio.
                if (size == null) {
                    for (Camera.Size candidate : list) {
                        if (Math.abs(candidate.height - width) < minRatioDiff) {
                            minRatioDiff = Math.abs(candidate.height - width);
                            size = candidate;
                        }
                    }
                }
            }
            return size;
        }
        double targetRatio = ((double) height) / ((double) width);
        if (list != null) {
            for (Camera.Size candidate : list) {
                double abs = Math.abs(((double) candidate.width) / ((double) candidate.height) - targetRatio);
                // For surfaces that are not full width, only candidates taller than the surface
                // width count, and the closest ratio wins. If none qualify, or the list is null,
                // the result is null.
                if (candidate.height > width && abs < minRatioDiff) {
                    size = candidate;
                    minRatioDiff = abs;
                }
            }
        }
        return size;
    }

    public void restartPreview() {
        // Skips until surfaceChanged has recorded a size; a zero size also means the surface was
        // destroyed.
        if (this.surfaceWidth != 0 || this.surfaceHeight != 0) {
            try {
                // Releases any open camera first so the same hardware is never held twice.
                releaseCamera();
                this.camera = Camera.open();
                this.camera.setPreviewDisplay(this.holder);
                Camera.Parameters parameters = this.camera.getParameters();
                this.previewSize = chooseOptimalSize(parameters.getSupportedPreviewSizes(), this.surfaceWidth, this.surfaceHeight);
                Camera.Size size = this.previewSize;
                // A null size from chooseOptimalSize fails here, and the catch below releases the
                // camera.
                parameters.setPreviewSize(size.width, size.height);
                float f = ((float) this.previewSize.width) / ((float) this.previewSize.height);
                // The preview is rotated by 90 degrees, so the camera height maps to the view width
                int layoutWidth;
                int layoutHeight;
                // Example: a 1280x720 preview on a 1080-wide screen gives 720x1280 after rotation.
                // Since 720 < 1080, both sides are scaled by 1.5 to 1080x1920.
                if (this.surfaceWidth == ViewUtils.getDeviceWidth()) {
                    layoutWidth = this.previewSize.height;
                    layoutHeight = this.previewSize.width;
                    if (layoutWidth < this.surfaceWidth) {
                        float f2 = ((float) this.surfaceWidth) / ((float) layoutWidth);
                        layoutWidth = (int) (((float) layoutWidth) * f2);
                        layoutHeight = (int) (f2 * ((float) layoutHeight));
                    }
                } else if (f >= 1.0f) {
                    layoutWidth = this.surfaceWidth;
                    layoutHeight = (int) (f * ((float) layoutWidth));
                } else {
                    layoutHeight = this.surfaceHeight;
                    layoutWidth = (int) (((double) layoutHeight) / ((double) f));
                }
                getLayoutParams().width = layoutWidth;
                getLayoutParams().height = layoutHeight;
                this.camera.setParameters(parameters);
                this.camera.setDisplayOrientation(90);
                this.camera.startPreview();
                requestLayout();
            } catch (Exception e) {
                // Any failure from open through startPreview is logged, and the camera is released
                // so getCamera returns null.
                Log.e("CameraPreview", "Unable to start camera preview", e);
                releaseCamera();
            }
        }
    }

    public void releaseCamera() {
        Camera current = this.camera;
        if (current != null) {
            current.stopPreview();
            this.camera.release();
            // Clearing the field keeps release from running twice and makes getCamera report that
            // no camera is open.
            this.camera = null;
        }
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        int currentWidth = this.surfaceWidth;
        // Later size changes are ignored until surfaceDestroyed zeroes the stored size.
        if (currentWidth == 0 && this.surfaceHeight == 0) {
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            restartPreview();
        }
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
    }

    public Camera getCamera() {
        return this.camera;
    }
}
