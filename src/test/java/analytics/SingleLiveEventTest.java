/*
 * Drives a SingleLiveEvent with a fake lifecycle owner held in the RESUMED state, so its observers
 * are active at once and setValue delivers on the spot under Robolectric. Two observers register
 * at different times, and the lists they fill show which values each one received.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-shot events (navigation, toasts) rest on SingleLiveEvent: each value reaches one delivery only. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    private static final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        /**
         * Moving the registry straight to RESUMED makes LiveData treat observers of this owner as
         * active, so no lifecycle events have to be driven.
         */
        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eachValueReachesOneObserverOnceAndIsNotReplayed() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        LifecycleOwner owner = new ResumedOwner();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        event.observe(owner, first::add);
        event.setValue("open");
        // This observer registers after "open" was set. The assertions show it receives neither
        // that value nor the later "close", which goes to the first observer only.
        event.observe(owner, second::add);
        event.setValue("close");

        assertEquals(List.of("open", "close"), first);
        assertEquals(List.of(), second);
    }
}
