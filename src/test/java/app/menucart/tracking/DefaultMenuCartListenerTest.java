/*
 * Swaps CacheRepository.instance for one that records each queued event's "payload" string, then
 * calls addSubItem and removeSubItem on the DefaultMenuCartListener singleton for a dish with id
 * "7". The work is run on JumboFacade's worker looper, which is idled after each call before the
 * latest payload is checked. After each test the instance is reset to null, so other tests don't
 * see the recording repository.
 */
package app.menucart.tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.queue.QueuedEvent;
import app.analytics3.CacheRepository;
import app.analytics3.JumboFacade;
import com.library.zomato.ordering.data.ZMenuItem;

/** A dish added inside a combo is tracked as added, and one taken out as removed. */
@RunWith(RobolectricTestRunner.class)
public class DefaultMenuCartListenerTest {

    @After
    public void restoreCache() {
        CacheRepository.instance = null;
    }

    @Test
    public void aComboDishAddedIsTrackedAsAddedAndOneTakenOutAsRemoved() {
        final List<String> sent = new ArrayList<>();
        CacheRepository.instance = new CacheRepository() {
            @Override
            public void insertEntry(@NonNull QueuedEvent entry) {
                // optString returns "" when the key is missing, so such an event adds an empty
                // string rather than throwing.
                sent.add(entry.payload.optString("payload"));
            }
        };
        ZMenuItem dish = new ZMenuItem();
        dish.setId("7");

        DefaultMenuCartListener.INSTANCE.addSubItem(1001, "55", dish, 0, false);
        // Idling the worker looper's shadow runs its pending tasks now, so the event reaches
        // insertEntry before the assertion.
        shadowOf(JumboFacade.workerThread.handler.getLooper()).idle();
        // Only the newest payload is checked; the failure message lists all of them.
        assertTrue(sent.toString(), sent.get(sent.size() - 1).contains("O2ComboDishAdded"));

        DefaultMenuCartListener.INSTANCE.removeSubItem(1001, "55", dish, 0, false);
        shadowOf(JumboFacade.workerThread.handler.getLooper()).idle();
        assertTrue(sent.toString(), sent.get(sent.size() - 1).contains("O2ComboDishRemoved"));
    }
}
