/*
 * Runs ViewPagerScrollTask on a bare ViewPager, first with no adapter and then over a three-page
 * adapter. It checks that the task adds its offset to the current page and leaves the pager where
 * it is when the target falls outside 0 to 2.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task moves the pager by an offset from its current page and ignores targets off the ends. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerScrollTaskTest {

    /**
     * Three pages of bare Views, so the valid indices are 0, 1 and 2.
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
    public void movesByOffsetWithinRangeOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        new ViewPagerScrollTask(pager, 1, false).run();  // no adapter: nothing to do
        pager.setAdapter(new Pages());
        pager.setCurrentItem(1, false);

        // 1 + 1 = 2, the last valid page, so the pager moves.
        new ViewPagerScrollTask(pager, 1, false).run();
        assertEquals(2, pager.getCurrentItem());

        // 2 + 1 = 3 is past the end, so the pager stays on 2.
        new ViewPagerScrollTask(pager, 1, false).run();
        assertEquals(2, pager.getCurrentItem());

        // 2 - 3 = -1 is before the start, so the pager stays on 2 again.
        new ViewPagerScrollTask(pager, -3, false).run();
        assertEquals(2, pager.getCurrentItem());

        // 2 - 2 = 0, inside the range, so the pager moves to the first page.
        new ViewPagerScrollTask(pager, -2, false).run();
        assertEquals(0, pager.getCurrentItem());
    }
}
