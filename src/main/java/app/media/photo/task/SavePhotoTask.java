/*
 * Writes captured JPEG bytes to a timestamp-named file in outputDir on a background thread. A
 * frame at least as wide as it is tall is first rotated by the back camera's sensor orientation
 * and re-encoded. On the main thread, the callback's CameraActivity records the path and updates
 * the shutter button's count. The button is then re-enabled and the preview restarted. A null path
 * from savePhoto, produced by any exception, shows an error toast instead.
 */
package app.media.photo.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zomato.library.garsario.photos.photos.view.CameraActivity;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.binding.reviews.AppResourceIds;
import app.lib.media.kit.photos.processing.callbacks.CameraPhotoListeners.CameraPhotoCallback;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SavePhotoTask extends AsyncTask <Void, Void, String>{

    public byte [] photoData;
    public File outputDir;
    public CameraActivity.PhotoCallback callback;

    public SavePhotoTask(byte [] photoData,File outputDir,CameraActivity.PhotoCallback callback){
        this.photoData = photoData;
        this.outputDir = outputDir;
        this.callback = callback;
    }

    public String savePhoto(){
        long photoTime = System.currentTimeMillis();
        Date photoDate = new Date(photoTime);
        // The file name carries a timestamp down to milliseconds, between "Camera_" and ".jpg".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String photoName = CommonUtils.concat3("Camera_", formatter.format(photoDate), ".jpg");
        FileOutputStream outStream = null;
        try {
            File outFile = new File(outputDir, photoName);
            // The stream opens before decoding, so an exception after this point reaches the catch
            // with a stream to close.
            outStream = new FileOutputStream(outFile);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution.
            options.inSampleSize = 1;
            Bitmap bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length, options);
            // Only frames at least as wide as they are tall are rotated, a square one included;
            // taller frames keep their original bytes.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                Matrix m = new Matrix();
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
                // Normalizes into 0..359, e.g. an orientation of 90 stays 90.
                int rotation = (info.orientation + 360) % 360;
                m.preRotate(rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                // Re-encoding at quality 100 replaces photoData, so the write below stores the
                // rotated image.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
                photoData = bao.toByteArray();
            }
            outStream.write(photoData);
            outStream.close();

            // The path is returned only after the write and close succeed.
            return outFile.getPath();
        } catch (Exception e) {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e1) {
                }
            }
        }
        return null;
    }

    @Override
    public String doInBackground(Void... voids) {
        return savePhoto();
    }

    @Override
    public void onPostExecute(String s) {
        String imageFilePath = s;
        // callback must be a CameraPhotoCallback, or this cast throws ClassCastException.
        CameraPhotoCallback photoCallback = (CameraPhotoCallback) callback;
        if (imageFilePath == null) {
            String err_occurred = ResourceUtils.getString(AppResourceIds.err_occurred);
            Toast.makeText(photoCallback.activity, err_occurred, Toast.LENGTH_SHORT).show();
        } else {
            // The toolbar action is made visible when the first path is about to be added.
            if(photoCallback.activity.imagePaths.size() == 0){
                ZToolBar toolbar = photoCallback.activity.getToolBar();
                if(toolbar != null)
                    toolbar.setActionStringVisibility(true);
            }
            photoCallback.activity.imagePaths.add(imageFilePath);
            CameraActivity activity = photoCallback.activity;
            // The button text shows how many photos have been saved so far.
            activity.cameraButton.setText(Integer.toString(activity.imagePaths.size()));
        }
        // The button is re-enabled whether or not the save succeeded.
        photoCallback.activity.cameraButton.setEnabled(true);

        try {
            // The preview restarts only if the activity marks it as running; if startPreview
            // throws, the activity's cameraPreview restarts it instead.
            if (photoCallback.activity.previewRunning) {
                photoCallback.camera.startPreview();
            }
        } catch (Exception e) {
            photoCallback.activity.cameraPreview.restartPreview();
        }
    }
}
