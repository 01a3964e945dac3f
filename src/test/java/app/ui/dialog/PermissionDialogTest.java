/*
 * Builds PermissionDialog instances on a Robolectric activity through the Builder's public fields
 * and checks three cases. With no listener the buttons close the dialog, even when a list of items
 * is set. With a choice listener, the list replaces the message, and clicking a row reports the
 * row and the dialog and records the row as selected.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PermissionDialog.Builder: without a click listener both buttons close the dialog; a list of
 * choices replaces the message, and picking a row checks it and reports it with the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Set before any dialog is built, for code that reads resources through ResourceUtils.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void buttonsDismissWithoutListener() {
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.title = "Location";
        builder.message = "Allow location?";
        builder.positiveText = "Allow";
        // An empty negative label hides the negative button entirely, as the GONE check below
        // expects.
        builder.negativeText = "";
        PermissionDialog dialog = builder.show();

        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.views.negativeButton.getVisibility());
        // No click listener was set, so the positive button's only effect is closing the dialog.
        dialog.views.positiveButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listWithoutChoiceListenerKeepsDismissingButtons() {
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.positiveText = "OK";
        // Items without a choiceListener must not stop the buttons from dismissing.
        builder.items = new ArrayList<>(Arrays.asList("Home", "Work"));
        PermissionDialog dialog = builder.show();

        dialog.views.positiveButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void choiceListReplacesMessageAndReportsTheRow() {
        // Single-element arrays let the anonymous listener write its results where the test can
        // read them.
        final int[] picked = {-1};
        final PermissionDialog[] from = {null};
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.message = "Pick one";
        builder.items = new ArrayList<>(Arrays.asList("Home", "Work"));
        builder.choiceListener = new PermissionDialog.ChoiceClickListener() {
            @Override
            public void onItemSelected(PermissionDialog dialog, int position) {
                from[0] = dialog;
                picked[0] = position;
            }

            @Override
            public void onPositive(PermissionDialog dialog) {
            }

            @Override
            public void onNegative(PermissionDialog dialog) {
            }
        };
        PermissionDialog dialog = builder.show();

        assertEquals(View.GONE, dialog.views.messageView.getVisibility());
        assertEquals(View.VISIBLE, dialog.views.listView.getVisibility());
        // The list is backed by a SingleChoiceAdapter, whose selectedPosition shows which row is
        // checked.
        SingleChoiceAdapter adapter = (SingleChoiceAdapter) dialog.views.listView.getAdapter();
        // Builds the row for index 1 ("Work") with no recycled view and clicks it, as a user tap
        // would.
        adapter.getView(1, null, dialog.views.listView).performClick();
        assertEquals(1, picked[0]);
        assertEquals(dialog, from[0]);
        assertEquals(1, adapter.selectedPosition);
    }
}
