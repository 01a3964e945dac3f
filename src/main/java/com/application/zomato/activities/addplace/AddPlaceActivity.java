/*
 * Shows a form for suggesting a new place: a name, a phone number, a location picked on another
 * screen, an owner yes/no choice with an owner field, and a free-text request. Text watchers and
 * the location result call updateSubmitButtonState, which enables submit only when the required
 * fields are filled. Tapping submit opens a non-cancelable dialog and runs SubmitRestaurantTask on
 * the thread pool, which posts the form to the suggest_restaurant_v2 endpoint. On a "success"
 * reply the task shows the success view, schedules a DismissAndFinishRunnable after two seconds
 * and opens TabbedRestaurantActivity with values from the reply; otherwise it dismisses the dialog
 * and shows a failure notice.
 */
package com.application.zomato.activities.addplace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.user.usermanager.UserManager;
import com.google.android.gms.maps.model.LatLng;
import com.library.zomato.ordering.location.model.City;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttonSet.ZRadioGroup;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.utils.ViewUtils;

import d.c.a.h.addplace.AddPlaceFormHolder;
import d.c.a.h.addplace.AddPlaceNameWatcher;
import d.c.a.h.addplace.AddPlaceSwitchListener;
import d.c.a.h.addplace.CheckLabelItem;
import d.c.a.h.addplace.DismissAndFinishRunnable;
import d.c.a.h.addplace.OwnerSectionHolder;
import d.c.a.h.addplace.SearchPlaceClickListener;
import d.c.a.h.addplace.ShowKeyboardRunnable;
import d.c.a.h.addplace.UserAddedPlaceCallback;
import d.b.b.b.q0.header.view.SectionViewHolder;
import app.pageheader.holder.PageHeaderViewHolder2;
import app.location.LocationController;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.resources3.Callback;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;

public class AddPlaceActivity extends ZToolBarActivity {

    public LinearLayout formContainer;
    /**
     * One dialog is reused for the loading, success and failure states, and which child layout is
     * visible marks the state.
     */
    public Dialog resultDialog;
    public LinearLayout successLayout;
    public LinearLayout failureLayout;
    public LinearLayout loadingLayout;
    public TextView successSubtitle;
    /**
     * Single background thread used to delay the dismissal after a successful submit; it is shut
     * down in onDestroy.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public AddPlaceFormHolder infoForm;
    public OwnerSectionHolder ownerForm;

    public int screenWidth;
    public ZUKButton submitButton;
    public LatLng selectedLatLng;
    /**
     * Holds "lat,lng" text; it stays null until a picked location arrives, and it is part of the
     * rule that enables submit.
     */
    public String coordinates;
    public ZRadioGroup<CheckLabelItem> managerRadioGroup;
    /**
     * Sent to the server as "1" or "0" and consulted when deciding whether the owner field is
     * required.
     */
    public boolean isOwner=false;

    public ZEditTextFinal additionalRequestEditText;

    /**
     * Submit is enabled only when the trimmed name is non-empty, coordinates is non-empty and, if
     * isOwner is set and ownerForm exists, the trimmed owner field is non-empty. A name of "  "
     * trims to length 0, so the button stays disabled. The phone field is watched but not
     * required.
     */
    public void updateSubmitButtonState() {
        if((infoForm.nameEditText.getText().trim()).length()>0 &&
                (coordinates != null && !coordinates.isEmpty())) {
            if(isOwner && ownerForm != null) {
                if(ownerForm.fieldEditText.getText().trim().length() > 0) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            } else {
                submitButton.setEnabled(true);
            }
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The submit button is hidden while the soft keyboard is up and shown again 100 ms after
        // it hides.
        setKeyboardListener(new Callback() {
            @Override
            public void onShow() {
                submitButton.setVisibility(View.GONE);
            }

            @Override
            public void onHide() {
                submitButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitButton.setVisibility(View.VISIBLE);
                    }
                }, 100L);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 with RESULT_OK is handled; anything else is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            final String addressString = data.getStringExtra("address");
            selectedLatLng = data.getParcelableExtra("latlng");

            // If either the point or the address is missing, coordinates keeps its earlier value
            // and the button state is not recomputed, though selectedLatLng has already been
            // overwritten.
            if ((selectedLatLng == null) || (TextUtils.isEmpty(addressString))) {
                return;
            }
            if(infoForm != null) {
                infoForm.locationEditText.setHint(ResourceUtils.getString2(R.string.selected_location));
                infoForm.locationEditText.setText(addressString);
                infoForm.locationEditText.setEllipsizeEnd(true);
            }

            // Doubles are joined as text, so latitude 12.97 and longitude 77.59 give
            // "12.97,77.59".
            coordinates = selectedLatLng.latitude+","+selectedLatLng.longitude;
            updateSubmitButtonState();

            // When the phone field is still empty after picking a location, focus moves there
            // next.
            if(infoForm.phoneEditText.getText().isEmpty()) {
                infoForm.phoneEditText.requestFocus();
            }
        }
    }

