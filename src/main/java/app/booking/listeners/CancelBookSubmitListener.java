/*
 * Submit handler for the cancel-booking form. With no network it shows a short toast and stays on
 * the screen. Otherwise it puts the order id, support flag, joined reason ids and trimmed free
 * text into an intent. It sets that intent on the host activity as RESULT_OK and then navigates
 * back twice.
 */
package app.booking.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import com.zomato.android.book.fragments.CancelBookFragment;
import app.booking.ResourceStrings;

public class CancelBookSubmitListener implements View.OnClickListener {
    public final CancelBookFragment fragment;
    public CancelBookSubmitListener(CancelBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isNetworkAvailableIn(fragment.activity)) {
            Toast.makeText(fragment.activity, ResourceUtils.getString(ResourceStrings.emptycases_no_internet), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("order_id", fragment.orderId);
            intent.putExtra("is_medio_support", fragment.isMedioSupport);
            // comma-separated list of the selected reason ids
            StringBuilder builder = new StringBuilder();
            String separator = "";
            // The separator is empty before the first id, so ids 3 and 7 give "3,7". A null entry
            // leaves an empty slot, as in "3,,7", and an empty selection sends "".
            for (Integer reasonId : fragment.selectedReasonIds) {
                builder.append(separator);
                builder.append(reasonId != null ? reasonId.toString() : "");
                separator = ",";
            }
            intent.putExtra("reason_id", builder.toString());
            // The text is trimmed, so input made only of whitespace is sent as an empty string.
            intent.putExtra("reason_text", fragment.otherReasonEditText.getText().trim());
            // The result is set before any back navigation, so it is in place when the screens
            // close.
            fragment.activity.setResult(Activity.RESULT_OK, intent);
            fragment.goBack();
            fragment.goBack();
        }
    }
}
