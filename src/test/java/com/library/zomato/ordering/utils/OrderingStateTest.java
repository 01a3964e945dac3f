/*
 * Checks two ordering state holders directly, without an activity. NonNullMutableLiveData reads
 * back its constructor default whenever null is set. An anonymous AppBarStateChangeListener
 * records each state it reports, so the test can check that repeated offsets report nothing new.
 */
package com.library.zomato.ordering.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** State holders of the ordering screens: non-null live data and the app bar state tracker. */
@RunWith(RobolectricTestRunner.class)
public class OrderingStateTest {

    @Test
    public void nullValueReadsAsTheDefault() {
        NonNullMutableLiveData<String> data = new NonNullMutableLiveData<>("none");
        assertEquals("none", data.getValue());
        data.setValue("cart");
        assertEquals("cart", data.getValue());
        // Setting null does not leave null behind: the getter falls back to the default given to
        // the constructor, here "none".
        data.setValue(null);
        assertEquals("none", data.getValue());
    }

    @Test
    public void appBarStateIsReportedOnlyOnChange() {
        // The AppBarLayout is built on a Material Components theme context, since Material views
        // need such a theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        AppBarLayout appBar = new AppBarLayout(context);
        List<AppBarStateChangeListener.State> seen = new ArrayList<>();
        AppBarStateChangeListener listener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                seen.add(state);
            }
        };
        // Offsets 0, 0, -40, -40 yield only EXPANDED then COLLAPSED: each second equal offset
        // keeps the current state and is not reported again.
        listener.onOffsetChanged(appBar, 0);
        listener.onOffsetChanged(appBar, 0);
        listener.onOffsetChanged(appBar, -40);
        listener.onOffsetChanged(appBar, -40);
        assertEquals(List.of(AppBarStateChangeListener.State.EXPANDED, AppBarStateChangeListener.State.COLLAPSED), seen);
    }
}