    /**
     * Expects eight strings in a fixed order: name, coordinates, a third value read into reserved,
     * owner flag, owner phone, phone, address, additional request.
     */
    public class SubmitRestaurantTask extends AsyncTask<String, Void, Boolean> {
        public String restaurantName;
        public String coordinates;
        public String additionalRequest;
        public String isOwner;
        public String ownerPhone;
        public String phone;
        public String address;
        /**
         * Reply from PostWrapper: element 0 is checked for "success", and onPostExecute reads 1 as
         * the message, 2 as an Integer id, 3 as status text, 4 as banner text and 5 as a color
         * code.
         */
        public Object[] response;

        @Override
        public Boolean doInBackground(String... arg0) {
            restaurantName = arg0[0];
            coordinates = arg0[1];
            String reserved = arg0[2];
            isOwner = arg0[3];
            ownerPhone = arg0[4];
            phone = arg0[5];
            additionalRequest = arg0[7];
            address = arg0[6];

            try {
                FormBody.Builder builder = new FormBody.Builder();
                // city_id comes from ZomatoApp.instance.pendingCount; city_name falls back to ""
                // when there is no current city or it has no name.
                builder.add("city_id", Integer.toString(ZomatoApp.instance.pendingCount));
                City loc = LocationController.Companion.cityOf();
                String city = loc == null ? "" : loc.getName();
                builder.add("city_name", city == null ? "" : city);
                builder.add("restaurant_name", restaurantName);
                builder.add("coordinates", coordinates);
                builder.add("is_owner", isOwner);
                builder.add("owner_phone", ownerPhone);
                builder.add("phone", phone);
                builder.add("additional_request", additionalRequest);
                builder.add("address", address);
                // Email is read from shared preferences, defaulting to "".
                builder.add("email", SharedPrefs.getString("email", ""));

                // Base URL plus endpoint plus the language query string from NetworkUtils.
                String url = ApiEndpoints.baseUrl + "suggest_restaurant_v2.json?" + NetworkUtils.getLanguageQuery();
                response = PostWrapper.sendActionRequest(url, builder.build(), "suggest restaurant");
                // Success requires a non-null, non-empty reply whose first element equals
                // "success" ignoring case; refreshUserData runs before returning true. Any
                // exception, including a failed cast, is logged and yields false.
                if(response != null && response.length > 0 && ((String)response[0]).equalsIgnoreCase("success")) {
                    refreshUserData(AddPlaceActivity.this);
                    return Boolean.valueOf(true);
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return Boolean.valueOf(false);
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Runs on the main thread; the loading view is hidden for both outcomes before the
            // result is shown.
            loadingLayout.setVisibility(View.GONE);
            if (result.booleanValue()) {
                successLayout.setVisibility(View.VISIBLE);
                // The success view stays up for 2000 ms before DismissAndFinishRunnable runs on
                // the scheduler thread, while the new screen is started at once.
                scheduler.schedule(new DismissAndFinishRunnable(AddPlaceActivity.this), 2000, TimeUnit.MILLISECONDS);
                Activity activity = AddPlaceActivity.this;
                Intent intent = new Intent(activity, TabbedRestaurantActivity.class);
                // Index 2 must be an Integer and indexes 1, 3, 4 and 5 Strings, as cast here.
                intent.putExtra("res_id", (Integer) response[2]);
                intent.putExtra("color_code", (String) response[5]);
                intent.putExtra("status_text", (String) response[3]);
                intent.putExtra("banner_text", (String) response[4]);
                intent.putExtra("message", (String) response[1]);
                intent.putExtra("Source", "UAL");
                intent.putExtra("trigger_page", "add_a_place_screen");
                intent.putExtra("trigger_identifier", "add_place_data_success");
                intent.putExtra("event_type", "button_tap");
                Toast.makeText(activity, (String) response[1], Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                // The failure path dismisses the dialog and reports through ActivityUtils instead
                // of showing failureLayout.
                resultDialog.dismiss();
                ActivityUtils.showFailure(AddPlaceActivity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling runs.
        ViewUtils.hideKeyboard(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For the standard scheduled executor, a delayed task already scheduled still runs after
        // shutdown by default.
        scheduler.shutdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setToolbarTitleAndIcon("", true, 0, null);
        setContentView(R.layout.layout_add_place);
        // Screen width in pixels, used later to pad the dialog subtitles.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        formContainer = findViewById(R.id.page_form_container);
        resultDialog = new Dialog(this, R.style.Dialog);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.resultdialog);
        // Not cancelable, so back cannot close it while the request runs; taps on the success or
        // failure view dismiss it.
        resultDialog.setCancelable(false);
        successLayout = resultDialog.findViewById(R.id.Success);
        loadingLayout = resultDialog.findViewById(R.id.Loading);
        failureLayout = resultDialog.findViewById(R.id.Failure);
        successSubtitle = resultDialog.findViewById(R.id.Success_Subtitle);
        // Only the failure view is explicitly hidden here; the loading view is made visible when
        // submit is tapped.
        failureLayout.setVisibility(View.GONE);
        successLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
            }
        });
        failureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
            }
        });

