package com.zomato.library.edition.aadharopt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edition.deeplink.EditionDeepLinkRouter;

/**
 * The instant KYC page, opened by the edition router's link: choosing where the location comes from runs through the
 * app's action handler (made at the app's start), which asks for the location permission while location is off.
 */
@RunWith(RobolectricTestRunner.class)
public class EditionAadhaarOptStartTest {

    @Test
    public void choosingALocationSourceAsksForTheLocation() {
        Intent[] intents = EditionDeepLinkRouter.Companion.resolveIntents(RuntimeEnvironment.getApplication(),
                Uri.parse("zomato://edition/instant_kyc"));
        Intent started = intents[intents.length - 1];
        EditionAadhaarOptActivity page = Robolectric.buildActivity(EditionAadhaarOptActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Settings.Secure.putInt(page.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        page.onSourceSelected(null);

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }
}
