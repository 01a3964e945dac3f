/*
 * Feeds fetch states to LoadingStateObserver and reads what it writes into a MediatorLiveData.
 * Built with 1, it writes page state codes; built with 0, it writes a loader Boolean. The test
 * also checks LoadingWithDataMapper, which flags a refresh over old data, and
 * BooleanStateObserver, which turns a flag into a code.
 */
package com.library.zomato.ordering.menucart.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MediatorLiveData;

import com.zomato.commons.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the cart turns a fetch state into the loader flag and the page state code it shows. */
@RunWith(RobolectricTestRunner.class)
public class CartLoadingStateTest {

    @Test
    public void pageStateIsLoaderOnlyWithoutData_errorOtherwiseContent() {
        MediatorLiveData<Object> state = new MediatorLiveData<>();
        // Page state mode: 3 means loader, 0 content and 1 error, as the assertions below show.
        LoadingStateObserver observer = new LoadingStateObserver(1, state);

        observer.onChanged(Resource.loading(null));
        assertEquals(3, state.getValue());
        // Loading with data already present counts as content (0), so the cart stays visible
        // during a refresh.
        observer.onChanged(Resource.loading("cart"));
        assertEquals(0, state.getValue());
        observer.onChanged(Resource.error("timeout", null));
        assertEquals(1, state.getValue());
        observer.onChanged(Resource.success("cart"));
        assertEquals(0, state.getValue());
    }

    @Test
    public void loaderFlagFollowsLoading_andRefreshIsLoadingOverOldData() {
        MediatorLiveData<Object> loading = new MediatorLiveData<>();
        // Built with 0, the same observer writes a Boolean loader flag instead of a code.
        LoadingStateObserver observer = new LoadingStateObserver(0, loading);
        observer.onChanged(Resource.loading(null));
        assertEquals(true, loading.getValue());
        // A null resource writes false instead of failing.
        observer.onChanged(null);
        assertEquals(false, loading.getValue());

        // True only when the state is loading and data is present; a loading state with no data,
        // or a success, gives false.
        assertTrue(LoadingWithDataMapper.INSTANCE.apply(Resource.loading("old cart")));
        assertFalse(LoadingWithDataMapper.INSTANCE.apply(Resource.loading(null)));
        assertFalse(LoadingWithDataMapper.INSTANCE.apply(Resource.success("cart")));

        MediatorLiveData<Object> flag = new MediatorLiveData<>();
        BooleanStateObserver booleans = new BooleanStateObserver(flag);
        booleans.onChanged(true);
        // True maps to 3 and null to 0.
        assertEquals(3, flag.getValue());
        booleans.onChanged(null);
        assertEquals(0, flag.getValue());
    }
}
