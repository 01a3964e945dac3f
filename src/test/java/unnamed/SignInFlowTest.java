/*
 * Tests pieces of the sign-in code under Robolectric: the redirect activity, the token fetch
 * task's retries, the JSON array reader, and the scope store's mapping of cursor rows. The retry
 * test uses a ServiceConnector whose service always throws RemoteException and records the
 * lastAttempt flag of each getService call. The list of flags then shows how many tries the task
 * makes and which one is marked last. The store test builds a MatrixCursor from the store's own
 * column list and reads a row back as a RequestedScope.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in code: its redirect screen, the retried service call and what it reads back. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Test
    public void redirectScreenFinishesWhetherOrNotTheUriNamesARequest() {
        // One URI names a request in state and one does not; both must leave the activity
        // finishing.
        for (String uri : new String[]{"amzn://app/?state=request-1", "amzn://app/"}) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            AuthRedirectActivity activity =
                    Robolectric.buildActivity(AuthRedirectActivity.class, intent).create().get();
            assertTrue(uri, activity.isFinishing());
        }
    }

    @Test
    public void serviceCallIsTriedFourTimesThenFailsWithAThreadError() {
        List<Boolean> lastAttemptFlags = new ArrayList<>();
        ServiceConnector connector = new ServiceConnector() {
            @Override
            public AuthService getService(Context context, boolean lastAttempt) {
                // Records one flag per attempt, in call order.
                lastAttemptFlags.add(lastAttempt);
                // The lambda is the AuthService, and its call throws on every try.
                return (packageName, scopes, options) -> {
                    throw new RemoteException("service died");
                };
            }
        };
        TokenFetchTask task = new TokenFetchTask(new AuthTokenService(), new String[]{"profile"}, new Bundle());
        try {
            // execute runs in the test's thread and is expected to end by throwing AuthError.
            task.execute(RuntimeEnvironment.getApplication(), connector);
            fail("expected AuthError");
        } catch (AuthError e) {
            assertEquals(AuthError.ERROR_TYPE.ERROR_THREAD, e.type);
        }
        // Four attempts are made, and only the fourth is flagged as the last.
        assertEquals(java.util.Arrays.asList(false, false, false, true), lastAttemptFlags);
    }

    @Test
    public void scopeListReadsAsStringsAndAMissingKeyGivesNull() throws Exception {
        JSONObject json = new JSONObject("{\"scope\":[\"profile\",\"postal_code\"]}");
        assertArrayEquals(new String[]{"profile", "postal_code"}, JsonHelper.getStringArray(json, "scope"));
        // A missing key gives null, not an empty array.
        assertNull(JsonHelper.getStringArray(json, "missing"));
    }

    @Test
    public void storedScopeRowBecomesARequestedScopeAndAnEmptyCursorGivesNull() {
        // The store is built with null, since this test only uses its column list and row mapping.
        RequestedScopeStore store = new RequestedScopeStore(null);
        MatrixCursor cursor = new MatrixCursor(store.getAllColumns());
        // An empty cursor, never moved onto a row, gives null.
        assertNull(store.cursorToObject(cursor));

        // Values follow the column order of getAllColumns: row id, scope, app family, directed id,
        // access token id, refresh token id.
        cursor.addRow(new Object[]{7L, "profile", "family", "user-1", 11L, 12L});
        // cursorToObject reads the current row, so the cursor must first be moved onto it.
        cursor.moveToFirst();
        RequestedScope scope = (RequestedScope) store.cursorToObject(cursor);
        assertEquals(7L, scope.rowId);
        assertEquals("profile", scope.scope);
        assertEquals("family", scope.appFamilyId);
        assertEquals("user-1", scope.directedId);
        assertEquals(11L, scope.authorizationAccessTokenId);
        assertEquals(12L, scope.authorizationRefreshTokenId);
    }
}
