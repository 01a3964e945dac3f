/*
 * Drives the restaurant navigator directly with two deep links against a bare host activity and
 * reads back the intents that host records as started. The first link carries the filter query and
 * must open the list screen with the prefixed parameters. The second link has no filter and must
 * start nothing.
 */
package com.application.zomato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import java.lang.ref.WeakReference;
import android.net.Uri;

import app.restaurant.navigation.RestaurantNavigatorImpl;
import d.c.a.t0.search.args.SearchArgs;

/**
 * The restaurant page's "search" link opens the restaurant list with the link's filter as search parameters, prefixed
 * "infinity_filter="; a link without the filter opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRestaurantListRouteTest {

    @Test
    public void searchLinkOpensTheListWithThePrefixedFilterAndNothingWithoutIt() {
        // A plain FragmentActivity is enough as host, because Robolectric records each intent
        // started from it and the test reads them back from its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator reaches its activity through this weak reference, which is set by hand
        // because the navigator is built bare, outside any screen.
        navigator.activityRef = new WeakReference<>(host);

        navigator.handleUri(Uri.parse("zomato://infinity/search?infinity_filter=a,b"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchRestaurantListActivity.class.getName(), started.getComponent().getClassName());
        // The extra keeps the parameter's name: for "infinity_filter=a,b" the value is the whole
        // pair, not just "a,b".
        assertEquals("infinity_filter=a,b", started.getStringExtra(SearchArgs.searchParamsKey));

        navigator.handleUri(Uri.parse("zomato://infinity/search"));
        // getNextStartedActivity takes the intent off the recorded queue, so the list intent above
        // is already gone and null here means the second link started nothing.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
