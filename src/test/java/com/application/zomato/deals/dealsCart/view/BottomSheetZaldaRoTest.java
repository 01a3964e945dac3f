/*
 * Checks that tapping the cross on an optional-info row of the deals cart sheet removes that item
 * from the presenter's cart list. The sheet is shown in a bare host and settled against the local
 * server. Its list is then replaced with a single item that DealPageCurator builds from an empty
 * CartHeader. A row view is made through the adapter's own view-type mapping and bound by hand, so
 * the click path runs without the RecyclerView laying anything out.
 */
package com.application.zomato.deals.dealsCart.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import java.util.ArrayList;
import java.util.List;

import app.deals.cart.data.CartHeader;
import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.deals.dealsListing.domain.DealPageCurator;
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfo;
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfoData;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetZaldaRoTest {

    /**
     * Installs a WorkManager whose work runs synchronously before each test, for any scheduling
     * the sheet or its host triggers.
     */
    @Before
    public void startWorkManager() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void dismissingAnOptionalInfoRowRemovesItFromTheCart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomSheetZaldaRo cart = new BottomSheetZaldaRo();
        cart.show(host.getSupportFragmentManager(), "bottom_sheet_deal_cart");
        // Lets the sheet's own requests reach the local server and their replies land before the
        // list is replaced below.
        LocalServerApp.settle();

        // The curator is given an empty header and false; the test takes the first element, and
        // the cast fails if that element is not a ZDealsOptionalInfoData.
        ZDealsOptionalInfoData info = (ZDealsOptionalInfoData) DealPageCurator.INSTANCE.curateOptionalInfo(new CartHeader(), false).get(0);
        List<UniversalRvData> items = new ArrayList<>();
        items.add(info);
        cart.getPresenter().getCartItems().setValue(items);
        UniversalAdapter adapter = cart.getAdapter();
        RecyclerView list = cart.requireView().findViewById(R.id.rv);
        // getTypeIndex maps the data class to the adapter's view type, so the created holder is
        // the real optional-info row the adapter would use.
        ZDealsOptionalInfo row = (ZDealsOptionalInfo) adapter.onCreateViewHolder(list,
                adapter.getTypeIndex(ZDealsOptionalInfoData.class)).itemView;
        row.setData(info);
        row.findViewById(R.id.crossButton).performClick();
        // Runs whatever the click posted to the main looper before the cart list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cart.getPresenter().getCartItems().getValue().isEmpty());
    }
}
