package ui.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Clicks on one view pass at most once per interval; every click, passed or not, restarts the wait. */
@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clicksWithinTheIntervalOfTheLastClickAreDroppedPerView() {
        List<View> passed = new ArrayList<>();
        ThrottledClickListener listener = new ThrottledClickListener(300) {
            @Override
            public void onThrottledClick(View view) {
                passed.add(view);
            }
        };
        View first = new View(context);
        View second = new View(context);

        listener.onClick(first);
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        listener.onClick(first);   // 200 ms after the last click: dropped
        listener.onClick(second);  // another view has its own timing: passes
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        listener.onClick(first);   // 400 ms after the first, but 200 ms after the dropped one: dropped
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        listener.onClick(first);   // exactly the interval: still dropped
        ShadowSystemClock.advanceBy(Duration.ofMillis(301));
        listener.onClick(first);   // more than the interval: passes

        assertEquals(3, passed.size());
        assertEquals(first, passed.get(0));
        assertEquals(second, passed.get(1));
        assertEquals(first, passed.get(2));
    }

    @Test
    public void aNonPositiveIntervalBecomesOneHundredMillis() {
        ThrottledClickListener listener = new ThrottledClickListener(0) {
            @Override
            public void onThrottledClick(View view) {
            }
        };
        assertEquals(100, listener.intervalMillis);
    }
}
