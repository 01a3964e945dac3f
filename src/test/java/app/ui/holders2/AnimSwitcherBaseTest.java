/*
 * Subclasses AnimSwitcherBase with a Switcher that counts scheduleNext calls made while rotation
 * is allowed. With this it checks that pausers come from the container, that one pauser left still
 * blocks rotation, and that a single item never rotates. The counter shows when the base class
 * asks for the next switch.
 */
package app.ui.holders2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer;

import java.util.Arrays;
import java.util.Collections;

import app.ui.models.TimedDuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The switcher rotates only with two or more items and no pauser; pausers are kept in the
 * container, and one pauser left blocks the rotation after another is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimSwitcherBaseTest {

    /**
     * scheduled rises only when scheduleNext runs while canAutoSwitch is true, so it counts
     * rotations that would really have been scheduled.
     */
    private static final class Switcher extends AnimSwitcherBase<String> {
        int scheduled;

        Switcher(View view) {
            // A 1000 ms duration and a communicator that binds nothing; the test looks only at the
            // pause state and item count.
            super(view, new TimedDuration(1000L), new ViewCommunicator<String>() {
                @Override
                public void bindItemView(View child, String childData, View container) {
                }

                @Override
                public void bindDetails(String data, View view) {
                }
            });
        }

        @Override
        public void scheduleNext() {
            if (canAutoSwitch()) {
                scheduled++;
            }
        }

        @Override
        public void setContainer(ViewSwitcherAnimContainer<String> container) {
            this.container = container;
        }

        @Override
        public void showItem(int index) {
            setCurrentIndex(index);
        }

        @Override
        public void onSecondaryAction() {
        }
    }

    @Test
    public void pausersInTheContainerBlockRotation() {
        Switcher switcher = new Switcher(new View(RuntimeEnvironment.getApplication()));
        // Three items, with one pauser, "not_visible", already present in the container.
        switcher.setContainer(new ViewSwitcherAnimContainer<>(Arrays.asList("a", "b", "c"), false,
                Collections.singleton("not_visible")));
        assertFalse(switcher.canAutoSwitch());

        // Adding "lifecycle" before removing "not_visible" means a pauser is always present, so
        // rotation stays blocked and nothing is scheduled.
        switcher.addPauser("lifecycle");
        switcher.removePauser("not_visible");
        assertFalse(switcher.canAutoSwitch());
        assertEquals(0, switcher.scheduled);

        // Removing the last pauser unblocks rotation, and the count of 1 expects the base class to
        // call scheduleNext at that moment.
        switcher.removePauser("lifecycle");
        assertTrue(switcher.canAutoSwitch());
        assertEquals(1, switcher.scheduled);

        // A single item with no pausers still cannot rotate, because there is nothing to switch
        // to.
        switcher.setContainer(new ViewSwitcherAnimContainer<>(Collections.singletonList("a"), false, null));
        assertEquals(1, switcher.getItemCount());
        assertFalse(switcher.canAutoSwitch());
    }
}
