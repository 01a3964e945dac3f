package com.application.zomato.newRestaurant.obp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.restaurant.collection.RestaurantReviewView;
import app.restaurant.renderers.ItemResInfoBarDelegate;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.ItemResInfoBarBinding2;
import app.ui.binding3.ResObpBaseFragmentBinding;
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData;
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData;
import com.application.zomato.routers.DeepLinkRouter;
import com.application.zomato.tabbed.data.TabEnum;
import com.zomato.ui.lib.data.text.TextData;

/**
 * A tab of the restaurant page (ObpBaseFragment), made the way the page's tab adapter makes it (its bundle from the page's
 * createBundle), shows its collapsing-header binding; its list's info bar row binds its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ObpTabStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void photosTabShowsItsHeaderBindingAndItsInfoBarRowBinds() {
        Intent link = new Intent().putExtra("uri", "https://www.foodapp.example/restaurant/123").putExtra("isSourceInApp", true);
        DeepLinkRouter router = Robolectric.buildActivity(DeepLinkRouter.class, link).create().get();
        Intent started = shadowOf(router).getNextStartedActivity();
        TabbedRestaurantActivity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ObpBaseFragment tab = new ObpBaseFragment();
        tab.setArguments(page.createBundle(TabEnum.TAB_TYPE_PHOTOS.getId()));
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "photos_tab").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The tab's layout now binds: its binding is the tab page's, holding the tab's child-fragment frame.
        assertTrue(tab.getBinding() instanceof ResObpBaseFragmentBinding);
        assertSame(tab.getView().findViewById(com.application.zomato.R.id.childFragmentHolder), tab.getBinding().contentFrame);

        // The info bar row of the tab's list (ItemResInfoBarDelegate): a bookmark button fills the first slot, the rest hide.
        UserActionButton bookmark = new UserActionButton();
        bookmark.setType(UserActionButton.Companion.getBOOKMARK_TYPE());
        BookmarkUserActionButtonData data = new BookmarkUserActionButtonData();
        data.setTitle(new TextData("Bookmark"));
        data.setEnabled(1);
        bookmark.setData(data);
        ItemResInfoBarDelegate renderer = new ItemResInfoBarDelegate((RestaurantReviewView) tab.getInteractionPresenter());
        RecyclerView.ViewHolder holder = renderer.createViewHolder((ViewGroup) tab.getView());
        renderer.bindView(new ItemResInfoBarData(Arrays.asList(bookmark)), holder);

        ItemResInfoBarBinding2 row = (ItemResInfoBarBinding2) ((BindingViewHolder<?, ?>) holder).binding;
        assertEquals("Bookmark", row.headerBinding.text.getText().toString());
        assertEquals(View.VISIBLE, row.headerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, row.infoBinding.getRoot().getVisibility());
    }
}
