package app.application.screens.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.application.zomato.R;
import com.application.zomato.feedback.FeedbackPage;

import app.resources3.ResourceUtils;

/**
 * Keeps the feedback page's submit button in step with the typed feedback: greyed out and not
 * clickable while the text is blank, red and clickable once it holds more than spaces.
 */
public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackPage page;

    public FeedbackTextWatcher(FeedbackPage page) {
        this.page = page;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (page.binding == null) return;
        if (s == null || TextUtils.isEmpty(s.toString().trim())) {
            page.binding.submitButton.setClickable(false);
            page.binding.submitButton.setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_600));
        } else {
            page.binding.submitButton.setClickable(true);
            page.binding.submitButton.setButtonColor(ResourceUtils.getColorById(R.color.sushi_red_500));
        }
    }
}
