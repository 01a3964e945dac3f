package app.camera.media;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap in display coordinates becomes a square metering region in sensor coordinates, rotated and kept inside the crop. */
@RunWith(RobolectricTestRunner.class)
public class MeteringUtilsTest {

    private final Rect crop = new Rect(0, 0, 1000, 800);

    @Test
    public void theTapIsRotatedWithTheDisplay() {
        // At 90 degrees a tap at (0.25, 0.75) lands at (0.75, 0.75) of the crop: (750, 600).
        MeteringRectangle region = MeteringUtils.buildMeteringRectangles(0.25f, 0.75f, 0.25f, crop, 90)[0];
        // Half side: 0.25 * 0.5 * min(1000, 800) = 100.
        assertEquals(new Rect(650, 500, 850, 700), region.getRect());
        assertEquals(MeteringRectangle.METERING_WEIGHT_MAX, region.getMeteringWeight());

        // At 180 degrees the same tap lands at (0.75, 0.25): (750, 200).
        region = MeteringUtils.buildMeteringRectangles(0.25f, 0.75f, 0.25f, crop, 180)[0];
        assertEquals(new Rect(650, 100, 850, 300), region.getRect());
    }

    @Test
    public void aRegionAtTheEdgeIsClampedToTheCrop() {
        MeteringRectangle region = MeteringUtils.buildMeteringRectangles(0f, 1f, 0.25f, crop, 0)[0];
        assertEquals(new Rect(0, 700, 100, 800), region.getRect());
        // With min above max the maximum wins.
        assertEquals(5, MeteringUtils.clamp(7, 10, 5));
    }
}
