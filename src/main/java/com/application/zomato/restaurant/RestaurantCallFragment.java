/*
 * Shows a full-screen overlay that lists a restaurant's phone numbers, each of which can be tapped
 * to call, along with optional order-online and booking banners and an opening-hours note. The
 * content comes from fragment arguments: either a contact-page data object or a whole restaurant,
 * with the contact data taking precedence where both supply a value. onCreateView only reads the
 * arguments, and onActivityCreated builds the views and then slides the panel in. A tapped number
 * is logged for analytics and handed to the first listener found on the host activity, parent
 * fragment or context. slideIn toggles between the open and closed states and removes the fragment
 * once the close animation ends.
 */
package com.application.zomato.restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.app.ActivityCompat;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.Restaurant;
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData;
import com.library.zomato.ordering.menucart.views.MenuCartActivity;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.restaurantkit.newRestaurant.data.BookCallOut;
import com.zomato.restaurantkit.newRestaurant.data.TimingUI;
import com.zomato.ui.android.baseClasses.BaseFragment;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.utils.ViewUtils;

import app.utils.ActivityUtils;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.resources3.ResourceUtils;
import app.restaurant.CallOutHolder;
import app.restaurant.RestaurantCallDismissListener;
import app.restaurant.BookingBannerClickListener;
import app.restaurant.OpenO2MenuAltListener;
import app.restaurant.OpenO2MenuListener;
import app.restaurant.NoOpClickListener;
import app.restaurant.actions.ItemSelectListener;
import app.restaurant.callbacks.RestaurantView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a callback for runtime permission results, so a host can route permission answers for
 * the call flow here.
 */
