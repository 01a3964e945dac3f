/*
 * Hosts the table-reservation availability screen: onCreate reads the launching extras, chooses
 * one availability fragment for the restaurant and attaches it under fragmentTag, passing the mode
 * flags on as fragment arguments. A separate call sheet for phoning the restaurant can be added,
 * shown or hidden over that fragment by onSessionReset, the back key and the call-permission
 * result. Many navigator and view callbacks from the hosted fragments are answered here by
 * finishing, setting the activity result or changing toolbar views. Leaving the screen by back or
 * by a successful result from request code 3456 clears the shared booking state and saved dates
 * first.
 */
package com.zomato.android.book.checkavailability.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.android.book.activities.ZBaseBackActivity;
import com.zomato.android.book.checkavailability.fragments.BookATableCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.MedioCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.ShawmanCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.TableFinderFragment;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.fragments.BookRestaurantCallFragment;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.TableFinderData;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import com.application.zomato.R;
import app.booking.LayoutIds;
import app.booking.ResourceIds;
import app.book.checkavailability.observers.PositionListener;
import booking.flow.view.BookingConfirmView;
import booking.flow.view.BookingNavigator;
import booking.flow.view.BookingPageView;
import booking.flow.view.BookingResultNavigator;
import app.resources4.lib.stacks.page.callbacks.LoginCall;
import booking.flow.view.ToolbarHost;
import app.booking.finder.BookingSlotManager;
import app.booking.util.SavedDatesStore;
import app.booking.util.TableResAnalytics;
import app.permissions.PermissionHelper.PermissionInfo;
import app.resources3.SharedPrefs;
import app.ui.dialog.PermissionDialogs;
import app.nav.ChildDismissable;
import app.nav.Dismissable;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

public class CheckAvailabilityActivity extends ZBaseBackActivity implements CheckAvailabilityFragment.HostCallback, ActivityCompat.OnRequestPermissionsResultCallback, ChildDismissable, BookingNavigator, BookingResultNavigator, BookingConfirmView, LoginCall, BookingPageView, ToolbarHost, PositionListener {
    /**
     * Set only when the launch source is "modify"; bookingDetails is filled in the same branch, so
     * it stays null in every other mode.
     */
    public boolean modifyMode;
    public boolean reserveAgainMode;
    public CheckAvailabilityFragment checkAvailabilityFragment = null;
    public boolean trChangeFlow = false;
    public boolean tableFinderFlow = false;
    public boolean triggeredFromHome = false;
    /**
     * The single tag under which the availability fragment is attached and later found again by
     * getParentDismissable.
     */
    public String fragmentTag = "check_availability_fragment";
    /**
     * Static page name passed to the back-button analytics call.
     */
    public static String pageTitle = "Add Booking V2- First View";
    /**
     * Empty unless the extras carry "previous_search_id"; it is forwarded to the fragment either
     * way.
     */
    public String previousSearchId = "";
    public BookingDetails bookingDetails;
    public BookingItemModelData bookingItem;
    public TableFinderData tableFinderData;

