/*
 * Fetches a user's order prerequisites for a restaurant in the background, then decides the phone
 * step's next move on the main thread. doInBackground builds the address request URL and stores
 * the parsed result in the prerequisites field, which onPostExecute then reads. If the returned
 * user's phone is verified, the host activity is told; otherwise the mobile field is cleared and
 * focused and the keyboard is requested. onPostExecute treats the task as the fragment's
 * ResendCodeTask to reach that fragment.
 */
package app.ordering.personaldetails;

import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;

import com.library.zomato.ordering.data.OrderPrerequisites;
import com.library.zomato.ordering.data.User;
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity;
import com.library.zomato.ordering.personaldetails.PersonalDetailsFragment;
import com.zomato.commons.logging.ZCrashLogger;

import app.location.LocationController;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.order.actions.RequestHelper;
import app.analytics2.OrderUtils;

public abstract class PrerequisitesFetchTask extends AsyncTask<Void, Void, Void> {
    public int resId;
    public OrderPrerequisites prerequisites;
    public PrerequisitesFetchTask(int resId) {
        this.resId = resId;
        // Starts non-null, so a load that throws before assignment leaves an empty object rather
        // than null.
        this.prerequisites = new OrderPrerequisites();
    }

    public Void loadPrerequisites() {
        try {
            String url = ApiClient.ApiEndpoints.baseUrl + "order/address/get_user_addresses_with_subzones.json?res_id=" + resId;
            OrderUtils.trackEvent("url", url);
            url += NetworkUtils.getLanguageQuery();
            double lat = LocationController.Companion.getLatitude();
            double lng = LocationController.Companion.getLongitude();
            // Location is appended unless both coordinates are exactly zero; for example, lat 12.9
            // with lng 0 still adds both.
            if (lat != 0 || lng != 0) {
                url += "&lat=" + lat + "&lon=" + lng;
            }
            // The parsed response replaces the field and may itself be null, which onPostExecute
            // checks.
            prerequisites = (OrderPrerequisites) RequestHelper.parseResponse(RequestHelper.getResponse(url), "ORDER_PREREQUISITES");
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        return null;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return loadPrerequisites();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        OrderPrerequisites prerequisites = this.prerequisites;
        // This task only runs as the fragment's ResendCodeTask
        PersonalDetailsFragment.ResendCodeTask resendCodeTask = (PersonalDetailsFragment.ResendCodeTask) this;

        try {
            // A fragment that is no longer attached to its activity gets no UI updates.
            if (!resendCodeTask.fragment.isAdded()) return;

            if (prerequisites != null && prerequisites.getUser() != null) {
                User user = prerequisites.getUser();
                // The country id passed on comes from the fragment's model, not from the fetched
                // user.
                if (user.isPhoneVerified()) {
                    ((PersonalDetailsActivity) resendCodeTask.fragment.hostActivity).onPhoneVerified(user.get_phone(), "" + resendCodeTask.fragment.detailsModel.countryId);
                } else {
                    if (resendCodeTask.fragment.views != null) {
                        resendCodeTask.fragment.views.mobileEditText.setText("");
                        resendCodeTask.fragment.views.mobileEditText.requestFocus();
                    }
                    InputMethodManager imm = (InputMethodManager) resendCodeTask.fragment.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(resendCodeTask.fragment.views.mobileEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
