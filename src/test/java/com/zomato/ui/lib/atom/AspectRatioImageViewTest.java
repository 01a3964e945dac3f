/*
 * Measures two image view types with exact specs and reads the measured size back, both with and
 * without a ratio set.
 */
package com.zomato.ui.lib.atom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image views with an aspect ratio: a known width drives the height, else the height drives the width. */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioImageViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void widthDrivesHeightAndHeightDrivesWidthWhenWidthIsZero() {
        ZRoundedImageView rounded = new ZRoundedImageView(context);
        rounded.setAspectRatio(1.5f);
        // The ratio is width over height: 300 / 1.5 = 200, which replaces the exact height of 50.
        rounded.measure(exactly(300), exactly(50));
        assertEquals(300, rounded.getMeasuredWidth());
        assertEquals(200, rounded.getMeasuredHeight());

        ZCircularImageView circular = new ZCircularImageView(context);
        circular.setAspectRatio(2f);
        // A width of 0 makes the height the driver: 80 × 2 gives a width of 160.
        circular.measure(exactly(0), exactly(80));
        assertEquals(160, circular.getMeasuredWidth());
        assertEquals(80, circular.getMeasuredHeight());
    }

    @Test
    public void withoutRatioTheMeasuredSizeIsKept() {
        ZRoundedImageView rounded = new ZRoundedImageView(context);
        // With no ratio set, the exact specs of 300 by 50 pass through unchanged.
        rounded.measure(exactly(300), exactly(50));
        assertEquals(300, rounded.getMeasuredWidth());
        assertEquals(50, rounded.getMeasuredHeight());
    }
}
