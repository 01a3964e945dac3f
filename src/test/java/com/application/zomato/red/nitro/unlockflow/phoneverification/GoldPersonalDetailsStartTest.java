/*
 * Covers the round trip between the gold unlock page and the personal details page.
 * requestCallback on the unlock page starts the details page for a result; the test builds that
 * page from the recorded intent, fills the mobile field, clicks continue, and reads back the
 * result the page set. openFromTheUnlockPage is the shared path, and the third test repeats it
 * with a different country to check that the unlock page's country is passed through unchanged.
 * The second test picks a country through the chooser instead and feeds the chooser's result back
 * by hand, because Robolectric does not run the chooser.
 */
package com.application.zomato.red.nitro.unlockflow.phoneverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.R;
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity;
import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

/**
 * The call-back request of the gold unlock page opens the personal details with the user's name; the entered
 * number goes back to the unlock page as the result, with the country chosen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldPersonalDetailsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this the instance WorkManager.getInstance returns for the activities
        // built below.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private static GoldPersonalDetailsActivity openFromTheUnlockPage() {
        // The unlock activity is only created, never set up; requestCallback is called on it
        // directly.
        GoldUnlockActivity unlock = Robolectric.buildActivity(GoldUnlockActivity.class).get();
        // The arguments are the name, then the country code, then the country id: the third test
        // passes "44" and "2" and gets them back as country_code and country_id.
        unlock.requestCallback("Asha", "91", "1");
        // The details page must be started for a result, or getNextStartedActivityForResult would
        // not see it.
        Intent started = shadowOf(unlock).getNextStartedActivityForResult().intent;

        GoldPersonalDetailsActivity page = Robolectric.buildActivity(GoldPersonalDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void unlockPageCallbackRequestReturnsTheEnteredNumber() {
        GoldPersonalDetailsActivity page = openFromTheUnlockPage();
        ZEditTextFinal name = page.findViewById(R.id.name_edit_text);
        // The name is prefilled from the request.
        assertEquals("Asha", name.getText());
        ((ZEditTextFinal) page.findViewById(R.id.mobile_edit_text)).setText("9876543210");
        // Clicking continue goes through the fragment's click handling, which sets the result and
        // finishes the page.
        page.fragment.views.continueButton.performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        // The phone comes back exactly as typed, as a string extra.
        assertEquals("9876543210", result.getStringExtra("user_phone"));
        assertEquals("Asha", result.getStringExtra("user_name"));
    }

    @Test
    public void aCountryChosenForTheNumberGoesBackWithIt() {
        GoldPersonalDetailsActivity page = openFromTheUnlockPage();
        // Tapping the ISD field opens the country chooser for a result instead of editing the
        // field.
        page.fragment.views.isdEditText.performClick();
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CountryChooserActivity.class.getName(), chooser.getComponent().getClassName());
        Intent chosen = new Intent();
        // The chooser's answer carries ints, but the page's result carries strings, so 2 and 44
        // come back as "2" and "44".
        chosen.putExtra("country_id", 2);
        chosen.putExtra("country_isd_code", 44);
        // receiveResult delivers this result to the page's onActivityResult, matched to the
        // recorded chooser request.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, chosen);

        ((ZEditTextFinal) page.findViewById(R.id.mobile_edit_text)).setText("7700900123");
        page.fragment.views.continueButton.performClick();

        Intent result = shadowOf(page).getResultIntent();
        // The chosen country replaces the one the helper passed in (id "1", code "91").
        assertEquals("2", result.getStringExtra("country_id"));
        assertEquals("44", result.getStringExtra("country_code"));
        assertEquals("7700900123", result.getStringExtra("user_phone"));
    }

    @Test
    public void theCountryOfTheUnlockPageGoesBackWithTheNumber() {
        GoldUnlockActivity unlock = Robolectric.buildActivity(GoldUnlockActivity.class).get();
        // Code "44" and id "2", unlike the helper's "91" and "1", show that the result's country
        // comes from the request when no chooser is used.
        unlock.requestCallback("Asha", "44", "2");
        Intent started = shadowOf(unlock).getNextStartedActivityForResult().intent;
        GoldPersonalDetailsActivity page = Robolectric.buildActivity(GoldPersonalDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((ZEditTextFinal) page.findViewById(R.id.mobile_edit_text)).setText("7700900123");
        page.fragment.views.continueButton.performClick();

        Intent result = shadowOf(page).getResultIntent();
        assertEquals("2", result.getStringExtra("country_id"));
        assertEquals("44", result.getStringExtra("country_code"));
    }
}
