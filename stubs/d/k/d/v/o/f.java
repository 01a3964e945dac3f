package d.k.d.v.o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's config container (see d.k.d.v.i): the key/value entries (a JSON
 * object) and the time it was stored at (c, milliseconds); b() gives its builder.
 */
public class f {
    public final JSONObject a;
    public final long c;

    f(JSONObject values, long storedAt) {
        a = values;
        c = storedAt;
    }

    public static Builder b() {
        return new Builder();
    }

    /** a = the entries to hold; a() builds the container, stamped now. */
    public static class Builder {
        public JSONObject a = new JSONObject();

        public f a() throws JSONException {
            return new f(new JSONObject(a.toString()), System.currentTimeMillis());
        }
    }
}
