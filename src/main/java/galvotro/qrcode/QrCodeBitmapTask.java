package galvotro.qrcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Draws a ticket's QR code: the payload as a square bitmap of the given size, its modules in the
 * given colour on white, built off the main thread and handed to the callback on the main thread.
 * An empty payload, or one that cannot be encoded, gives a null bitmap.
 */
public class QrCodeBitmapTask extends AsyncTask<Void, Void, Bitmap> {

    public interface QrCodeBitmapCallback {
        void onBitmapCreated(Bitmap bitmap);
    }

    private final int size;
    private final String payload;
    private final QrCodeBitmapCallback callback;
    private final int color;

    public QrCodeBitmapTask(int size, String payload, QrCodeBitmapCallback callback, int color) {
        this.size = size;
        this.payload = payload;
        this.callback = callback;
        this.color = color;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return app.databinding2.QrCodeBitmapTask.createBitmap(payload, size, color);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback != null) {
            callback.onBitmapCreated(bitmap);
        }
    }
}
