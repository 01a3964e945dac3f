package app.databinding2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the QR code of a payload as a square bitmap of the given size (black modules on white)
 * off the main thread, and hands it to the callback on the main thread. An empty payload, or one
 * that cannot be encoded, gives a null bitmap.
 */
public class QrCodeBitmapTask extends AsyncTask<Void, Void, Bitmap> {

    public interface QrCodeBitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private final int size;
    private final String payload;
    private final QrCodeBitmapCallback callback;

    public QrCodeBitmapTask(int size, String payload, QrCodeBitmapCallback callback) {
        this.size = size;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return createBitmap(payload, size);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback != null) {
            callback.onBitmapReady(bitmap);
        }
    }

    static Bitmap createBitmap(String payload, int size) {
        return createBitmap(payload, size, Color.BLACK);
    }

    /** The QR code of [payload] as a square bitmap of [size] pixels, its modules in [color] on white. */
    public static Bitmap createBitmap(String payload, int size, int color) {
        if (TextUtils.isEmpty(payload) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
