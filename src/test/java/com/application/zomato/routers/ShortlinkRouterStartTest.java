/*
 * Robolectric tests that send view intents for the app's short links through the short link router
 * and check which screen, if any, it starts. The route helper first confirms through the package
 * manager that the manifest sends the intent to the router. It then runs the router to completion
 * and returns the one activity it started, or null. Some tests build that activity and inspect its
 * fragment and views. Others feed links in by other paths: an item's deeplink action, the deep
 * link router, or a router built directly.
 */
package com.application.zomato.routers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartActivity;
import com.application.zomato.pro.homepage.view.ProHomePageActivity;
import com.application.zomato.pro.homepage.view.ProHomePageInitModel;
import com.application.zomato.tabbed.home.HomeActivity;
import com.application.zomato.zomaland.ZLWebViewActivity;
import com.application.zomato.zomaland.ZLWebViewFragment;
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartActivity;
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment;
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel;
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusActivity;
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.data.action.DeeplinkActionData;
import com.zomato.ui.lib.data.button.ButtonData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.view.ids.ViewIds;
import b3.a0.y;

/** The short link router: an app link, opened the program's way, reaches the screen its path names. */
@RunWith(RobolectricTestRunner.class)
public class ShortlinkRouterStartTest {

    /**
     * Same WorkManager setup as the other start tests; it must run before any router or page is
     * built.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** Runs the router on the view intent, as the system does for the activity whose filter matches it. */
    private static Intent route(Intent view) {
        // Resolution goes through the manifest's intent filters, so a change to the router's host
        // or path patterns shows up here first.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(handler);
        // The link must land on the router itself, not on some other activity with an overlapping
        // filter.
        assertEquals(ShortlinkRouter.class.getName(), handler.activityInfo.name);
        // Setting the resolved component gives the built router the same intent the system would
        // deliver to it.
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        ShortlinkRouter router = Robolectric.buildActivity(ShortlinkRouter.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every route, including one that starts nothing, must end with the router finishing.
        assertTrue(router.isFinishing());
        // Returns null when the router started nothing, which several tests below expect.
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void dineCartLinkOfAnActionOpensTheCheckoutCart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An item's deeplink action (y.l1 sends it as a view of the link).
        y.l1(host, new ActionItemData("deeplink", new DeeplinkActionData("https://zoma.to/dine/cart?res_id=1", null),
                Integer.MIN_VALUE, null));
        // The action's intent is recorded on the host, since the host is what the action was run
        // from.
        Intent view = shadowOf(host).getNextStartedActivity();
        // Only a view intent can match the router's filter in route.
        assertEquals(Intent.ACTION_VIEW, view.getAction());

        Intent started = route(view);
        assertEquals(DineCheckoutCartActivity.class.getName(), started.getComponent().getClassName());
        DineCheckoutCartActivity page = Robolectric.buildActivity(DineCheckoutCartActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by tag, so the activity must add it under exactly this tag.
        DineCheckoutCartFragment fragment = (DineCheckoutCartFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DineCheckoutCartFragment");
        assertNotNull(fragment);
        // The view model and both views are checked only for presence; their contents are not
        // checked.
        assertNotNull(fragment.getViewModel());
        assertNotNull(fragment.requireView().findViewById(ViewIds.rv));
        assertNotNull(fragment.requireView().findViewById(ViewIds.genericCartButton));
    }

    @Test
    public void paymentStatusLinkThroughTheDeepLinkRouterOpensThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The deep link router takes the link from the "uri" extra, not from the intent data; for
        // this link it forwards a view intent to the short link router.
        Intent toRouter = new Intent(host, DeepLinkRouter.class).putExtra("uri", "https://zoma.to/dine/payment_status?res_id=1");
        DeepLinkRouter deepLinkRouter = Robolectric.buildActivity(DeepLinkRouter.class, toRouter).setup().get();
        Intent view = shadowOf(deepLinkRouter).getNextStartedActivity();
        // The forwarded intent already names the short link router. route still resolves it, and
        // an intent with a component resolves to that component.
        assertEquals(ShortlinkRouter.class.getName(), view.getComponent().getClassName());

        Intent started = route(view);
        assertEquals(DinePaymentStatusActivity.class.getName(), started.getComponent().getClassName());
        DinePaymentStatusActivity page = Robolectric.buildActivity(DinePaymentStatusActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DinePaymentStatusFragment fragment = (DinePaymentStatusFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DinePaymentStatusFragment");
        assertNotNull(fragment);
        assertNotNull(fragment.getViewModel());
        // The page's list and its overlay (loading, then its error state: the network is closed here) are shown.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.rv).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.overlay).getVisibility());
    }

    @Test
    public void paymentStatusBottomButtonShowsAgainWhenAModelBringsIt() {
        // A bare view intent with no component, as another app would send it.
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/dine/payment_status?res_id=1")));
        DinePaymentStatusActivity page = Robolectric.buildActivity(DinePaymentStatusActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DinePaymentStatusFragment fragment = (DinePaymentStatusFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DinePaymentStatusFragment");
        // The same bottom button view is read after each model is applied.
        View bottomButton = fragment.requireView().findViewById(ViewIds.bottomButton);

        // While loading the page model carries no button, which hides it; the page data's button shows it again.
        DinePaymentStatusPageModel loading = new DinePaymentStatusPageModel();
        // Both models set this flag, so both calls act on the bottom button.
        loading.setUpdateBottomButton(true);
        // applyPageModel is called directly instead of waiting for the view model to publish, so
        // the two models are applied in a fixed order.
        DinePaymentStatusFragment.applyPageModel(fragment, loading);
        assertEquals(View.GONE, bottomButton.getVisibility());

        ButtonData button = new ButtonData();
        button.setText("Done");
        // The first argument is taken from the loading model; the last argument carries the button
        // that should make the view visible again.
        DinePaymentStatusPageModel loaded = new DinePaymentStatusPageModel(loading.getCyraVioData(), false, null, null, null,
                java.util.Collections.emptyList(), button);
        loaded.setUpdateBottomButton(true);
        DinePaymentStatusFragment.applyPageModel(fragment, loaded);
        assertEquals(View.VISIBLE, bottomButton.getVisibility());
    }

    @Test
    public void zlwvLinkOpensItsWebPage() {
        // The target address is percent-encoded inside the url query parameter; the fragment must
        // receive it decoded.
        Intent started = route(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://zoma.to/zlwv?url=https%3A%2F%2Fwww.foodapp.example%2Fevents")));
        assertEquals(ZLWebViewActivity.class.getName(), started.getComponent().getClassName());
        ZLWebViewActivity page = Robolectric.buildActivity(ZLWebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment sits directly in the activity's content frame, so it is found by
        // android.R.id.content rather than by tag.
        ZLWebViewFragment fragment = (ZLWebViewFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(fragment);
        // requireArguments throws when the fragment has no arguments, so a missing bundle fails
        // with an exception rather than a null comparison.
        assertEquals("https://www.foodapp.example/events", fragment.requireArguments().getString("url"));
    }

    @Test
    public void proLinkOpensTheProHomePage() {
        // The ref parameter is the value traced through: "ref=home" must come out as "home" in the
        // deeplink parameters.
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/pro?ref=home")));
        assertEquals(ProHomePageActivity.class.getName(), started.getComponent().getClassName());
        // The link's query travels in the page's init model.
        ProHomePageInitModel model = (ProHomePageInitModel) started.getSerializableExtra("init_model");
        assertEquals("home", model.getDeeplinkParams().get("ref"));

        ProHomePageActivity page = Robolectric.buildActivity(ProHomePageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page asks for its data: its overlay and back button shown, the gradient hidden until the membership view
        // is chosen.
        assertFalse(page.isFinishing());
        // Only the overlay's presence is checked, not its visibility.
        assertNotNull(page.findViewById(R.id.overlay));
        assertEquals(View.GONE, page.findViewById(R.id.topGradient).getVisibility());
        // Tapping back must finish the page.
        page.findViewById(R.id.backButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void payLinkOpensTheRestaurantsPayCart() {
        // The id 42 follows the pay segment. Only the target class is checked; the cart activity
        // is not built.
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/pay/42")));
        assertEquals(LorneVioCartActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void restaurantLinkWithoutANumericIdOpensNothing() {
        // "r/<id>" with an id that is not a number builds no restaurant intent: nothing starts and the router closes.
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/r/abc")));
        assertNull(started);
    }

    @Test
    public void typedLinkWithoutItsIdShowsUnableToOpen() {
        // The link names a source and a review type but carries no id.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/x?zsource=facebook&ztype=review"));
        // Unlike route, the router class is set directly and filter resolution is not checked.
        view.setClass(RuntimeEnvironment.getApplication(), ShortlinkRouter.class);
        ShortlinkRouter router = Robolectric.buildActivity(ShortlinkRouter.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Compared with the app's own string resource, so a change in wording does not break the
        // test.
        assertEquals(router.getString(com.application.zomato.R.string.unable_to_open), ShadowToast.getTextOfLatestToast());
        // Nothing starts, and unlike route this test does not assert that the router finishes.
        assertNull(shadowOf(router).getNextStartedActivity());
    }

    @Test
    public void unknownPathFallsBackToHome() {
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/no-such-page")));
        // A top-level path the router does not know goes to the home screen.
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unknownDineSubPathOpensNothing() {
        // Unlike the top-level fallback, an unknown path under dine starts nothing; route has
        // already checked that the router finishes.
        Intent started = route(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://zoma.to/dine/no-such-page")));
        assertNull(started);
    }
}
