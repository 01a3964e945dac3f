/*
 * Schedules a burst of queries on the static Debouncer and advances the Robolectric main looper by
 * hand, so the delay passes without real waiting. Nothing fires at 299 ms and exactly one callback
 * fires at 300 ms.
 */
package app.cart.ui.debounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart search debouncer: only the last non-empty query of a burst fires, and only its id is latest. */
@RunWith(RobolectricTestRunner.class)
public class DebouncerTest {

    @Test
    public void lastQueryOfABurstFiresOnce_emptyQueriesChangeNothing() {
        List<String> fired = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        Debouncer.DebounceCallback cb = (query, builder, id) -> {
            fired.add(query);
            ids.add(id);
        };

        Debouncer.schedule("pi", new FormBody.Builder(), cb);
        Debouncer.schedule("pizza", new FormBody.Builder(), cb);
        // Empty and null queries neither fire nor replace the pending "pizza" callback.
        Debouncer.schedule("", new FormBody.Builder(), cb);
        Debouncer.schedule(null, new FormBody.Builder(), cb);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(fired.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(1, fired.size());
        assertEquals("pizza", fired.get(0));
        // Only the id handed to the firing callback counts as latest; the id one below it does
        // not.
        assertTrue(Debouncer.isLatest(ids.get(0)));
        assertFalse(Debouncer.isLatest(ids.get(0) - 1));
    }
}
