package app.home.search.tracking

import android.text.TextUtils
import app.analytics3.JumboFacade
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the search tracking that the server attaches to search results (SearchTrackingData): the
 * common payload of the result, with the action of the tap or impression added, into the Jumbo
 * table that the server names.
 */
object SearchTrackingLogger {

    /** Nothing is sent without a table; a payload that is not a JSON object is sent as empty. */
    @JvmStatic
    fun logTracking(table: String?, commonPayload: String?, action: String?) {
        if (TextUtils.isEmpty(table)) return
        val payload = try {
            if (TextUtils.isEmpty(commonPayload)) JSONObject() else JSONObject(commonPayload!!)
        } catch (e: JSONException) {
            JumboFacade.reportError(e)
            JSONObject()
        }
        if (!TextUtils.isEmpty(action)) {
            payload.put("action", action)
        }
        JumboFacade.send(table, payload, "")
    }
}