    /**
     * Builds a launch intent for the table-finder flow, reusing the caller's bundle if given. The
     * restaurant it stores has id 0, so onCreate picks TableFinderFragment before ever reading the
     * provider string set here.
     */
    public static Intent createTableFinderIntent(Context context, Bundle bundle) {
        RestaurantCompact restaurantCompact = new RestaurantCompact();
        restaurantCompact.setId(0);
        restaurantCompact.setMezzoProvider("DIMMI");
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("res", restaurantCompact);
        bundle.putSerializable("table_finder_data", BookingSlotManager.getInstance().buildTableFinderData());
        bundle.putString("source", "Home");
        bundle.putBoolean("table_finder_flow", true);
        bundle.putString("flowName", "tableFinderFlow");
        Intent intent = new Intent(context, CheckAvailabilityActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void hideToolbar() {
        // Routes through onBackPressed, so a visible call sheet is hidden first; otherwise the
        // screen is cancelled and closed.
        onBackPressed();
    }

    @Override
    public void onPositionSelected(int i) {
        // The selected int is sent as "res_id" to the restaurant page. With these two flags, an
        // instance already in the task has the activities above it cleared and receives the intent
        // in onNewIntent instead of being recreated.
        Intent intent = new Intent(this, TabbedRestaurantActivity.class);
        intent.putExtra("res_id", i);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setTitle(String str) {
        ((IconFont) findViewById(ResourceIds.icon_back)).setText(str);
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public boolean isDismissible() {
        // True only when the fragment found under fragmentTag exists and itself reports
        // dismissible; a missing fragment gives false.
        if (getParentDismissable() == null || !getParentDismissable().isDismissible()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isConfirmable() {
        // Mirrors triggeredFromHome, which onCreate sets from "triggerIntent" and setLoading can
        // overwrite later.
        return this.triggeredFromHome;
    }

    @Override
    public void onSessionReset() {
        try {
            // An existing call sheet is only shown again, never added twice; the early return
            // keeps the add branch below from running.
            Fragment callFragment = getSupportFragmentManager().findFragmentByTag(BookRestaurantCallFragment.class.getSimpleName());
            if (callFragment != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.show(callFragment);
                transaction.commit();
                return;
            }
            BookingItemModelData bookingItemModelData = this.bookingItem;
            // A new call sheet is added only when bookingItem has at least one phone number; with
            // a null item, null list or empty list nothing happens.
            if (!(bookingItemModelData == null || bookingItemModelData.getPhoneList() == null || this.bookingItem.getPhoneList().size() < 1)) {
                Fragment bookRestaurantCallFragment = new BookRestaurantCallFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("restaurant", this.bookingItem);
                bookRestaurantCallFragment.setArguments(bundle);
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                // Must be set before add for the slide animation to apply to this transaction.
                transaction2.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                transaction2.add(ResourceIds.container, bookRestaurantCallFragment, BookRestaurantCallFragment.class.getSimpleName());
                transaction2.commit();
            }
        } catch (IllegalStateException e) {
            ZCrashLogger.e(e);
        } catch (Exception e2) {
            ZCrashLogger.e(e2);
        }
    }

    /**
     * Sends a button-tap event with a fixed page name and action type; the fourth field is always
     * empty.
     */
    public final void trackButtonTap(String str, String str2) {
        JumboFacade.trackUserAction(str, "check_availability_page", str2, "", "button_tap");
    }

    @Override
    public void confirm() {
        // Confirm, back, showError and showProgress below all simply close the activity without
        // setting a result.
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs only for request code 3456 returning RESULT_OK; any other code or result leaves the
        // screen open.
        if (i == 3456 && i2 == RESULT_OK) {
            SavedDatesStore.clearSavedDates();
            // Clearing the shared booking state and saved dates before finishing keeps a later
            // booking screen from reusing this session's selections.
            ZBaseBackActivity.sharedState = null;
            SharedPrefs.putBoolean2("mezzo_exist", true);
            // Two local broadcasts tell in-process listeners that bookings and the account screen
            // should refresh; the second carries an explicit null "bundle" extra.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("BookingReceiver"));
            Intent intent2 = new Intent("UpdateAccountFragment");
            intent2.putExtra("bundle", (Bundle) null);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment callFragment = getSupportFragmentManager().findFragmentByTag(BookRestaurantCallFragment.class.getSimpleName());
        // A visible call sheet absorbs the back press: it is hidden, not removed, so
        // onSessionReset can show it again later.
        if (callFragment != null && callFragment.isVisible()) {
            trackButtonTap("res_call_page_dismiss", "Call_TableReservation");
            try {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                transaction.hide(callFragment);
                transaction.commit();
            } catch (IllegalStateException e) {
                ZCrashLogger.e(e);
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
            }
        } else {
            // Real exit path: shared state and saved dates are cleared, the click is tracked and
            // RESULT_CANCELED is set before super closes the screen.
            ZBaseBackActivity.sharedState = null;
            SavedDatesStore.clearSavedDates();
            TableResAnalytics.trackTableResClick(this.bookingItem, "backButton", pageTitle);
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_check_availability);
        // Starts with an empty title and no back icon; the hosted fragment can change these later
        // through the ToolbarHost methods.
        setToolbarTitleAndIcon("", false, 0, null);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing or null "res" finishes the activity. finish() does not return from
            // onCreate, so the null check after the extras returns.
            if (!extras.containsKey("res") || extras.getSerializable("res") == null) {
                finish();
            } else {
                this.bookingItem = (BookingItemModelData) extras.getSerializable("res");
                if (this.bookingItem == null) {
                    finish();
                }
            }
            if (extras.containsKey("flowName")) {
                extras.getString("flowName");
            }
            // True only when "triggerIntent" is present and exactly "Home"; any other value or a
            // missing key gives false.
            if (!extras.containsKey("triggerIntent") || !extras.getString("triggerIntent").equals("Home")) {
                this.triggeredFromHome = false;
            } else {
                this.triggeredFromHome = true;
            }
            // Only one mode is chosen per launch: "modify", "reserve_again" or "tr_change"; any
            // other source leaves all three flags false.
            if (extras.containsKey("source") && extras.getString("source") != null) {
                String string = extras.getString("source");
                if ("modify".equals(string)) {
                    this.modifyMode = true;
                    this.bookingDetails = (BookingDetails) extras.getSerializable("booking_details");
                } else if (string.equals("reserve_again")) {
                    this.reserveAgainMode = true;
                } else if (string.equals("tr_change")) {
                    this.trChangeFlow = true;
                }
            }
            if (extras.containsKey("previous_search_id")) {
                this.previousSearchId = extras.getString("previous_search_id");
            }
            if (extras.containsKey("table_finder_data") && extras.getSerializable("table_finder_data") != null) {
                this.tableFinderData = (TableFinderData) extras.getSerializable("table_finder_data");
            }
            // getBoolean returns false when the key is absent, so only an explicit true starts the
            // table-finder flow.
            this.tableFinderFlow = extras.getBoolean("table_finder_flow");
        }
        // Covers a launch with no extras at all and the finish() cases above, which do not leave
        // onCreate by themselves.
        if (this.bookingItem == null) {
            finish();
            return;
        }
        // Arguments for the chosen fragment; the mode flags and previousSearchId are always
        // written, even at their defaults.
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("res", this.bookingItem);
        bundle3.putBoolean("modify", this.modifyMode);
        bundle3.putBoolean("reserve_again", this.reserveAgainMode);
        bundle3.putSerializable("booking_details", this.bookingDetails);
        bundle3.putBoolean("table_finder_flow", this.tableFinderFlow);
        bundle3.putString("previous_search_id", this.previousSearchId);
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null) {
            // Copied only when there are extras; a missing key reads as false.
            bundle3.putBoolean("IS_BOTTOM_SHEET_MODE", bundle2.getBoolean("IS_BOTTOM_SHEET_MODE"));
        }
        // The fragment sees "tr_change" only in that flow and "Home" for every other source,
        // including "modify".
        if (!this.trChangeFlow) {
            bundle3.putString("source", "Home");
        } else {
            bundle3.putString("source", "tr_change");
        }
        TableFinderData tableFinderData2 = this.tableFinderData;
        if (tableFinderData2 != null) {
            bundle3.putSerializable("table_finder_data", tableFinderData2);
        }
        // Id 0 marks a table-finder request and wins over both the provider-supported flag and the
        // provider string.
        if (this.bookingItem.getId() == 0) {
            this.checkAvailabilityFragment = new TableFinderFragment();
        } else if (this.bookingItem.isMedioSupport()) {
            this.checkAvailabilityFragment = new MedioCheckAvailabilityFragment();
        } else {
            String mezzoProvider = this.bookingItem.getMezzoProvider();
            // 65535 is a value no case assigns, so it marks a provider string with no matching
            // case.
            char c = 65535;
            switch (mezzoProvider) {
                case "SHAWMAN":
                    c = 1;
                    break;
                case "BOOKATABLE":
                    c = 2;
                    break;
                case "ZOMATO_BOOK":
                    c = 0;
                    break;
                case "DIMMI":
                    c = 3;
                    break;
            }
            // Example: an unrecognised provider leaves c at 65535, fails the 0, 1 and 2 tests,
            // passes c != 3 and gets the same fragment as case 1.
            if (c == 0) {
                this.checkAvailabilityFragment = new ZBookCheckAvailabilityFragment();
            } else if (c == 1) {
                this.checkAvailabilityFragment = new ShawmanCheckAvailabilityFragment();
            } else if (c == 2) {
                this.checkAvailabilityFragment = new BookATableCheckAvailabilityFragment();
            } else if (c != 3) {
                this.checkAvailabilityFragment = new ShawmanCheckAvailabilityFragment();
            } else {
                this.checkAvailabilityFragment = new DimmiCheckAvailabilityFragment();
            }
        }
        this.checkAvailabilityFragment.setArguments(bundle3);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(ResourceIds.container, this.checkAvailabilityFragment, this.fragmentTag);
        // Allows the commit even after state has been saved, at the cost of losing this
        // transaction if the activity is restored from that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onPageRelease(boolean z) {
        super.onPageRelease(z);
        // The collapsing toolbar hidden during a pull is made visible again only when the release
        // is reported with false.
        if (!z) {
            Fragment fragment = this.checkAvailabilityFragment;
            if (fragment != null && fragment.isAdded()) {
                this.checkAvailabilityFragment.getView().findViewById(ResourceIds.collapsingToolbarView).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPull(float f, float f2, boolean z, boolean z2, boolean z3) {
        super.onPull(f, f2, z, z2, z3);
        Fragment fragment = this.checkAvailabilityFragment;
        if (fragment != null && fragment.isAdded()) {
            // Hidden while the page is being pulled; onPageRelease restores it.
            this.checkAvailabilityFragment.getView().findViewById(ResourceIds.collapsingToolbarView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        Fragment fragment = null;
        // Request code 6 is the only one handled; the result is acted on only if a call sheet is
        // attached under its class name.
        if (i == 6) {
            Fragment foundFragment = getSupportFragmentManager().findFragmentByTag(BookRestaurantCallFragment.class.getSimpleName());
            if (foundFragment != null && (foundFragment instanceof BookRestaurantCallFragment) && foundFragment.isAdded()) {
                fragment = foundFragment;
            }
            if (fragment != null) {
                BookRestaurantCallFragment bookRestaurantCallFragment = (BookRestaurantCallFragment) fragment;
                // A grant for the first permission places the call straight away through the
                // sheet.
                if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                    if (bookRestaurantCallFragment.isAdded()) {
                        trackButtonTap("allow_call_permission", "");
                        bookRestaurantCallFragment.callRestaurant();
                    }
                } else if (strArr.length > 0) {
                    trackButtonTap("deny_call_permission", "");
                    PermissionDialogs.requestPermission(new PermissionInfo(strArr[0], this), this, i, true, new PermissionDialogs.PermissionCallback() {
                        @Override
                        public void onCancelled() {
                        }

                        @Override
                        public void onDenied() {
                        }

                        @Override
                        public void onNegativeClicked() {
                            // Cancel and deny do nothing; the remaining buttons each send one tap
                            // event naming the button under "call_permission".
                            Fragment callFragment = bookRestaurantCallFragment;
                            if (callFragment != null && callFragment.isAdded()) {
                                CheckAvailabilityActivity.sendTapTracking(CheckAvailabilityActivity.this, "tapped_sure", "call_permission");
                            }
                        }

                        @Override
                        public void onRetryClicked() {
                            Fragment callFragment = bookRestaurantCallFragment;
                            if (callFragment != null && callFragment.isAdded()) {
                                CheckAvailabilityActivity.sendTapTracking(CheckAvailabilityActivity.this, "tapped_retry", "call_permission");
                            }
                        }

                        @Override
                        public void onSettingsClicked() {
                            Fragment callFragment = bookRestaurantCallFragment;
                            if (callFragment != null && callFragment.isAdded()) {
                                CheckAvailabilityActivity.sendTapTracking(CheckAvailabilityActivity.this, "tapped_go_to_settings", "call_permission");
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Bundle bundle = getIntent().getExtras();
        // The close event is sent only for launches in bottom-sheet mode, with the restaurant id
        // as its entity id.
        if (bundle != null && bundle.getBoolean("IS_BOTTOM_SHEET_MODE")) {
            AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
            newBuilder.eventName = "ResFeaturesClosed";
            newBuilder.entityId = Integer.toString(this.bookingItem.getId());
            newBuilder.entityType = "RES_TABLE_RESERVATION";
            newBuilder.send();
        }
    }

    /** The fragment's own toolbar: a title-only bar (the base's), the back flag as its left indent. */
    @Override
    public void setupToolbar(Toolbar toolbar, String title, boolean showBack, int menuRes) {
        setupToolbarTitleOnly(toolbar, title, showBack, menuRes);
    }

    @Override
    public void setNavigationListener(View.OnClickListener onClickListener) {
        // Replaces the click handling of the back icon container, so a fragment can take over back
        // navigation.
        findViewById(ResourceIds.icon_back_container).setOnClickListener(onClickListener);
    }

    @Override
    public void showError() {
        finish();
    }

    @Override
    public void showProgress() {
        finish();
    }

    /**
     * Static wrapper so the anonymous permission callback can reach trackButtonTap on this
     * activity.
     */
    public static void sendTapTracking(CheckAvailabilityActivity checkAvailabilityActivity, String str, String str2) {
        checkAvailabilityActivity.trackButtonTap(str, str2);
    }

    @Override
    public Dismissable getParentDismissable() {
        // Returns the availability fragment cast to Dismissable, or null if nothing is attached
        // under fragmentTag.
        return (Dismissable) getSupportFragmentManager().findFragmentByTag(this.fragmentTag);
    }

    @Override
    public void setStep(int i) {
        // The step number becomes the activity's result code seen by the caller.
        setResult(i);
    }

    @Override
    public void setLoading(boolean z) {
        // The flag is stored in triggeredFromHome, so it becomes what isConfirmable reports.
        this.triggeredFromHome = z;
    }

    @Override
    public void setMenu(int i) {
        // The int is applied directly as the back container's visibility, so it must be a View
        // visibility constant.
        findViewById(ResourceIds.icon_back_container).setVisibility(i);
    }

    @Override
    public ActionBar getToolbarActionBar() {
        return getSupportActionBar();
    }

    /**
     * Two-argument form used by the booking flow: it records the result and data but does not
     * finish the activity.
     */
    @Override
    public void onActivityResult(int i, Intent intent) {
        setResult(i, intent);
    }
}
