/*
 * Wires a recording listener into the field's cross-click hook, fills the field, then clicks the
 * icon view and checks the order of the two callbacks and the text each one could see.
 */
package com.zomato.ui.android.nitro.editText;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ResourceUtils;

/** The clear action hands the listener the text first, then clears the field, then reports the click. */
@RunWith(RobolectricTestRunner.class)
public class ZEditTextFinalTest {

    @Test
    public void clearActionReportsTheTextBeforeClearingIt() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        final ZEditTextFinal field = new ZEditTextFinal(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        final List<String> seen = new ArrayList<>();
        field.setOnCrossClickListener(new ZEditTextFinal.OnRightActionClickListener() {
            @Override
            public void onRightActionClick(String text) {
                seen.add("action:" + text);
            }

            @Override
            public void onClick(View v) {
                // Reads the field at the moment of the click, so an empty value here shows that
                // the clearing happened between the two callbacks.
                seen.add("click:" + field.getTextFromEditText());
            }
        });
        field.setText("biryani");

        // The clear action is reached by clicking the leftIconFont view.
        field.views.leftIconFont.performClick();

        assertEquals("[action:biryani, click:]", seen.toString());
        assertEquals("", field.getTextFromEditText());
    }
}
