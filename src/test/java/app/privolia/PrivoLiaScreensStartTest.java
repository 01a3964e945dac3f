/*
 * Checks that each link the canteen kit can open lands on the expected activity and that this
 * activity shows the expected fragment. Before each test WorkManager gets a synchronous instance
 * and the kit is initialised with the application. open builds a throwaway host activity, lets
 * AppPrivoLiaHost.openScreen start the link, asserts the started intent's target class, then
 * builds that activity from the intent and drains the main looper; shown then finds the fragment
 * by its tag. The last test uses no link and routes by the user state saved in SharedPrefs
 * instead.
 */
package app.privolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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

import app.resources3.SharedPrefs;
import com.application.zomato.app.ZomatoApp;
import com.library.tonguestun.faworderingsdk.feedback.FeedbackActivity;
import com.library.tonguestun.faworderingsdk.garvonor.view.GarvoNorActivity;
import com.library.tonguestun.faworderingsdk.myorders.FwOrderHistoryActivity;
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK;
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity;
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoActivity;
import com.library.tonguestun.faworderingsdk.personalinfo.view.CapturePersonalInfoActivity;
import com.library.tonguestun.faworderingsdk.pin.SetPinActivity;
import com.library.tonguestun.faworderingsdk.qrcode.activity.GenerateQRActivity;
import com.library.tonguestun.faworderingsdk.support.SupportActivity;
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileActivity;

/**
 * The canteen kit's screens, opened as the kit opens them: its links go through the app's host
 * (AppPrivoLiaHost.openScreen, handed to the kit by initPrivoLiaSdk as the canteen page does) to PrivoLiaUtils' router.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivoLiaScreensStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this instance the one WorkManager hands out, and the synchronous
        // executor runs queued work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // initPrivoLiaSdk takes the application object, hence the cast of Robolectric's
        // application.
        AppPrivoLiaHostKt.initPrivoLiaSdk((ZomatoApp) RuntimeEnvironment.getApplication());
    }

    private <T extends FragmentActivity> T open(String link, Class<T> screen) {
        // This activity only serves as the context that starts the next screen; Robolectric's
        // shadow records the intents it starts instead of launching anything.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host the kit was handed (its communicator is internal to the kit) opens the link.
        new AppPrivoLiaHost((ZomatoApp) RuntimeEnvironment.getApplication()).openScreen(host, link);
        // getNextStartedActivity takes the intent openScreen started; it is null when nothing was
        // started, and the next line would then fail with a NullPointerException.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the started intent, so its extras, such as the order id from
        // the order link, reach it.
        T page = Robolectric.buildActivity(screen, started).setup().get();
        // Idling the main looper runs posted work, including pending fragment transactions, before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static Fragment shown(FragmentActivity page, String tag) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag doubles as the failure message, naming the fragment that was not found.
        assertNotNull(tag, fragment);
        return fragment;
    }

    @Test
    public void supportLinkOpensTheSupportList() {
        shown(open("zomato://faw/support", SupportActivity.class), "SupportFragment");
    }

    @Test
    public void orderHistoryLinkOpensTheOrderTabs() {
        shown(open("zomato://faw/oh", FwOrderHistoryActivity.class), "MyOrderTabsFragment");
    }

    @Test
    public void contactLinkOpensTheFeedbackForm() {
        shown(open("zomato://faw/contact", FeedbackActivity.class), "FeedbackFragment");
    }

    @Test
    public void qrCodeLinkOpensTheOfflineRechargeCode() {
        shown(open("zomato://faw/qrcode", GenerateQRActivity.class), "GenerateQRFragment");
    }

    @Test
    public void profileLinkOpensTheProfile() {
        shown(open("zomato://faw/profile", FwUserProfileActivity.class), "FwUserProfileFragment");
    }

    @Test
    public void pinLinkOpensThePinSetting() {
        shown(open("zomato://faw/pin", SetPinActivity.class), "SetPinFragment");
    }

    @Test
    public void orderLinkOpensTheOrdersStatus() {
        Fragment status = shown(open("zomato://faw/order/77", OrderStatusActivity.class), "OrderStatusFragment");
        // The number after order/ in the link is expected in the fragment's arguments as a string
        // under ORDER_ID_BUNDLE_KEY.
        assertEquals("77", status.getArguments().getString("ORDER_ID_BUNDLE_KEY"));
    }

    @Test
    public void rechargeCounterLinkOpensTheIntro() {
        shown(open("zomato://faw/rc", GarvoNorActivity.class), "GarvoNorIntroFragment");
    }

    @Test
    public void personalInfoLinkOpensTheInfoForm() {
        shown(open("zomato://faw/pi", CapturePersonalInfoActivity.class), "CapturePersonalInfoFragment");
    }

    @Test
    public void aUserStillFillingPersonalInfoIsRoutedToTheVerificationInfo() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The saved state "PERSONAL_INFO" is what decides the route here.
        SharedPrefs.putStringPref("fw_user_current_state", "PERSONAL_INFO");
        // The kit's singleton picks the screen from the saved state and starts it from the host
        // activity.
        PrivoLiaSDK.INSTANCE.navigateByUserState(host);
        Intent started = shadowOf(host).getNextStartedActivity();

        // The started intent builds the verification-info screen, whose fragment is then looked
        // up.
        FwVerificationInfoActivity page = Robolectric.buildActivity(FwVerificationInfoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        shown(page, "FwVerificationInfoFragment");
    }
}
