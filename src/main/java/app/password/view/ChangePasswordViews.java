/*
 * Looks up and holds the change-password screen's header, three password fields and submit button
 * from one root view, so callers reach them as fields.
 */
package app.password.view;

import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import app.payments.viewholder.PageHeaderBinder;

public class ChangePasswordViews {

    public View rootView;
    public ZEditTextFinal oldPasswordField;
    public ZEditTextFinal newPasswordField;
    public ZEditTextFinal confirmPasswordField;
    public ZUKButton submitButton;
    public PageHeaderBinder header;
    public boolean editable;

    public ChangePasswordViews(View rootView, boolean editable) {
        // With a null root nothing is bound: every view field stays null and editable stays false,
        // so callers must check before use.
        if (rootView == null) {
            return;
        }

        this.rootView = rootView;
        this.editable = editable;
        // The header gets its own binder wrapping the page-header sub-view.
        header = new PageHeaderBinder(rootView.findViewById(R.id.change_password_page_header));
        oldPasswordField = (ZEditTextFinal) rootView.findViewById(R.id.et_old_password);
        newPasswordField = (ZEditTextFinal) rootView.findViewById(R.id.et_new_password);
        confirmPasswordField = (ZEditTextFinal) rootView.findViewById(R.id.et_confirm_password);
        submitButton = (ZUKButton) rootView.findViewById(R.id.submit_button);
    }

}
