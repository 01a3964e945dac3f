package galvotro.qrcode;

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

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback != null) {
            callback.onBitmapCreated(bitmap);
        }
    }
}
