/*
 * Background task that reports a photo by id, as content type "photo", to flag_content.json with
 * the language query appended. It shows a short success toast on the UI thread when the server
 * confirms; any other outcome is silent.
 */
package app.gallery.listeners;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.zomato.commons.logging.ZCrashLogger;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;

import okhttp3.FormBody;

public class FlagContentTask extends AsyncTask<Void, Void, Boolean> {
	public Context context;
	public String contentId;

	public FlagContentTask(Context context, String contentId) {
		this.context = context;
		this.contentId = contentId;
	}

	/**
	 * Returns true only when the response array is non-empty and its first element equals
	 * "success". A null response, any other value or any exception (logged) yields false.
	 */
	public Boolean flagContent() {
		boolean success = false;
		try {
			String apiUrl = ApiClients.baseUrl + "flag_content.json";
			apiUrl += "?" + NetworkUtils.getLanguageQuery();
			FormBody.Builder formBuilder = new FormBody.Builder()
					.add("content_id", contentId)
					.add("content_type", "photo");
			Object[] response = PostWrapper.sendActionRequest(apiUrl, formBuilder.build(), "flag content");
			if (response != null) {
				try {
					if (response.length > 0 && response[0].equals("success")) {
						return true;
					}
				} catch (Exception e){
					ZCrashLogger.logExceptionAsync(e);
				}
			}
		} catch (Exception e) {
			ZCrashLogger.logExceptionAsync(e);
		}
		return success;
	}

    @Override
	public Boolean doInBackground(Void... params) {
		return flagContent();
	}

	@Override
	public void onPostExecute(Boolean response) {
		// flagContent only ever returns true or false, so unboxing here cannot meet null; false
		// shows no message.
		if (response) {
			try {
				Toast.makeText(context, ResourceUtils.getString(R.string.flag_content_sucess_text), Toast.LENGTH_SHORT).show();
			} catch(Exception e) {
				ZCrashLogger.logExceptionAsync(e);
			}
		}
		super.onPostExecute(response);
	}
}
