/*
 * A full-screen translucent dialog holding success, loading and failure panels, exposed as public
 * fields for callers to toggle and fill through the subtitle views.
 */
package app.settings.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.zomato.R;

public class ResultDialog extends Dialog {

    public LinearLayout successLayout;
    public LinearLayout loadingLayout;
    public LinearLayout failureLayout;

    public TextView successSubtitle;
    public TextView failureSubtitle;

    public ResultDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        setContentView(R.layout.dialog_result);
        // A dim amount of 0 leaves the screen behind undarkened.
        getWindow().setDimAmount(0);

        successLayout = (LinearLayout) findViewById(R.id.Success);
        loadingLayout = (LinearLayout) findViewById(R.id.Loading);
        failureLayout = (LinearLayout) findViewById(R.id.Failure);
        successSubtitle = (TextView) findViewById(R.id.Success_Subtitle);
        failureSubtitle = (TextView) findViewById(R.id.Failure_Subtitle);

        // Failure starts hidden; success and loading keep the visibility set in the layout.
        failureLayout.setVisibility(View.GONE);

        // Neither outside taps nor back can close it, so it closes only when code dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
