/*
 * Funnels picker activity results and compression outcomes into a single ImagePickerListener.
 * createImageFile creates an empty .jpg in the app files directory and remembers its path.
 * onActivityResult reports that path when request 2108 returns RESULT_OK, so createImageFile must
 * run first for that flow. The helper registers itself as its compressor's listener and turns each
 * compression result into either a data callback or a failure callback.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePickerHelper implements ImageCompressor.CompressionListener {

    public ImagePickerListener listener;
    public ImageCompressor compressor;

    public ImagePickerHelper(ImagePickerListener listener) {
        this.listener = listener;
        this.compressor = new ImageCompressor(this);
    }

    public interface ImagePickerListener {
        void onImageDataFailure(String filePath, String failureMessage);

        void onImageDataReceived(String filePath, String mimeType, String base64Data);

        void onImagePickerCancelled();

        void onImagePickerFailure(String failureMessage);

        void onImagePickerSelectMediaSuccess(Intent data);

        void onImagePickerSuccess(String imagePath);
    }

    @Override
    public void onImageCompressed(String filePath, String mimeType, String base64Data) {
        if (listener == null) return;
        // TextUtils.isEmpty covers both null and empty text, so a compression task that failed and
        // left its fields null ends up here.
        if (TextUtils.isEmpty(mimeType) || TextUtils.isEmpty(base64Data)) {
            listener.onImageDataFailure(filePath, "Failure in Image Compression");
        } else {
            listener.onImageDataReceived(filePath, mimeType, base64Data);
        }
    }

    /**
     * Null until createImageFile runs; each call overwrites it with the newest file.
     */
    public String imagePath;

    public final File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // createTempFile inserts a random part between prefix and suffix, giving e.g.
        // JPEG_yyyyMMdd_HHmmss_<digits>.jpg, so two calls in the same second still get different
        // files.
        File image = File.createTempFile(imageFileName, ".jpg", activity.getFilesDir());

        imagePath = image.getAbsolutePath();
        return image;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2108 reports the stored imagePath and 2109 forwards the returned Intent; other
        // request codes and result codes are ignored.
        if (requestCode == 2108) {
            if (resultCode == Activity.RESULT_CANCELED) {
                    if (listener != null) {
                        listener.onImagePickerCancelled();
                    }
            } else if (resultCode == Activity.RESULT_OK) {
                listener.onImagePickerSuccess(imagePath);
            }
        } else if (requestCode == 2109) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (listener != null) {
                    listener.onImagePickerCancelled();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                listener.onImagePickerSelectMediaSuccess(data);
            }
        }
    }
}
