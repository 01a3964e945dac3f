/*
 * Checks that the activation code bottom sheet lays out its opening state when its action data
 * arrives as a serialized "data" argument: the title is shown, the input field has focus, the
 * button is visible and the loader and message are hidden. Each test first installs a WorkManager
 * that runs its work on the test thread. The sheet is then shown on a bare host activity, and the
 * main looper is drained so the dialog fragment's view exists before anything is asserted.
 */
package com.application.zomato.pro.common.snippets.activationCodeBottomSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.application.zomato.pro.common.data.ProApplyActivationCodeActionData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The pro activation code sheet, as an action of type pro_activation_code_bottom_sheet opens it (its
 * ProApplyActivationCodeActionData under "data"; no opener of it is in the tree): title, code field and button shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProActivationCodeStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance that WorkManager.getInstance returns, so
        // it has to run before any code asks for WorkManager.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void sheetShowsItsTitleFieldAndButton() {
        // setup() takes the host through create, start and resume, so its fragment manager can
        // commit the sheet.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ButtonData button = new ButtonData();
        button.setText("Apply");
        ProActivationCodeBottomSheet sheet = new ProActivationCodeBottomSheet();
        Bundle args = new Bundle();
        // The key "data" must match the key the sheet reads from its arguments; the third
        // constructor argument is left null because the checks only need the title and the button
        // text.
        args.putSerializable("data", new ProApplyActivationCodeActionData(new TextData("Have an activation code?"), button, null));
        sheet.setArguments(args);
        // show() commits the dialog fragment asynchronously, so its view does not exist until the
        // main looper runs.
        sheet.show(host.getSupportFragmentManager(), "ProActivationCodeBottomSheet");
        // Robolectric's main looper is paused, so the pending commit runs only here; without this
        // step requireView() would throw.
        shadowOf(Looper.getMainLooper()).idle();

        View root = sheet.requireView();
        assertEquals("Have an activation code?", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // The field is expected to hold focus as soon as the sheet opens.
        assertTrue(sheet.getInputField().getEditText().hasFocus());
        assertEquals(View.VISIBLE, root.findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.loader).getVisibility());
        // The message is INVISIBLE rather than GONE, so it still takes its space in the layout
        // while the loader takes none.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.message).getVisibility());
    }
}
