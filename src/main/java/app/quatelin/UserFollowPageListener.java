/*
 * Pager change listener that reacts only to page selection; the scroll callbacks do nothing.
 */
package app.quatelin;

import androidx.viewpager.widget.ViewPager;

import com.application.zomato.user.UserFollowActivity;

public class UserFollowPageListener implements ViewPager.OnPageChangeListener {

    public final UserFollowActivity activity;

    public UserFollowPageListener(UserFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Moves the pager to the chosen page with smooth scrolling.
        activity.binding.viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
