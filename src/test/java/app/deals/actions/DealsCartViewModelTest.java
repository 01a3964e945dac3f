/*
 * Feeds two success results through the repository's page-data LiveData, first a page marked
 * loading and then a plain page, and checks that the overlay event ends up null.
 */
package app.deals.actions;

import static org.junit.Assert.assertNull;

import app.deals.unlock.DealsPageData;
import app.deals.unlock.DealsUnlockViewModel;
import com.zomato.commons.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The deals page's titles: a finished page clears the loading overlay that a loading page posted. */
@RunWith(RobolectricTestRunner.class)
public class DealsCartViewModelTest {

    @Test
    public void finishedPageWithoutTabsClearsTheLoadingOverlay() {
        DealsCartViewModel viewModel = new DealsCartViewModel(new DealsUnlockViewModel(1));
        // An observer keeps getTabTitles active, so any LiveData mapping behind it runs when page
        // data changes.
        viewModel.getTabTitles().observeForever(titles -> { });
        DealsPageData loading = new DealsPageData();
        loading.setLoading(true);

        viewModel.getRepository().getPageData().setValue(Resource.success(loading));
        // Idling the main looper after each value lets anything the first result posted run before
        // the second result arrives.
        ShadowLooper.idleMainLooper();
        viewModel.getRepository().getPageData().setValue(Resource.success(new DealsPageData()));
        ShadowLooper.idleMainLooper();

        assertNull(viewModel.getOverlayEvent().getValue());
    }
}
