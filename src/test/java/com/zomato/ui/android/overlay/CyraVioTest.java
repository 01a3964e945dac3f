/*
 * Builds one overlay and registers a click interface that records the data it gets. It then
 * applies type-0 data through the static applyItem, clears the custom refresh listener and fires
 * the overlay's refresh listener by hand.
 */
package com.zomato.ui.android.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ResourceUtils;

/**
 * The layouts' overlay adapter: data of overlay type 0 hides the overlay, and a refresh click with no
 * listener of the data's own reaches the overlay's click interface with the current data.
 */
@RunWith(RobolectricTestRunner.class)
public class CyraVioTest {

    @Test
    public void typeZeroHidesAndRefreshFallsBackToTheOverlayListener() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        CyraVio<CyraVioData> overlay = new CyraVio<>(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        final List<CyraVioData> clicked = new ArrayList<>();
        overlay.setOverlayClickInterface(new CyraVio.OverlayClickListener<CyraVioData>() {
            @Override
            public void onOverlayClick(CyraVioData overlayData) {
                clicked.add(overlayData);
            }
        });
        CyraVioData data = new CyraVioData();
        data.setOverlayType(0);

        // applyItem also keeps the data on the overlay: the later click hands over this same
        // object, as assertSame checks.
        CyraVio.applyItem(overlay, data);
        assertEquals(View.GONE, overlay.getVisibility());

        // With the custom refresh listener set to null, the click has to go through to the
        // overlay's click interface.
        overlay.setCustomRefreshViewClickListener(null);
        overlay.getRefreshViewClickListener().onClick(overlay);
        assertEquals(1, clicked.size());
        assertSame(data, clicked.get(0));
    }
}
