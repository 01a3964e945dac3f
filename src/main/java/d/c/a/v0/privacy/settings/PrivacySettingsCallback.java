/*
 * Handles the result of the privacy settings POST for PrivacySettingsActivity. Only a successful
 * HTTP reply with a non-blank status equal to "success", ignoring case, saves the given
 * preferences, calls showProgressResult and tracks whether the profile is hidden from search
 * engines. Any other status puts the server's message into the result dialog's failure subtitle
 * and calls showSuccessResult. A network failure, empty body, error code or blank status calls
 * showSuccessResult with no message set.
 */
package d.c.a.v0.privacy.settings;

import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.settings.generic.activities.ResultDialogListFragmentActivity;
import com.application.zomato.settings.privacy.activities.PrivacySettingsActivity;
import com.zomato.commons.helpers.Strings;

import app.analytics3.JumboFacade;
import app.network.call.ApiCallback;

import d.c.a.v0.privacy.network.PrivacySettingsResponse;

import retrofit2.Call;
import retrofit2.Response;

public class PrivacySettingsCallback extends ApiCallback<PrivacySettingsResponse> {

    public final PrivacySettingsActivity activity;
    public final PrivacyPreferences preferences;

    public PrivacySettingsCallback(PrivacySettingsActivity activity, PrivacyPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onFailureImpl(Call<PrivacySettingsResponse> call, Throwable t) {
        activity.showSuccessResult();
    }

    @Override
    public void onResponseImpl(Call<PrivacySettingsResponse> call, Response<PrivacySettingsResponse> response) {
        PrivacySettingsResponse parsedResponse = response.body();
        // The null check on the body comes before status is read, so an empty body cannot throw
        // here.
        if (parsedResponse != null && response.isSuccessful() && !Strings.isBlank(parsedResponse.status)) {
            if (parsedResponse.status.equalsIgnoreCase("success")) {
                activity.showProgressResult();
                PrivacySettingsActivity.savePreferences(activity, preferences);
                // The tracked label follows the saved choice: Hide_profile when search engines are
                // hidden, otherwise Show_profile.
                JumboFacade.trackUserAction("Privacy_links", "Privacy_page",
                        preferences.isSearchEngineHidden() ? "Hide_profile" : "Show_profile", "", "");
            } else {
                // The activity is used through its ResultDialogListFragmentActivity type to reach
                // resultDialog and its failure subtitle.
                ResultDialogListFragmentActivity resultActivity = activity;
                resultActivity.resultDialog.failureSubtitle.setText(parsedResponse.message);
                activity.showSuccessResult();
            }
        } else {
            activity.showSuccessResult();
        }
    }
}
