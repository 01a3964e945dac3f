/*
 * Builds intents through DeeplinkRouter.Companion.buildIntent, passing path segments and a source
 * URL, and reads back the extras each route sets. Separate cases cover the od and order routes, an
 * unknown route, and an order route with no id.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Canteen deeplinks: which extras each first path segment puts on the intent. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkRouterTest {

    /**
     * The segments become a list, with the first segment choosing the route and later ones
     * carrying its arguments; url may be null.
     */
    private static Intent route(String url, String... segments) {
        return DeeplinkRouter.Companion.buildIntent(RuntimeEnvironment.getApplication(), Activity.class,
                Arrays.asList(segments), url);
    }

    @Test
    public void odOpensTheOrderDetailDirectlyWhileOrderOnlyCarriesTheId() {
        // For od, the id comes from the second segment, "42", and the direct-detail flag is set to
        // true.
        Intent od = route(null, "od", "42");
        assertEquals("42", od.getSerializableExtra("ORDER_ID_BUNDLE_KEY"));
        assertTrue(od.getBooleanExtra("BUNDLE_KEY_IS_DIRECT_DETAIL_OPEN", false));

        Intent order = route(null, "order", "42");
        assertEquals("42", order.getSerializableExtra("ORDER_ID_BUNDLE_KEY"));
        assertFalse(order.hasExtra("BUNDLE_KEY_IS_DIRECT_DETAIL_OPEN"));
        // With a null url, no fw_source extra is added.
        assertFalse(order.hasExtra("fw_source"));
    }

    @Test
    public void unknownRouteAddsNoPageExtrasButKeepsTheSourceUrl() {
        // An unknown first segment sets no page type, but a non-null url is still stored as
        // fw_source.
        Intent intent = route("app://unknown", "unknown");
        assertNull(intent.getSerializableExtra("PAGE_TYPE_BUNDLE_KEY"));
        assertEquals("app://unknown", intent.getStringExtra("fw_source"));
    }

    /**
     * For order with no second segment, reading the id goes past the end of the one-element list
     * and throws IndexOutOfBoundsException.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void orderWithoutAnIdFails() {
        route(null, "order");
    }
}