        submitButton = findViewById(R.id.submit_ual);
        // Starts disabled until updateSubmitButtonState finds the required fields filled.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingLayout.setVisibility(View.VISIBLE);
                // Argument order must match the indexes read in doInBackground; the owner field
                // becomes "" when ownerForm is null and isOwner becomes "1" or "0".
                new SubmitRestaurantTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, infoForm.nameEditText.getText(), coordinates, "", isOwner?"1":"0", ownerForm != null ? ownerForm.fieldEditText.getText() : "", infoForm.phoneEditText.getText(), infoForm.locationEditText.getText(), additionalRequestEditText.getText());
                // The dialog is shown after the task starts; its result arrives later on the main
                // thread through onPostExecute.
                resultDialog.show();
            }
        });

        // header
        PageHeaderItem header = new PageHeaderItem();
        header.setPageTitle(ResourceUtils.getString2(R.string.app_add_a_place));
        new PageHeaderViewHolder2(findViewById(R.id.add_place_page_header)).bind(header);

        // section headers
        //restaurant details
        new SectionViewHolder(findViewById(R.id.restaurant_section_header)).bindTexts(ResourceUtils.getString2(R.string.app_enter_restaurant_details), "");
        //owner section
        new SectionViewHolder(findViewById(R.id.owner_section_header)).bindTexts(ResourceUtils.getString2(R.string.app_are_you_owner), "");
        //additional requests
        new SectionViewHolder(findViewById(R.id.additional_request_section_header)).bindTexts(ResourceUtils.getString2(R.string.app_additional_requests), "");

        // infoForm must exist before updateSubmitButtonState is first called, since that method
        // reads its name field.
        infoForm = new AddPlaceFormHolder(formContainer.findViewById(R.id.info_layout_container));
        infoForm.nameEditText.setTextWatcher(textWatcher);
        infoForm.phoneEditText.setTextWatcher(textWatcher);
        infoForm.locationEditText.setHint(ResourceUtils.getString2(R.string.app_select_location_star));
        infoForm.locationEditText.setupAsPicker();
        // the location is picked on a separate screen, not typed
        infoForm.locationEditText.views.editText.setFocusable(false);
        infoForm.locationEditText.setEllipsizeEnd(true);
        // The location field gets AddPlaceNameWatcher instead of the shared textWatcher used by
        // the name, phone and owner fields.
        infoForm.locationEditText.setTextWatcher(new AddPlaceNameWatcher(this));
        infoForm.locationContainer.setOnClickListener(new SearchPlaceClickListener(this));

        isOwner = false;
        // With coordinates still null this first check leaves submit disabled.
        updateSubmitButtonState();

        managerRadioGroup = formContainer.findViewById(R.id.manager_radio_group);
        ArrayList<CheckLabelItem> options = new ArrayList<>();
        // The "not manager" option, value 0, starts checked, matching isOwner being false.
        CheckLabelItem notManager = new CheckLabelItem(ResourceUtils.getString2(R.string.not_manager_text), 0);
        notManager.checked = true;
        options.add(notManager);
        options.add(new CheckLabelItem(ResourceUtils.getString2(R.string.yes_manager_text), 1));
        int sidePadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding);

        managerRadioGroup.items = options;
        managerRadioGroup.setupChildViewsWithCustomSidePadding(sidePadding);
        managerRadioGroup.setupChildListeners();
        // Choice changes go to AddPlaceSwitchListener, which receives this activity.
        managerRadioGroup.setItemSelectionListener(new AddPlaceSwitchListener(this));

        if(ownerForm == null) {
            ownerForm = new OwnerSectionHolder(formContainer.findViewById(R.id.form_item_container));
        }
        // The owner field feeds the shared watcher so its edits recheck the enable rule.
        ownerForm.fieldEditText.setTextWatcher(textWatcher);
        ownerForm.ownerSection.bindTexts(ResourceUtils.getString2(R.string.app_owner_details), "");
        // The owner section starts hidden to match the default choice; setOwnerFormVisibility
        // shows or hides it later.
        ownerForm.rootView.setVisibility(View.GONE);

        additionalRequestEditText = formContainer.findViewById(R.id.additional_request_et);

        // One twentieth of the screen width on each side, so a 1080 px screen gives 54 px.
        int sidePadding2 = screenWidth / 20;
        successSubtitle.setPadding(sidePadding2, 0, sidePadding2, 0);
        int sidePadding3 = screenWidth / 20;
        failureLayout.findViewById(R.id.Failure_Subtitle).setPadding(sidePadding3, 0, sidePadding3, 0);

        infoForm.nameEditText.setFocusable(true);
        infoForm.nameEditText.setFocusableInTouchMode(true);
        infoForm.nameEditText.requestFocus();
        // Focus goes to the name field, and ShowKeyboardRunnable runs 100 ms later.
        infoForm.nameEditText.postDelayed(new ShowKeyboardRunnable(this, infoForm.nameEditText), 100L);
    }

    /**
     * Called from the submit task's background thread after a successful reply; it hands a
     * UserAddedPlaceCallback for this activity to UserManager.whenUserAvailable.
     */
    public static void refreshUserData(AddPlaceActivity activity) {
        UserManager.INSTANCE.whenUserAvailable(new UserAddedPlaceCallback(activity));
    }

    /**
     * Shared watcher for the name, phone and owner fields; only afterTextChanged acts, rechecking
     * the enable rule after every edit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
           updateSubmitButtonState();
        }
    };

    /**
     * Does nothing when the owner holder or its root view is null; hiding uses GONE, so the
     * section takes no space in the layout.
     */
    public static void setOwnerFormVisibility(AddPlaceActivity activity, boolean isVisible) {
        if(activity.ownerForm != null && activity.ownerForm.rootView != null){
            if(isVisible) {
                activity.ownerForm.rootView.setVisibility(View.VISIBLE);
            } else {
                activity.ownerForm.rootView.setVisibility(View.GONE);
            }
        }
    }
}
