/*
 * Builds a BOOKMARK button whose data has no bookmarked flag, taps it through
 * UserActionButtonViewModel, and records what the page is told through a reflection proxy of
 * RestaurantReviewView. The proxy keeps the second argument of each updateActionItem call and
 * returns null for every method.
 */
package app.restaurant.header;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.restaurant.collection.RestaurantReviewView;
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData;
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton;

/** The restaurant page's bookmark button: a tap reports the button's bookmark state to the page. */
@RunWith(RobolectricTestRunner.class)
public class UserActionButtonViewModelTest {

    @Test
    public void aGuestsTapOnABookmarkWithoutFlagReportsItNotBookmarked() {
        BookmarkUserActionButtonData data = new BookmarkUserActionButtonData();
        // The flag is null rather than false; the tap is expected to treat it as not bookmarked.
        data.setBookmarked(null);
        UserActionButton button = new UserActionButton();
        button.setType("BOOKMARK");
        button.setData(data);
        List<Object> reported = new ArrayList<>();
        RestaurantReviewView page = (RestaurantReviewView) Proxy.newProxyInstance(RestaurantReviewView.class.getClassLoader(),
                new Class<?>[]{RestaurantReviewView.class}, (proxy, method, args) -> {
                    // Only updateActionItem is recorded, and only its second argument, the
                    // reported state.
                    if (method.getName().equals("updateActionItem")) reported.add(args[1]);
                    return null;
                });

        // A bare View is enough as the click source.
        new UserActionButtonViewModel(button, page).onClick(new View(RuntimeEnvironment.getApplication()));

        // Exactly one report, and it is false.
        assertEquals(Collections.singletonList(false), reported);
    }
}
