/*
 * Reads the JSON array stored under a key as a String array. Returns null when the key is absent
 * or its value is not an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static String[] getStringArray(JSONObject jSONObject, String str) {
        List<String> list = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            // Sized to the array's length up front, so adding elements never grows it.
            List<String> arrayList = new ArrayList<>(optJSONArray.length());
            int i = 0;
            while (true) {
                // Elements are copied in order. If getString throws, the loop stops while list is
                // still null, so the whole result is null rather than a partial array.
                if (i >= optJSONArray.length()) {
                    list = arrayList;
                    break;
                }
                try {
                    arrayList.add(optJSONArray.getString(i));
                    i++;
                } catch (JSONException unused) {
                    AuthLog.info("k4", str + " has no mapping in json, returning null array");
                    break;
                }
            }
        }
        if (list == null) {
            return null;
        }
        return list.toArray(new String[list.size()]);
    }
}
