/*
 * Binds the view model's pager adapter to the activity's view pager and tab layout, reaching into
 * the activity's public fields.
 */
package app.dailymenu;

import com.application.zomato.activities.dailytextmenu.DailyAndTextMenuActivity;

public class DailyMenuActivityCallback implements DailyMenuViewModel.DailyMenuCallback {

    public final DailyAndTextMenuActivity activity;

    public DailyMenuActivityCallback(DailyAndTextMenuActivity activity) {
        this.activity = activity;
    }

    public void setupViewPager() {
        // With no adapter built, the error state is shown instead of an empty pager; the tabs are
        // linked only after the adapter is set.
        if(activity.menuViewModel.pagerAdapter != null) {
            activity.dailyMenuBinding.viewPager.setAdapter(activity.menuViewModel.pagerAdapter);
            activity.dailyMenuBinding.viewPager.setSwipeable(true);
            activity.dailyMenuBinding.tabLayout.setupWithViewPager(activity.dailyMenuBinding.viewPager);
        }
        else {
            activity.menuViewModel.setErrorVisible(true);
        }
    }
}