public class RestaurantCallFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    public View rootView;
    public RestaurantContactNextPageData callData;
    public Restaurant restaurant;
    public int restaurantId;
    public ZomatoApp app;
    public Activity activity;
    public CallOutHolder calloutHelper, bookCalloutHelper;
    public LayoutInflater layoutInflater;

    /**
     * Passed unchanged as the identifier on every tracked user action; it stays empty unless the
     * arguments supply one.
     */
    public String triggerIdentifier = "";

    /**
     * phoneList holds the numbers as displayed, and phoneDialerList, when non-null, holds the
     * numbers actually dialed at the same indexes. phoneDialerList stays null unless a restaurant
     * was passed in.
     */
    public List<String> phoneList = new ArrayList<>(), phoneDialerList;

    /**
     * 0 means the panel is closed and ready to open. slideIn sets it to 10 once the open animation
     * ends or the state is restored.
     */
    public int animationState = 0;
    public final int ANIMATION_STATE_OPEN = 0;

    /**
     * Set while a slide animation runs, so that calls to slideIn in that time are ignored.
     */
    public boolean animating = false;
    /**
     * Read from the display in onActivityCreated; slideIn uses it as the vertical offset, so it
     * must be set before the first slide.
     */
    public int screenHeight;

    public String nomnomIdentifier;

    /**
     * Binds each number string to a row button. Tapping the row dials the number at the same
     * position.
     */
    public class PhoneNumberAdapter extends ArrayAdapter<String> {
        public List<String> phoneNumbers;

        public PhoneNumberAdapter(Context context, int resource, List<String> phoneNumbers, String nomnomIdentifier) {
            super(context, resource, phoneNumbers);
            this.phoneNumbers = phoneNumbers;
        }

        @Override
        public int getCount() {
            // A null or empty list reports zero rows, so the list stays blank instead of throwing.
            if (this.phoneNumbers != null && !this.phoneNumbers.isEmpty())
                return this.phoneNumbers.size();
            else
                return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final String phoneNo = this.phoneNumbers.get(position);

            // Recycled rows are reused and only inflated when absent; the text and listener are
            // rebound on every call, so a recycled row never keeps an old number.
            if (convertView == null)
                convertView = layoutInflater.inflate(R.layout.phone_no_list_item, null);

            ZTextButton phoneBtnPortrait = (ZTextButton) convertView.findViewById(R.id.phone_no);
            phoneBtnPortrait.setText(phoneNo);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap handler reads the number by position from the fragment's
                    // phoneDialerList when set, else from phoneList, not from this adapter's
                    // phoneNumbers. They line up only because the adapter is built from phoneList.
                    callRestaurant(phoneDialerList != null ? phoneDialerList.get(position) : phoneList.get(position));
                }
            });

            return convertView;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The inflater is kept so that the adapter's getView can inflate rows later without being
        // given a context.
        rootView = inflater.inflate(R.layout.res_call_fragment_layout, group, false);
        layoutInflater = inflater;

        final Bundle extras = getArguments();

        // Every argument is optional. Absent keys leave the field null, or leave restaurantId at 0
        // and triggerIdentifier at "".
        if (extras != null) {
            if (extras.containsKey("call_data"))
                callData = (RestaurantContactNextPageData) extras.getSerializable("call_data");

            if (extras.containsKey("RESTAURANT"))
                restaurant = (Restaurant) extras.getSerializable("RESTAURANT");

            if (extras.containsKey("RESTAURANT_ID"))
                restaurantId = extras.getInt("RESTAURANT_ID");

            if (extras.containsKey("trigger_identifier"))
                triggerIdentifier = extras.getString("trigger_identifier");

            if (extras.containsKey("nomnom_identifier"))
                nomnomIdentifier = extras.getString("nomnom_identifier");
        }

        app = ZomatoApp.instance;
        activity = getActivity();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The full display height serves as the slide distance, so the panel starts or ends just
        // below the screen.
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();

        final View rootView = this.rootView;

        calloutHelper = new CallOutHolder(rootView.findViewById(R.id.layout_callout));
        bookCalloutHelper = new CallOutHolder(rootView.findViewById(R.id.layout_book_callout));

        // With neither a contact payload nor a restaurant, none of the content or the cancel
        // button is set up, but the panel still slides in.
        if (this.callData != null || this.restaurant != null) {
            if (callData != null)
                phoneList.addAll(ActivityUtils.splitPhoneNumbers(callData.getPhone()));

            // When both sources are present, the restaurant's list replaces the numbers split from
            // callData. A dialer list of a different length falls back to the display list, so the
            // index lookup in the tap handler cannot drift.
            if (restaurant != null) {
                phoneList = restaurant.getPhoneList();
                phoneDialerList = restaurant.getPhoneDialerList();
                if (phoneDialerList.size() != phoneList.size()) {
                    phoneDialerList = phoneList;
                }
            }

            final TextView phoneTitleTv = (TextView) rootView.findViewById(R.id.select_phone_title);
            phoneTitleTv.setTextColor(ResourceUtils.getColorById(R.color.color_black));

            // The heading says "still prefer" when a banner sits above the numbers, and a plain
            // tap-to-call prompt otherwise.
            if (hasBookCallout() || hasOnlineOrdering()) {
                phoneTitleTv.setText(ResourceUtils.getString(R.string.still_prefer_tap_to_call));
            } else {
                phoneTitleTv.setText(ResourceUtils.getString(R.string.tap_to_call));
            }

            final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(app, R.layout.phone_no_list_item, phoneList, nomnomIdentifier);
            ListView phoneList = (ListView) rootView.findViewById(R.id.phone_nos_list);
            phoneList.setAdapter(phoneAdapter);
            calloutHelper.setVisible(false);
            CallOutHolder.CallOutData orderCallout = null;
            // A missing order callout skips the remaining callout setup but not the timing section
            callouts:
            {
                // For contact data, the order banner uses the O2 details and has no footer text.
                // For a restaurant, it uses the dialog title, subtext and footer. In both cases a
                // blank button label falls back to the order_online string.
                if (hasOnlineOrdering()) {
                    if (hasOnlineOrdering()) {
                        if (callData != null) {
                            BookCallOut callOut = callData.getO2Details();
                            orderCallout = new CallOutHolder.CallOutData(
                                    callOut.getTitle(),
                                    callOut.getDescription(),
                                    (Strings.isBlank(callOut.getButtonText()) ? ResourceUtils.getString(R.string.order_online) : callOut.getButtonText()),
                                    "",
                                    false,
                                    new OpenO2MenuListener(this),
                                    1011, R.drawable.icon_delivery);
                        } else if (restaurant != null) {
                            orderCallout = new CallOutHolder.CallOutData(
                                    restaurant.getOrderCallDialogTitle(),
                                    restaurant.getOrderCallDialogSubtext(),
                                    (Strings.isBlank(restaurant.getResaurantOrderButtonText()) ? ResourceUtils.getString(R.string.order_online) : restaurant.getResaurantOrderButtonText()),
                                    restaurant.getOrderCallDialogFooterText(),
                                    false,
                                    new OpenO2MenuAltListener(this),
                                    1011, R.drawable.icon_delivery);
                        }
                    }
                    if (orderCallout == null)
                        break callouts;
                    calloutHelper.bind(orderCallout);
                }
                // The booking banner starts hidden and is bound only when the chosen source yields
                // a callout. Unlike the order banner, its button text has no fallback.
                bookCalloutHelper.setVisible(false);
                if (hasBookCallout()) {
                    BookCallOut callOut = null;
                    if (callData != null) {
                        callOut = callData.getTrDetails();
                    } else if (restaurant != null) {
                        callOut = restaurant.getBookCallOut();
                    }

                    if (callOut != null) {
                        CallOutHolder.CallOutData bookCallout = new CallOutHolder.CallOutData(
                                callOut.getTitle(),
                                callOut.getDescription(),
                                callOut.getButtonText(),
                                "",
                                false,
                                new BookingBannerClickListener(this),
                                2011, R.drawable.icon_book);
                        bookCalloutHelper.bind(bookCallout);
                    }
                }

                // With no banners at all, the heading and the order banner are reset to the plain
                // tap-to-call state.
                if (!hasBookCallout() && !hasOnlineOrdering()) {
                    TextView selectPhones = (TextView) rootView.findViewById(R.id.select_phone_title);
                    selectPhones.setText(ResourceUtils.getString(R.string.tap_to_call));
                    calloutHelper.setVisible(false);
                }
            }

            View timingContainer = rootView.findViewById(R.id.timing_ui_container);
            // The open-now details from the contact data are preferred, and the restaurant's
            // timing is used when they are missing.
            TimingUI timingUI = null;
            if (callData != null) {
                timingUI = callData.getOpenNowDetails();
            }
            if (timingUI == null && restaurant != null) {
                timingUI = restaurant.getTimingUI();
            }

            // The section needs both a call title and a description; if either is empty, the whole
            // container is hidden.
            if (timingUI != null &&
                    !TextUtils.isEmpty(timingUI.getTimingCallDescription()) &&
                    !TextUtils.isEmpty(timingUI.getTimingCallTitle())) {
                timingContainer.setVisibility(View.VISIBLE);

                TextView timingTitleHeader = (TextView) rootView.findViewById(R.id.timing_title_text);
                timingTitleHeader.setTextColor(ResourceUtils.getColorById(R.color.color_white));
                TextView timingDescription = (TextView) rootView.findViewById(R.id.timing_description_text);
                // The header joins the open title and the call title with a bullet, e.g. "Open"
                // and "Till 11 PM" give "Open • Till 11 PM".
                timingTitleHeader.setText(timingUI.getOpenTitle() + " \u2022 " + timingUI.getTimingCallTitle());
                timingDescription.setText(timingUI.getTimingCallDescription());

                // The header background is a small-radius rounded shape, tinted with the color
                // named by the timing data.
                timingTitleHeader.setBackground(ViewUtils.getRoundedDrawable(ResourceUtils.getColorByName(timingUI.getTimingSearchBgColor()), ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius_small)));
            } else {
                timingContainer.setVisibility(View.GONE);
            }

            // Giving the root a click listener makes it clickable, so taps on empty parts of the
            // overlay stop here instead of reaching the views behind it.
            rootView.findViewById(R.id.root_layout).setOnClickListener(new NoOpClickListener(this));

            View view = rootView.findViewById(R.id.cancel_button);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(0, isStatusBarVisible() ? ViewUtils.getStatusBarHeightFromResources(ZomatoApp.instance.getApplicationContext()) : 0, 0, 0);
            view.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.padding_side),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_big),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_side),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_big));
            view.setOnClickListener(new RestaurantCallDismissListener(this));
        }

        // On a fresh start the panel animates in. After recreation it is marked open at once
        // (state 10) and the dummy status bar is restored without animating.
        if (savedInstanceState == null)
            slideIn();
        else {
            animating = false;
            animationState = 10;
            setDummyStatusBarVisible(rootView, isStatusBarVisible());
        }
    }

    public final boolean isStatusBarVisible() {
        // The status bar counts as visible unless the arguments contain a hideStatusBar key; the
        // key's value is never read.
        return getArguments() == null || !getArguments().containsKey("hideStatusBar");
    }

    /**
     * Sizes a placeholder view to the system status bar height so the content starts below it. A
     * null root is ignored.
     */
    public final void setDummyStatusBarVisible(View rootView, boolean visible) {
        if (rootView == null)
            return;

        View vDummyStatusBar = rootView.findViewById(R.id.dummy_status_bar);
        vDummyStatusBar.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            ViewGroup.LayoutParams statusBarParams = vDummyStatusBar.getLayoutParams();
            statusBarParams.height = ViewUtils.getStatusBarHeightFromResources(ZomatoApp.instance.getApplicationContext());
            vDummyStatusBar.setLayoutParams(statusBarParams);
        }
    }

    /**
     * The contact data, when present, decides on its own: online ordering exists exactly when it
     * carries O2 details. A restaurant needs online delivery, must be delivering now, and needs a
     * non-blank dialog title and subtext.
     */
    public final boolean hasOnlineOrdering() {
        if (callData != null) {
            BookCallOut callOut = callData.getO2Details();
            return (callOut != null);
        }

        if (restaurant != null) {
            return !(restaurant == null ||
                    !restaurant.isHasOnlineDelivery() ||
                    !restaurant.isDeliveringNow() ||
                    Strings.isBlank(restaurant.getOrderCallDialogTitle()) ||
                    Strings.isBlank(restaurant.getOrderCallDialogSubtext()));

        }
        return false;
    }

    /**
     * As with ordering, contact data decides by its TR details alone. A restaurant needs either
     * Medio or Mezzo support plus a non-null book callout.
     */
    public final boolean hasBookCallout() {
        if (callData != null) {
            BookCallOut callOut = callData.getTrDetails();
            return !(callOut == null);
        }

        if (restaurant != null) {
            return !((!restaurant.isMedioSupport() && !restaurant.isMezzoSupport()) ||
                    restaurant.getBookCallOut() == null);
        }

        return false;
    }

    /**
     * Closes this screen through the activity's back handling, but only for an activity that
     * passes ActivityUtils.isInvalid. Any throwable is logged instead of propagated.
     */
    public final void goBackSafely() {
        try {
            if (!ActivityUtils.isInvalid(activity)) {
                activity.onBackPressed();
            }
        } catch (Throwable e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    private void callRestaurant(String phone) {

        // Blank numbers are ignored before anything is logged or dispatched.
        if (Strings.isBlank(phone))
            return;

        // Fire analytics event
        AnalyticsEvent.Builder event = AnalyticsEvent.newBuilder();
        event.eventName = "button";
        event.variable1 = "callRestaurant";
        event.variable2 = Integer.toString(restaurantId);
        JumboFacade.postEvent(event.build(), "");

        AnalyticsEvent.Builder calledEvent = AnalyticsEvent.newBuilder();
        calledEvent.eventName = "called_restaurant";
        calledEvent.variable1 = "shopfront";
        calledEvent.variable2 = "call_restaurant_info";
        calledEvent.variable3 = "button_tap";
        calledEvent.build();
        // Also records the call as a user action on the call page, with the trigger identifier.
        trackEvent("called_restaurant", triggerIdentifier);

        try {

            // Only the first matching target gets the number: the host activity's details holder,
            // then the parent fragment, then the context. An activity that is a RestaurantView
            // with a null holder ends the search, and the other targets are not tried.
            if (getActivity() instanceof RestaurantView) {
                RestaurantView restaurantView = (RestaurantView) getActivity();
                ItemSelectListener listener = restaurantView.getDetailsHolder();
                if (listener != null) {
                    listener.onItemSelected(restaurantId, phone);
                }
            } else if (getParentFragment() instanceof ItemSelectListener) {
                ItemSelectListener listener = (ItemSelectListener) getParentFragment();
                listener.onItemSelected(restaurantId, phone);
            } else if (getContext() instanceof ItemSelectListener) {
                ItemSelectListener listener = (ItemSelectListener) getContext();
                listener.onItemSelected(restaurantId, phone);
            }
        } catch (Throwable e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Opens the delivery menu for restaurantId, tagged as coming from the call screen, and then
     * closes this overlay.
     */
    public void openO2Menu() {
        Bundle menuExtras = new Bundle();
        menuExtras.putString("Source", "RestaurantCallDialog");
        menuExtras.putInt("res_id", restaurantId);

        AnalyticsEvent.Builder event = AnalyticsEvent.newBuilder();
        event.eventName = "O2RestaurantCallScreen";
        event.variable1 = Integer.toString(restaurantId);
        JumboFacade.postEvent(event.build(), "");

        menuExtras.putString("Flow", "RestaurantCallScreen");
        // res_id was already put above, so this guard never fires. is_pickup defaults to false,
        // giving a delivery menu.
        if (!menuExtras.containsKey("res_id")) {
            menuExtras.putInt("res_id", restaurantId);
        }
        if (!menuExtras.containsKey("is_pickup")) {
            menuExtras.putBoolean("is_pickup", false);
        }
        menuExtras.putString("MenuPageSource", "Consumer_Res_Call_Page");
        Intent intent = MenuCartActivity.Companion.createIntent(activity, menuExtras, 0, null);
        // CLEAR_TOP reuses an existing menu activity further down the task instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        trackEvent("opened_o2_menu", triggerIdentifier);
        // Runs after startActivity so the overlay is dismissed behind the newly started menu.
        goBackSafely();
    }

    /**
     * Called by the book callout once the booking flow has started, before this screen closes;
     * tracked like the menu opening.
     */
    public void onBookingFlowLaunched() {
        trackEvent("opened_book_flow", triggerIdentifier);
    }

    /**
     * Every action from this screen is tagged with the same page name and a "button_tap" trigger,
     * and only the action type and identifier differ.
     */
    public void trackEvent(String actionType, String identifier) {
        JumboFacade.trackUserAction(actionType, "restaurant_call_page", identifier, "", "button_tap");
    }

    /**
     * Toggles the panel. From state 0 it slides up from screenHeight to 0 over 200 ms. From state
     * 10 it slides back down and then removes the fragment. Any other state, or a call during an
     * animation, does nothing.
     */
    public void slideIn() {
        if (!animating) {
            switch (animationState) {
                case ANIMATION_STATE_OPEN:
                    animating = true;
                    rootView.bringToFront();

                    Animation openAnimation = new TranslateAnimation(0, 0, screenHeight, 0);
                    // Fill-after keeps the view at the animation's end position instead of
                    // snapping back to its layout position.
                    openAnimation.setFillAfter(true);
                    openAnimation.setDuration(200);

                    Animation.AnimationListener openAnimationListener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                            animationState = 10;

                            // The dummy status bar is shown only after the slide finishes, so it
                            // doesn't travel with the panel.
                            setDummyStatusBarVisible(rootView, isStatusBarVisible());
                        }
                    };

                    openAnimation.setAnimationListener(openAnimationListener);
                    rootView.setVisibility(View.VISIBLE);
                    rootView.startAnimation(openAnimation);
                    break;

                case 10:
                    animating = true;
                    rootView.bringToFront();

                    Animation closeAnimation = new TranslateAnimation(0, 0, 0, screenHeight);
                    closeAnimation.setFillAfter(true);
                    closeAnimation.setDuration(200);

                    Animation.AnimationListener closeAnimationListener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            // The dummy status bar is hidden as soon as closing starts, so it
                            // doesn't slide down with the content.
                            setDummyStatusBarVisible(rootView, false);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                            // The state is reset before removal, so a panel that is no longer
                            // added or visible still ends up ready to open again.
                            animationState = ANIMATION_STATE_OPEN;

                            // Removal is only attempted while the fragment is attached and
                            // visible, and failures are logged instead of thrown.
                            if (isAdded() && isVisible()) {
                                try {
                                    rootView.setVisibility(View.GONE);
                                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();

                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    transaction.remove(RestaurantCallFragment.this);
                                    transaction.commit();
                                } catch (Exception exception) {
                                    ZCrashLogger.logExceptionAsync(exception);
                                }
                            }
                        }
                    };

                    closeAnimation.setAnimationListener(closeAnimationListener);
                    rootView.startAnimation(closeAnimation);
                    break;
            }
        }
    }

    /**
     * Deliberately empty, so a click handler can call into the fragment without any effect.
     */
    public final void noOp() {}

}
