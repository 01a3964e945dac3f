/*
 * Builds a view holder inside a set-up Activity and runs a QrCodeBitmapTask for a 120-pixel code
 * of a short payload. The main looper is then drained so the result reaches the holder's listener.
 * The drawable shown must be a 120 by 120 bitmap holding both black and white pixels, and
 * createBitmap with an empty payload must return null.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import app.resources3.ResourceProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The holder shows the QR bitmap that the task hands to its listener. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeViewHolderTest {

    @Test
    public void showsTheQrCodeOfThePayload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QrCodeViewHolder holder = new QrCodeViewHolder(new FrameLayout(activity), new ResourceProviderImpl());

        // executeOnExecutor(Runnable::run) runs the task's work on the calling thread; delivery to
        // the listener may still be posted to the main looper, hence the idle below.
        new QrCodeBitmapTask(120, "table-12", holder.getImageLoadListener()).executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        BitmapDrawable shown = (BitmapDrawable) holder.getQrImageView().getDrawable();
        assertNotNull(shown);
        Bitmap qr = shown.getBitmap();
        assertEquals(120, qr.getWidth());
        assertEquals(120, qr.getHeight());
        boolean dark = false;
        boolean light = false;
        // Sampling every third pixel in each direction gives 40 by 40 samples instead of all
        // 14,400 pixels, enough to find both colours in the pattern.
        for (int y = 0; y < qr.getHeight(); y += 3) {
            for (int x = 0; x < qr.getWidth(); x += 3) {
                dark |= qr.getPixel(x, y) == Color.BLACK;
                light |= qr.getPixel(x, y) == Color.WHITE;
            }
        }
        assertTrue(dark && light);
        assertNull(QrCodeBitmapTask.createBitmap("", 120));
    }
}
