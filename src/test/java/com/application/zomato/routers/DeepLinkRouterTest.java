/*
 * A Robolectric test that creates the deep link router with a link no screen handles. It checks
 * that the router starts no activity and is already finishing once onCreate returns.
 */
package com.application.zomato.routers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The router opens nothing for a link that no screen of the app handles, and finishes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    @Test
    public void finishesWithoutOpeningAnythingForAnUnhandledLink() {
        // The link goes in the "uri" extra, with isSourceInApp set to true.
        Intent intent = new Intent().putExtra("uri", "exampleapp://nowhere").putExtra("isSourceInApp", true);
        // Only create() is run, so the decision to finish must be made in onCreate.
        DeepLinkRouter router = Robolectric.buildActivity(DeepLinkRouter.class, intent).create().get();

        assertNull(shadowOf(router).getNextStartedActivity());
        assertTrue(router.isFinishing());
    }
}
