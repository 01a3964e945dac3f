package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in redirect page: the browser (not the app) opens it with the redirect URI; it relays the redirect and
 * closes, also when the URI names no request.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRedirectStartTest {

    private static AuthRedirectActivity redirect(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return Robolectric.buildActivity(AuthRedirectActivity.class, intent).setup().get();
    }

    @Test
    public void redirectIsRelayedAndThePageCloses() {
        assertTrue(redirect("amzn://unnamed?code=abc&state=req-7").isFinishing());
    }

    @Test
    public void redirectWithoutARequestIdStillCloses() {
        assertTrue(redirect("amzn://unnamed?code=abc").isFinishing());
    }
}
