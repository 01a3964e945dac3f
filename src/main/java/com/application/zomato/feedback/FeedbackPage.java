/*
 * Shows a feedback screen with a header, a feedback input, a submit button and two text lines that
 * each hold a tappable email address. onCreate reads the optional intent extras, normalizes the
 * integer type to 1 or 2, and logs a page-load event only for type 2. It then builds both email
 * links through makeEmailLink and sets the submit button's starting look. Tapping either link
 * disables both and hands off to MailSender with request code 1500, and onActivityResult turns
 * them back on when that code returns. handleLoadError hides the overlay and picks its toast by
 * network availability.
 */
package com.application.zomato.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.application.zomato.R;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.molecules.ZTextInputField;

import app.analytics3.JumboFacade;
import app.callbacks3.TextProvider;
import app.feedback.MailSender;
import app.feedback.FeedbackSubmitListener;
import app.application.screens.feedback.FeedbackTextWatcher;
import app.network.util.NetworkUtils;
import app.pageheader.PageHeaderViewModel;
import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.resources3.ResourceUtils;
import app.ui.databinding.FeedbackPageUiKitBinding;
public class FeedbackPage extends ZToolBarActivity {
    public final Context activityContext = this;
    public TextProvider zomatoApp;
    public TextView emailView;
    public TextView proEmailView;
    public OverlayViewHolder overlayHolder;
    public String triggerPage;
    public String feedbackType;
    /**
     * Defaults to 2, so when the intent carries no extras at all the page-load event in onCreate
     * is still tracked.
     */
    public int feedbackTypeExtra = 2;
    public FeedbackPageUiKitBinding binding;

    public FeedbackPage() {
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void goBack(View v) {
        onBackPressed();
    }

    /**
     * Only 1 selects the other mode; onCreate treats any other value as 2.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, FeedbackPage.class);
        intent.putExtra("FEEDBACK_TYPE_EXTRA", type);
        return intent;
    }

    /**
     * Formats the string resource with the address, then makes only the first occurrence of the
     * address clickable; if the formatted text does not contain the address, the text is returned
     * with no span.
     */
    public final SpannableString makeEmailLink(final String email, int stringId) {
        String txt = ResourceUtils.getStringWithArgs(stringId, email);
        SpannableString beldeRia = new SpannableString(txt);

        ClickableSpan openLink = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Both links are disabled before mail is launched so a second tap cannot start
                // another send; they stay disabled until onActivityResult sees request code 1500.
                emailView.setEnabled(false);
                proEmailView.setEnabled(false);
                // The title and description come from the application object cast in onCreate, and
                // 1500 is the request code onActivityResult matches.
                MailSender.INSTANCE.sendMail(FeedbackPage.this,new String[]{email},zomatoApp.getTitle(FeedbackPage.this),zomatoApp.getDescription(),
                        getResources().getString(R.string.ui_kit_send_mail),1500);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                paint.setTextSize(ResourceUtils.getDimension(R.dimen.textview_subtext));
                paint.setColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
            }

        };

        // indexOf finds the first match only, e.g. in "mail x or x" the span covers positions 5 to
        // 6 and the second x stays plain.
        if (txt.contains(email)) {
            beldeRia.setSpan(openLink, txt.indexOf(email), txt.indexOf(email) + email.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return beldeRia;
    }


    /**
     * Clears the loading overlay, then tells the user whether the failure came from having no
     * connection or from something else.
     */
    public final void handleLoadError() {

        overlayHolder.rootView.setVisibility(View.GONE);
        overlayHolder.setLoading(false);

        if (!NetworkUtils.isNetworkAvailableIn(this)) {
            showToast(ResourceUtils.getString(R.string.app_no_internet_message));
        } else {
            showToast(ResourceUtils.getString(R.string.error_try_again));
        }
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // the mail client has returned, so the links can be used again
        if (requestCode == 1500) {
            emailView.setEnabled(true);
            proEmailView.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving; goBack also ends up here.
        ViewUtils.hideKeyboard(this);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view fields below are read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_page_ui_kit);
        setToolbarTitleAndIcon("", true, 0, null);
        // Assumes the application object implements TextProvider; a different application class
        // would fail this cast.
        zomatoApp = (TextProvider) getApplicationContext();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("trigger_page")) {
                triggerPage = getIntent().getStringExtra("trigger_page");
            }
            if (getIntent().getExtras().containsKey("FEEDBACK_TYPE")) {
                feedbackType = getIntent().getStringExtra("FEEDBACK_TYPE");
            }
            // Any value other than 1, including a missing extra, becomes 2.
            switch (getIntent().getIntExtra("FEEDBACK_TYPE_EXTRA", 2)) {
                case 1:
                    feedbackTypeExtra = 1;
                    break;
                case 2:
                default:
                    feedbackTypeExtra = 2;
            }
        }
        if (feedbackTypeExtra == 2)
            JumboFacade.trackUserAction("Feedback_pageload", triggerPage, "", "", "passive");
        final PageHeaderViewModel pageHeaderViewModel = new PageHeaderViewModel(ResourceUtils.getString(R.string.ui_kit_feedback_header_title), ResourceUtils.getString(R.string.app_feedback_description), null);

        binding.setViewModel(pageHeaderViewModel);
        // subtitleText shows the general address and titleText the second one, and both are
        // disabled together on tap.
        emailView = binding.subtitleText;
        proEmailView = binding.titleText;

        emailView.setText(makeEmailLink("order@foodapp.example", R.string.feedback_email), TextView.BufferType.SPANNABLE);
        emailView.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // hides the tap flash.
        emailView.setMovementMethod(LinkMovementMethod.getInstance());
        emailView.setHighlightColor(Color.TRANSPARENT);

        proEmailView.setText(makeEmailLink("pro@foodapp.example", R.string.feedback_email_pro), TextView.BufferType.SPANNABLE);
        proEmailView.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
        proEmailView.setMovementMethod(LinkMovementMethod.getInstance());
        proEmailView.setHighlightColor(Color.TRANSPARENT);

        final ZTextInputField feedbackView = binding.inputField;
        feedbackView.setMaxLines(10);
        feedbackView.setTextWatcher(new FeedbackTextWatcher(this));
        // Sets the starting state from the current input: grey and unclickable when it is blank
        // after trimming, red and clickable otherwise.
        if (TextUtils.isEmpty(feedbackView.getInputText().toString().trim())) {
            binding.submitButton.setClickable(false);
            binding.submitButton.setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_600));
        } else {
            binding.submitButton.setClickable(true);
            binding.submitButton.setButtonColor(ResourceUtils.getColorById(R.color.sushi_red_500));
        }
        binding.submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        // Created last; handleLoadError dereferences it, so it can only run after onCreate.
        overlayHolder = new OverlayViewHolder(findViewById(R.id.overlay_viewholder));
    }
}
