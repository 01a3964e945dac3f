/*
 * Lets the user report what is wrong with the item given by the res_id extra by ticking error
 * categories and typing a note, then posts the report to the contact endpoint. Check listeners on
 * five labels work with the five boolean fields and updateSubmitEnabled; on submit, the ticked
 * labels and the note are turned into two strings and handed to ContactSubmitTask. The task closes
 * the screen before its request is sent, and no onPostExecute is defined, so the Boolean result is
 * never shown to the user.
 */
package com.application.zomato.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;

import app.payments.viewholder.PageHeaderBinder;
import app.resources3.ResourceUtils;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;
import app.listeners.ReportErrorCheckListener;

import okhttp3.FormBody;

public class ReportError extends ZToolBarActivityWithZalvoRix {

    /**
     * Stays 0 when the intent has no extras and is then sent as "0".
     */
    public int resId;

    public ZButton submitButton;

    /**
     * One flag per check label; updateSubmitEnabled and the submit handler read them.
     */
    public boolean phoneNumberChecked = false;
    public boolean addressChecked = false;
    public boolean closedDownChecked = false;
    public boolean menuIncorrectChecked = false;
    public boolean othersChecked = false;
    /**
     * Rebuilt on every submit and passed into ContactSubmitTask's own fields, so later edits do
     * not affect a request already started.
     */
    public String errorTypes = "";
    public String description = "";

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, which also covers the exit that
        // ContactSubmitTask triggers.
        ViewUtils.hideKeyboard(ReportError.this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_error);

        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;

        if(extras != null) {
            resId = extras.getInt("res_id", 0);
        }

        setToolbarTitleAndIcon("", true, 0, null);

        PageHeaderBinder pageHeaderBinder = new PageHeaderBinder(findViewById(R.id.page_header));
        pageHeaderBinder.bindData(new PageHeaderData(ResourceUtils.getString(R.string.report_an_error), ""));


        submitButton = (ZButton) findViewById(R.id.submit_button);

        ((ZCheckLabel) findViewById(R.id.phone_number_check)).setOnCheckChangeListener(
                new ReportErrorCheckListener(this));
        ((ZCheckLabel) findViewById(R.id.address_check)).setOnCheckChangeListener(
                new ReportErrorCheckListener(this));
        ((ZCheckLabel) findViewById(R.id.closed_down_check)).setOnCheckChangeListener(
                new ReportErrorCheckListener(this));
        ((ZCheckLabel) findViewById(R.id.menu_incorrect_check)).setOnCheckChangeListener(
                new ReportErrorCheckListener(this));
        ((ZCheckLabel) findViewById(R.id.others_check)).setOnCheckChangeListener(
                new ReportErrorCheckListener(this));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are joined in a fixed order with ", ", e.g. phone and others give "phone
                // number incorrect, others". errorTypes and description are fields that are
                // cleared at the start of each submit.
                errorTypes = "";
                description = "";
                if(phoneNumberChecked) {
                    appendErrorType("phone number incorrect");
                }
                if(addressChecked) {
                    appendErrorType("address incorrect");
                }
                if(closedDownChecked) {
                    appendErrorType("outlet is closed");
                }
                if(menuIncorrectChecked) {
                    appendErrorType("menu outdated or incorrect");
                }
                if(othersChecked) {
                    appendErrorType("others");
                }

                // Adds the note with a trailing period, e.g. "Wrong hours" becomes "Wrong hours.";
                // an empty box leaves description as "".
                if(!TextUtils.isEmpty(((ZEditTextFinal) findViewById(R.id.Error_Text)).getText())) {
                    description += ((ZEditTextFinal) findViewById(R.id.Error_Text)).getText() + ".";
                }

                ContactSubmitTask contactSubmitTask = new ContactSubmitTask(errorTypes, description);
                contactSubmitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    /**
     * The first label is stored as it is and each later one follows ", ", so the result never
     * starts with a separator.
     */
    public final void appendErrorType(String error) {
        if(TextUtils.isEmpty(this.errorTypes)) {
            this.errorTypes = CommonUtils.appendTwoStrings(new StringBuilder(), this.errorTypes, error);
        } else {
            this.errorTypes = CommonUtils.appendThreeStrings(new StringBuilder(), this.errorTypes, ", ", error);
        }
    }

    public class ContactSubmitTask extends AsyncTask<Void, Void, Boolean> {
        public String errorType;
        public String description;

        public ContactSubmitTask(String errorType, String description) {
            this.errorType = errorType;
            this.description = description;
        }

        /**
         * Sends res_id, error_type and description as form fields. Success means a non-null
         * response whose first entry equals "1"; an empty response gives false, and any exception,
         * including one from a null first entry, is logged and also gives false.
         */
        public Boolean submitContact() {

            String url = ApiClient.ApiEndpoints.baseUrl + "contact.json?" + NetworkUtils.getLanguageQuery();

            try {

                FormBody.Builder builder = new FormBody.Builder();
                builder.add("res_id", String.valueOf(resId));
                builder.add("error_type", errorType);
                builder.add("description", description);

                Object[] response = PostWrapper.sendActionRequest(url, builder.build(), "contact");

                if (response != null) {

                    try {
                        if (response.length > 0 && response[0].equals("1")) {
                            return true;
                        }
                    } catch (Exception e) {
                        ZCrashLogger.e(e);
                    }
                }

            } catch(Exception e) {
                ZCrashLogger.e(e);
            }

            return false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return submitContact();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the screen closes, and the
            // keyboard hides, as soon as submit is pressed.
            ReportError.this.onBackPressed();
            super.onPreExecute();
        }
    }

    /**
     * Enables submit when at least one of the five labels is ticked; a typed note alone is not
     * enough.
     */
    public static void updateSubmitEnabled(ReportError context) {
        context.submitButton.setEnabled(context.phoneNumberChecked || context.addressChecked || context.closedDownChecked || context.menuIncorrectChecked || context.othersChecked);
    }

}
