/*
 * Shows a screen telling the user to contact the help address to change their email, with that
 * address in the message made tappable. Tapping it logs an analytics action and opens an email
 * draft to the address with the change-email subject. This works through emailClickListener, which
 * is attached to the text as a ClickableLinkSpan. The login type is read from the LOGIN_TYPE extra
 * when present.
 */
package com.application.zomato.settings.account.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import com.application.zomato.R;
import com.application.zomato.settings.account.fragments.ChangeEmailFragment;
import com.application.zomato.settings.generic.activities.ListFragmentActivity;
import com.application.zomato.settings.generic.data.NitroPageHeaderData;
import com.application.zomato.settings.generic.data.NitroSimpleTextData;
import com.application.zomato.settings.generic.fragments.ListFragment;

import app.analytics3.JumboFacade;
import app.settings.text.ClickableLinkSpan;
import d.c.a.v0.callbacks.TextClickCallback;
import app.data2.AppUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;

public class ChangeEmailActivity extends ListFragmentActivity {

    public String loginType;

    /**
     * Initialised as a field so it exists before createListFragment builds the span that refers to
     * it; a dismissal needs no action.
     */
    public TextClickCallback emailClickListener = new TextClickCallback() {
        @Override
        public void onTextClicked() {
            JumboFacade.trackUserAction("Change email", "Account settings change email", "email_click", "", "");
            AppUtils.sendEmail(ChangeEmailActivity.this, new String[]{ResourceUtils.getString2(R.string.help_email)}, getString(R.string.change_email_subject), "", 0);
        }

        @Override
        public void onTextDismissed() {
        }
    };

    @Override
    public void readTriggerPage() {
        super.readTriggerPage();
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            Bundle extrasBundle = getIntent().getExtras();
            if (extrasBundle.containsKey("LOGIN_TYPE")) {
                loginType = extrasBundle.getString("LOGIN_TYPE");
            }
        }
    }

    @Override
    public ListFragment createListFragment() {
        Bundle extras = new Bundle();
        ArrayList uiData = new ArrayList<>();
        uiData.add(new NitroPageHeaderData(ResourceUtils.getString2(R.string.change_email_subject), ""));
        String text = ResourceUtils.getString2(R.string.to_change_email_get_in_touch_at);
        String emailId = ResourceUtils.getString2(R.string.help_email);
        // The address is appended last, so the span runs from the total length minus the address
        // length to the end. For example, a 30-character prompt and a 20-character address give a
        // 51-character string, with the span covering indices 31 to 51.
        String msgString = text + " " + emailId;
        SpannableString messageString = new SpannableString(msgString);
        int startSpan = msgString.length() - emailId.length();
        int endSpan = msgString.length();
        ClickableLinkSpan clickableLinkSpanEmail = new ClickableLinkSpan(emailClickListener);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the link from growing when text is inserted at either of
        // its edges.
        messageString.setSpan(clickableLinkSpanEmail, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        uiData.add(new NitroSimpleTextData(messageString));
        extras.putParcelableArrayList("UI_DATA", uiData);
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen load using the base-class triggerPage.
        JumboFacade.trackUserAction("Account settings change email", triggerPage, "", "", "");
    }

    @Override
    public String getFragmentTag() {
        return "ChangeEmail";
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

}
