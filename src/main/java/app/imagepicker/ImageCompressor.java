/*
 * Shrinks an image file into a base64 JPEG away from the main thread. ImageCompressTask takes the
 * source path as its first execute argument. doInBackground reads the image bounds and picks a
 * sample size aiming at a 1280 px longest side. It then decodes the image, compresses it at
 * quality 80, base64-encodes it, deletes the source file and keeps the results in fields.
 * onPostExecute hands the path, MIME type and data to the CompressionListener if it is still
 * reachable; after any failure both result fields stay null.
 */
package app.imagepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;

public class ImageCompressor {

    /**
     * Listener held by the outer object; the task below gets its listener through its own
     * constructor, not from this field.
     */
    public CompressionListener listener;

    public ImageCompressor(CompressionListener listener) {
        this.listener = listener;
    }


    public static class ImageCompressTask extends AsyncTask<String, Void, Void> {

        /**
         * Weak, so a running task does not keep the listener reachable; if the listener was
         * collected before the task finishes, the result is dropped.
         */
        public WeakReference<CompressionListener> listenerRef;
        public String filePath;
        public String mimeType;
        public String base64Data;

        public ImageCompressTask(CompressionListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Cleared before each run so a failed background step reports null for both instead of
            // values left from an earlier run.
            mimeType = null;
            base64Data = null;
        }

        @Override
        public Void doInBackground(String... strings) {

            try {
                // Set first, so a later failure still reports which file was tried; an empty
                // argument array throws here and leaves it null.
                filePath = strings[0];
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this call only fills outWidth and outHeight and
                // allocates no pixels.
                BitmapFactory.decodeFile(filePath, options);

                int actualHeight = options.outHeight;
                int actualWidth = options.outWidth;

                float maxHeight = 1280.0f;
                float maxWidth = 1280.0f;
                float imgRatio = (float) actualWidth / actualHeight;

                // Fit the longer side into 1280 px, keeping the aspect ratio
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    // Example: a 3000x4000 portrait gives 1280/4000*3000 = 960, so the target is
                    // 960x1280; a 4000x3000 landscape takes the next branch and becomes 1280x960.
                    if (imgRatio < 1.0f) {
                        actualWidth = (int) (maxHeight / actualHeight * actualWidth);
                        actualHeight = (int) maxHeight;
                    } else if (imgRatio > 1.0f) {
                        actualHeight = (int) (maxWidth / actualWidth * actualHeight);
                        actualWidth = (int) maxWidth;
                    } else {
                        actualWidth = (int) maxWidth;
                        actualHeight = (int) maxHeight;
                    }
                }

                options.inJustDecodeBounds = false;

                int reqHeight = actualHeight;
                int reqWidth = actualWidth;
                int inSampleSize = 1;
                // Taking the smaller rounded ratio keeps the decoded image no smaller than the
                // target on either side: for 4000x3000 to 1280x960 both ratios are round(3.125) =
                // 3.
                if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                    final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
                    final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);
                    inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                }

                float totalPixels = options.outWidth * options.outHeight;
                float totalReqPixelsCap = reqWidth * reqHeight * 2;

                // Raises the sample size until the decoded pixel count is at most twice the
                // target's; in the example 12,000,000 / 9 is about 1.33 million, under the
                // 2,457,600 cap, so 3 stays.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }

                // The decoder may round this down to a power of two, and no resize follows, so the
                // bitmap is not cut to exactly the target size.
                options.inSampleSize = inSampleSize;
                options.inPurgeable = true;
                Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                // If decoding failed, scaledBitmap is null and this throws; the catch below
                // absorbs it, so mimeType and base64Data stay null.
                scaledBitmap.compress(compressFormat, 80, byteArrayOutputStream);
                mimeType = "image/jpeg";
                // DEFAULT flags wrap the encoded text with line breaks.
                base64Data = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                File file = new File(filePath);
                // Reached only when every earlier step succeeded, so the source is deleted only
                // after its data was encoded.
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground, so the listener is called there.
            if (listenerRef.get() != null) {
                listenerRef.get().onImageCompressed(filePath, mimeType, base64Data);
            }
        }
    }

    public interface CompressionListener {
        void onImageCompressed(String filePath, String mimeType, String base64Data);
    }
}
