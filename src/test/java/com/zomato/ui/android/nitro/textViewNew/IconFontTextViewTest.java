/*
 * Builds the view on an AppCompat light theme and checks the icon's visibility and text as its
 * icon text goes from unset to "e" to empty.
 */
package com.zomato.ui.android.nitro.textViewNew;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;

/** The icon is hidden while its text is empty; an empty text hides it but keeps the last icon text. */
@RunWith(RobolectricTestRunner.class)
public class IconFontTextViewTest {

    @Test
    public void emptyIconTextHidesTheIconAndKeepsTheLastText() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        IconFontTextView view = new IconFontTextView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        assertEquals(View.GONE, view.iconFontView.getVisibility());

        view.setIconfontText("e");
        assertEquals(View.VISIBLE, view.iconFontView.getVisibility());
        assertEquals("e", view.iconFontView.getText().toString());

        view.setIconfontText("");
        assertEquals(View.GONE, view.iconFontView.getVisibility());
        // The iconFontText field still holds "e" after the empty set, so only the visibility
        // reflects the empty value.
        assertEquals("e", view.iconFontText);
    }
}
