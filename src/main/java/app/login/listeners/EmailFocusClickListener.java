/*
 * Focuses the tapped email field and then toggles the soft keyboard for the activity, so the
 * keyboard acts on the field that now has focus.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

import app.resources3.KeyboardPaddingHelper;

public class EmailFocusClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public EmailFocusClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        view.requestFocus();
        KeyboardPaddingHelper.toggleKeyboard(activity);
    }
}
