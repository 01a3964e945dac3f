/*
 * Checks that SingleEventObserver unwraps a SingleEvent and calls its lambda with the content. The
 * lambda returns Unit.INSTANCE because the callback is a Kotlin function type seen from Java.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** A wrapped event reaches the observer's callback once, however often it is delivered. */
public class SingleEventObserverTest {

    @Test
    public void contentIsHandedOverOnceAndNullEventsAreIgnored() {
        List<String> seen = new ArrayList<>();
        SingleEventObserver<String> observer = new SingleEventObserver<>(value -> {
            seen.add(value);
            return Unit.INSTANCE;
        });
        SingleEvent<String> event = new SingleEvent<>("open_cart");

        observer.onChanged(event);
        // A second delivery of the same event object must not reach the callback. The null
        // delivery on the next line must neither call it nor throw.
        observer.onChanged(event);
        observer.onChanged(null);

        assertEquals(1, seen.size());
        assertEquals("open_cart", seen.get(0));
    }
}
