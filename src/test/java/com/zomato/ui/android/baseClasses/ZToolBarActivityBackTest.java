package com.zomato.ui.android.baseClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.toolbar.ZToolBar;

/**
 * The base activities under a screen: ZToolBarActivity puts a ZToolBar with a back icon in the action bar, and the
 * icon's back action goes through BaseAppCompactActivity.onBackPressed, which finishes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ZToolBarActivityBackTest {

    @Test
    public void toolbarBackIconFinishesTheScreen() {
        // The country chooser sets its toolbar with setToolbarTitleAndIcon("", true, 0, null): the default back action.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryChooserActivity.class);
        CountryChooserActivity chooser = Robolectric.buildActivity(CountryChooserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ZToolBar toolBar = chooser.getToolBar();
        assertNotNull(toolBar);
        assertEquals(View.VISIBLE, toolBar.getLeftIcon().getVisibility());
        assertFalse(chooser.isFinishing());

        toolBar.getLeftIcon().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
    }
}
