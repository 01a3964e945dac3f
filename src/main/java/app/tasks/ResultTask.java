package app.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;

import analytics.CleverTapManager;

/**
 * Fetches the analytics (CleverTap) identifier of this install off the main thread and hands it to
 * the subclass: onStart before the fetch, then onResult with the identifier, or onFailure when the
 * analytics client is not set up or gives no identifier.
 */
public abstract class ResultTask extends AsyncTask<Void, Void, String> {

    public abstract void onStart();

    public abstract void onResult(String string);

    public abstract void onFailure();

    @Override
    protected void onPreExecute() {
        onStart();
    }

    @Override
    protected String doInBackground(Void... voids) {
        CleverTapAPI api = CleverTapManager.instance.getCleverTapApi();
        return api != null ? api.getCleverTapID() : null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (TextUtils.isEmpty(result)) {
            onFailure();
        } else {
            onResult(result);
        }
    }
}
