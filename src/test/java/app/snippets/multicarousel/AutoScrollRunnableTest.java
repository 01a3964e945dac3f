/*
 * Drives AutoScrollRunnable against a real MultiCarouselItemView attached to a Robolectric
 * activity. Each run is followed by idling the main looper, and both the pager's current item and
 * the carousel's own page counter are checked. The second half puts the pager on its last page to
 * check the wrap back to page 0.
 */
package app.snippets.multicarousel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The carousel's auto scroll moves one page on from the counted page and, from the last page, starts over at page zero. */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollRunnableTest {

    /**
     * Fixed three-page adapter backed by bare Views, enough for the ViewPager to accept
     * setCurrentItem. Its count matches the three entries handed to the runnable.
     */
    private static final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void advancesByTheCounterAndWrapsAfterTheLastPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiCarouselItemView carousel = new MultiCarouselItemView(activity);
        activity.setContentView(carousel);  // attached, so the pager's posts run on the main looper
        carousel.getViewPager().setAdapter(new Pages());
        // Only the list's size matters here; it matches the adapter's three pages.
        List<Object> pages = Arrays.<Object>asList("a", "b", "c");

        new AutoScrollRunnable(carousel, pages).run();
        // The page change lands through posted work, so the looper is idled before reading the
        // current item and the counter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, carousel.getViewPager().getCurrentItem());
        assertEquals(1, carousel.getCurrentPage());

        // Jump to the last page (index 2 of 3) with no animation. Going one page on from there
        // must wrap to 0, not reach 3.
        carousel.getViewPager().setCurrentItem(2, false);
        new AutoScrollRunnable(carousel, pages).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, carousel.getViewPager().getCurrentItem());
        assertEquals(0, carousel.getCurrentPage());
    }
}
