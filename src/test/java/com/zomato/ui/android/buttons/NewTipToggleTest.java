/*
 * Builds one toggle on an AppCompat light theme and reads the shown text after each setter call,
 * in a fixed order. The prefix is set once before the first tip, but the suffix is set only later,
 * so it shows up only when a non-empty tip is set again.
 */
package com.zomato.ui.android.buttons;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;

/** The tip is shown between its optional prefix and suffix; an empty tip keeps the text shown. */
@RunWith(RobolectricTestRunner.class)
public class NewTipToggleTest {

    @Test
    public void tipIsWrappedInItsAffixesAndAnEmptyTipKeepsTheText() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        NewTipToggle toggle = new NewTipToggle(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        toggle.setCharBeforeTip("\u20b9");

        toggle.setTip("20");
        assertEquals("\u20b920", toggle.buttonTextView.getText().toString());

        toggle.setCharAfterTip(" tip");
        // An empty tip leaves the text as it was, so the suffix set just before is not applied yet
        // either.
        toggle.setTip("");
        assertEquals("\u20b920", toggle.buttonTextView.getText().toString());

        toggle.setTip("30");
        assertEquals("\u20b930 tip", toggle.buttonTextView.getText().toString());
    }
}
